/*
 * Static setters used by Dagger member injection to fill ClutchLoyaltyOffersFragment's @Inject
 * fields. Each setter assigns one public field directly on the given instance.
 */
package app.checkout.review;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;

public abstract class ClutchLoyaltyOffersFragmentInjector implements dagger.MembersInjector<ClutchLoyaltyOffersFragment> {
  public static void setApplyClutchLoyaltyRewardTasker(ClutchLoyaltyOffersFragment instance,
      ApplyClutchLoyaltyRewardTasker applyClutchLoyaltyRewardTasker) {
    instance.applyClutchLoyaltyRewardTasker = applyClutchLoyaltyRewardTasker;
  }

  public static void setOrderButler(ClutchLoyaltyOffersFragment instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }
}
