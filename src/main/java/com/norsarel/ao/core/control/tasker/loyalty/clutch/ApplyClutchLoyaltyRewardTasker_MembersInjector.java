/*
 * Static helpers that set the reward-apply tasker's two injected dependencies by writing its
 * public fields directly. Nothing is checked, so a null passed here only surfaces later, when the
 * tasker's getter throws on access.
 */
package com.norsarel.ao.core.control.tasker.loyalty.clutch;

import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class ApplyClutchLoyaltyRewardTasker_MembersInjector implements MembersInjector {
    public static void injectEcommerceAnalytics(ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker, EngageEcommerceAnalytics engageEcommerceAnalytics) {
        applyClutchLoyaltyRewardTasker.ecommerceAnalytics = engageEcommerceAnalytics;
    }

    public static void injectOrderButler(ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker, IOrderButler iOrderButler) {
        applyClutchLoyaltyRewardTasker.orderButler = iOrderButler;
    }
}
