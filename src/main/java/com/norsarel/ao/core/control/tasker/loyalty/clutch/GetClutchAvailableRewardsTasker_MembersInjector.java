/*
 * Static helpers that set the available-rewards tasker's cart, customer and settings dependencies
 * by assigning its public fields. No value is checked, so a null set here makes the matching
 * getter throw when the tasker first needs it.
 */
package com.norsarel.ao.core.control.tasker.loyalty.clutch;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class GetClutchAvailableRewardsTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker, ICartButler iCartButler) {
        getClutchAvailableRewardsTasker.cartButler = iCartButler;
    }

    public static void injectCustomerButler(GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker, ICustomerButler iCustomerButler) {
        getClutchAvailableRewardsTasker.customerButler = iCustomerButler;
    }

    public static void injectSettingsButler(GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker, ISettingsButler iSettingsButler) {
        getClutchAvailableRewardsTasker.settingsButler = iSettingsButler;
    }
}
