/*
 * Static setters that Dagger members injection uses to assign the three injected fields of a given
 * OrderButler, one method per field.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;

import dagger.MembersInjector;

public abstract class OrderButler_MembersInjector implements MembersInjector<OrderButler> {
    /**
     * Assigns the protected field directly, which works because this class is in OrderButler's
     * package.
     */
    public static void injectSiteFormatter(OrderButler instance, ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    public static void injectSettingsButler(OrderButler instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectClutchLoyaltyButler(OrderButler instance, ClutchLoyaltyButler clutchLoyaltyButler) {
        instance.clutchLoyaltyButler = clutchLoyaltyButler;
    }
}
