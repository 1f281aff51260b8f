/*
 * Dagger members-injection helper whose static method assigns the given
 * ApplyClutchLoyaltyRewardTasker straight to the fragment's public field, without a null check.
 */
package app.payment;

import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;

import dagger.MembersInjector;

public abstract class ClutchLoyaltyFragmentInjector implements MembersInjector<ClutchLoyaltyFragment> {
    public static void injectApplyClutchLoyaltyRewardTasker(ClutchLoyaltyFragment clutchLoyaltyFragment, ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker) {
        clutchLoyaltyFragment.applyClutchLoyaltyRewardTasker = applyClutchLoyaltyRewardTasker;
    }
}
