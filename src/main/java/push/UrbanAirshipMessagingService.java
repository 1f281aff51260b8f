package push;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.urbanairship.UAirship;

import javax.inject.Inject;

/**
 * Starts Urban Airship once the company's settings turn it on. It runs at app start and again
 * after the settings load, so the first run may find nothing to do.
 */
public class UrbanAirshipMessagingService {

    @Inject
    public Context context;

    @Inject
    public ISettingsButler settingsButler;

    public UrbanAirshipMessagingService() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Takes off only when Airship is enabled and its app key and secret are set; does nothing
     * once it is flying.
     */
    public void initialize() {
        if (UAirship.isFlying() || !settingsButler.isUrbanAirshipEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(settingsButler.getUrbanAirshipAppKey()) || TextUtils.isEmpty(settingsButler.getUrbanAirshipSecretKey())) {
            return;
        }
        UAirship.takeOff((Application) context.getApplicationContext());
    }
}
