/*
 * AppConfigurationUpdater that applies nothing: after null checks on all three arguments it calls
 * onComplete at once and never calls onFailure, whatever the list holds.
 */
package app.login;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SilentAppConfigUpdater implements AppConfigurationUpdater {
    @Override
    public void updateAppConfigurations(
            ArrayList appConfigurationInfoList,
            Function1 onFailure,
            Function0 onComplete) {
        Intrinsics.checkNotNullParameter(
                appConfigurationInfoList,
                "appConfigurationInfoList");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // Completion runs synchronously on the caller's thread, before updateAppConfigurations
        // returns.
        onComplete.invoke();
    }
}
