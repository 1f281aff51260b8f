/*
 * Static setters that write each dependency of LoyaltyBalanceSync straight into its public field,
 * one setter per field, in the form Dagger's MembersInjector classes use. None of them checks its
 * argument, so a null passed in stays in the field, and the matching getter on LoyaltyBalanceSync
 * throws when it is next called.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker;
import dagger.MembersInjector;

/**
 * The class is abstract, so it holds only these static setters and is never instantiated itself.
 */
public abstract class LoyaltyBalanceSyncInjector implements MembersInjector {

    /**
     * Passing null here makes getOrderButler throw later, not this setter.
     */
    public static void setOrderButler(LoyaltyBalanceSync instance, IOrderButler iOrderButler) {
        instance.orderButler = iOrderButler;
    }

    public static void setClutchLoyaltyButler(LoyaltyBalanceSync instance, ClutchLoyaltyButler clutchLoyaltyButler) {
        instance.clutchLoyaltyButler = clutchLoyaltyButler;
    }

    public static void setClutchAvailableRewardsTasker(LoyaltyBalanceSync instance, GetClutchAvailableRewardsTasker getClutchAvailableRewardsTasker) {
        instance.clutchAvailableRewardsTasker = getClutchAvailableRewardsTasker;
    }

    public static void setGetOrderTasker(LoyaltyBalanceSync instance, GetOrderTasker getOrderTasker) {
        instance.getOrderTasker = getOrderTasker;
    }

    public static void setVoidOrderRewardsTasker(LoyaltyBalanceSync instance, VoidOrderRewardsTasker voidOrderRewardsTasker) {
        instance.voidOrderRewardsTasker = voidOrderRewardsTasker;
    }
}
