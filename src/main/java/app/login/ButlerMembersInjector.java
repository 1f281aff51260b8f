/*
 * Static setters that write dependencies straight into the public fields of a GeocodeHelper, one
 * field per method, so an injector can fill them after construction.
 */
package app.login;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import dagger.MembersInjector;

public abstract class ButlerMembersInjector implements MembersInjector {
    /**
     * Overwrites any earlier value with no null check, so passing null leaves the field null.
     */
    public static void injectLastKnownLocationButler(
            GeocodeHelper instance,
            LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }

    public static void injectSettingsButler(
            GeocodeHelper instance,
            ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
