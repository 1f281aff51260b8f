/*
 * Static member-injection hook that sets the public coreConfiguration field of a
 * FacebookLoginHelper to the supplied value.
 */
package app.login;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import dagger.MembersInjector;

public abstract class FacebookLoginHelperInjector implements MembersInjector {
    public static void injectCoreConfiguration(
            FacebookLoginHelper instance,
            CoreConfiguration coreConfiguration) {
        instance.coreConfiguration = coreConfiguration;
    }
}
