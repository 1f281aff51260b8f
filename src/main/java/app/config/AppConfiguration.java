/*
 * Builds the app's one server configuration from string resources when the core configuration asks
 * for it. setupAppConfigurations reads the default server URL, derives the ordering API URL and
 * server time zone from it through inherited helpers, picks the staging or live checkout URL from
 * it, adds the built entry to the inherited list and marks index 0 as the release entry. The
 * version string and dev flag are fixed values.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import com.norsarel.ao.core.app.config.CoreConfiguration;

import kotlin.text.StringsKt;

public final class AppConfiguration extends CoreConfiguration {

    public AppConfiguration(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setupAppConfigurations() {
        Context context = getContext();
        // With no context there are no resources, so nothing is added and the release index is
        // left as it was.
        Resources resources = context != null ? context.getResources() : null;
        if (resources != null) {
            // StringsKt.contains is called with ignoreCase true, so a URL holding "PreProd" or
            // "PREPROD" also selects the staging checkout URL.
            String baseUrl = resources.getString(R.string.default_server_url);
            Intrinsics.checkNotNullExpressionValue(baseUrl, "getString(...)");

            // Pre-production servers use the staging payment endpoint
            AppConfigurationInfo.Builder appConfigurationBuilder = new AppConfigurationInfo.Builder()
                    .setName(resources.getString(R.string.app_name))
                    .setNoloApiUrl(getNoloUrl(baseUrl))
                    .setNoloCompanyCode(resources.getString(R.string.company_id))
                    .setApiCredentials(resources.getString(R.string.client_id),
                            resources.getString(R.string.client_secret))
                    .setCpApiUrl(StringsKt.contains(baseUrl, "preprod", true)
                            ? "https://checkout-staging.example/WebEPS/v1.4/"
                            : "https://checkout.example/WebEPS/v1.4/")
                    .setNoloServerTimezone(getNoloServerTimeZone(baseUrl));
            AppConfigurationInfo appConfig = appConfigurationBuilder.build();

            getAppConfigurations().add(appConfig);
            // Index 0 names the first entry of the inherited list, which is the entry just added
            // only when that list was empty before the add.
            setReleaseConfigIndex(0);
        }
    }

    @Override
    public String getAppVersion() {
        return "24.1.1";
    }

    @Override
    public boolean isDevBuild() {
        return false;
    }
}
