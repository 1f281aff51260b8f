/*
 * Static helpers that set the plan tasker's customer and loyalty butlers by writing its public
 * fields. No null check is made here; the tasker's getters throw if a field is still null.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;

import dagger.MembersInjector;

public abstract class LoyaltyPlanTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerButler(LoyaltyPlanTasker loyaltyPlanTasker, ICustomerButler iCustomerButler) {
        loyaltyPlanTasker.customerButler = iCustomerButler;
    }

    public static void injectLoyaltyButler(LoyaltyPlanTasker loyaltyPlanTasker, ILoyaltyButler iLoyaltyButler) {
        loyaltyPlanTasker.loyaltyButler = iLoyaltyButler;
    }
}
