package app.login;

import java.util.ArrayList;

public final class SilentAppConfigUpdater implements AppConfigurationUpdater {
    @Override
    public void updateAppConfigurations(
            ArrayList appConfigurationInfoList,
            T8.l_2 onFailure,
            T8.a_2 onComplete) {
        U8.q_2.f(
                appConfigurationInfoList,
                "appConfigurationInfoList");
        U8.q_2.f(onFailure, "onFailure");
        U8.q_2.f(onComplete, "onComplete");
        // Completes at once without applying anything from the list; onFailure is never called.
        onComplete.invoke();
    }
}
