/*
 * Static member-injection hook that sets the public settingsButler field of a GoogleSignInHelper
 * to the supplied value.
 */
package app.login;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import dagger.MembersInjector;

public abstract class GoogleSignInHelperInjector implements MembersInjector {
    public static void injectSettingsButler(
            GoogleSignInHelper instance,
            ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
