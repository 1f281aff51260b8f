package push;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.urbanairship.UAirship;

import javax.inject.Inject;

/**
 * Stores the token in the app's preferences and switches Urban Airship's user notifications on
 * with a new registration and off with the deregistration.
 */
public class EngagePushTokenServiceImpl implements EngagePushTokenService {

    private static final String PREFERENCES = "push_token";
    private static final String TOKEN_KEY = "token";
    private static final String REGISTERED_KEY = "registered";

    @Inject
    public Context context;

    public EngagePushTokenServiceImpl() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void saveToken(String token) {
        getPreferences().edit().putString(TOKEN_KEY, token).apply();
    }

    @Override
    public void registerToken() {
        // Every launch registers: only a new registration turns user notifications on, so a
        // registered device keeps the customer's choice (promotions off, data sharing stopped).
        if (!getPreferences().getBoolean(REGISTERED_KEY, false)) {
            getPreferences().edit().putBoolean(REGISTERED_KEY, true).apply();
            setUserNotificationsEnabled(true);
        }
    }

    @Override
    public void deregisterToken() {
        getPreferences().edit().putBoolean(REGISTERED_KEY, false).apply();
        setUserNotificationsEnabled(false);
    }

    // Airship is only touched once it has taken off.
    private void setUserNotificationsEnabled(boolean enabled) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().setUserNotificationsEnabled(enabled);
        }
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
