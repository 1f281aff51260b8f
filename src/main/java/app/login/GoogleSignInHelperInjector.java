package app.login;

import com.norsarel.ao.core.control.butler.ISettingsButler;

public abstract class GoogleSignInHelperInjector implements m8.a_2 {
    public static void injectSettingsButler(
            GoogleSignInHelper instance,
            ISettingsButler settingsButler) {
        // Overwrites the public field; getSettingsButler reads it on each call.
        instance.settingsButler = settingsButler;
    }
}
