/*
 * Static setters that Dagger members injection uses to write AddressFormatter's three injected
 * fields. Each assigns one public field of the instance directly. The AddressFormatter constructor
 * also injects itself through EngageDaggerManager, so the same fields can be filled that way as
 * well.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;

import dagger.MembersInjector;

public abstract class AddressFormatter_MembersInjector implements MembersInjector<AddressFormatter> {
    public static void injectLastKnownLocationButler(AddressFormatter instance, LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }

    public static void injectSettingsButler(AddressFormatter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(AddressFormatter instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
