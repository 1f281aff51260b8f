package app.login;

import java.util.ArrayList;

public interface AppConfigurationUpdater {
    /**
     * Results go through the callbacks; SilentAppConfigUpdater only ever calls onComplete.
     */
    void updateAppConfigurations(
            ArrayList appConfigurationInfoList,
            T8.l_2 onFailure,
            T8.a_2 onComplete);
}
