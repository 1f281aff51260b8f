package app.login;

import com.norsarel.ao.core.app.config.CoreConfiguration;

public abstract class FacebookLoginHelperInjector implements m8.a_2 {
    public static void injectCoreConfiguration(
            FacebookLoginHelper instance,
            CoreConfiguration coreConfiguration) {
        // Sets the public field directly, replacing any earlier value.
        instance.coreConfiguration = coreConfiguration;
    }
}
