package navigation;

import android.content.ComponentName;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * Keeps a connection to the browser's custom-tabs service for the life of an activity, so links
 * open in a warmed-up tab. Binds when created; the owner unbinds getConnection() once, when the
 * activity is destroyed.
 */
public class CustomTabHelper {

    /** Used when no browser on the device declares custom-tabs support. */
    private static final String DEFAULT_BROWSER_PACKAGE = "com.android.chrome";

    private CustomTabsSession session;

    private final CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
        @Override
        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
            client.warmup(0L);
            session = client.newSession(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            session = null;
        }
    };

    /**
     * The bind is always attempted, even when it fails, so the single unbind in onDestroy always
     * has a binding to release.
     */
    public CustomTabHelper(Context context) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null) {
            packageName = DEFAULT_BROWSER_PACKAGE;
        }
        CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public CustomTabsServiceConnection getConnection() {
        return connection;
    }

    /**
     * Null until the service has connected; a tab built without a session still opens.
     */
    public CustomTabsSession getSession() {
        return session;
    }
}
