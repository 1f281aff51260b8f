/*
 * Defines one operation that applies a list of app configuration entries and reports the outcome
 * through a failure callback or a completion callback.
 */
package app.login;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public interface AppConfigurationUpdater {
    void updateAppConfigurations(
            ArrayList appConfigurationInfoList,
            Function1 onFailure,
            Function0 onComplete);
}
