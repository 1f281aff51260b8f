/*
 * Static setters for Dagger members injection of LoyaltyRewardsRenderer, one per @Inject field,
 * six in all. Each one assigns the given dependency to the renderer's protected field, which this
 * class can reach because both classes are in the app.loyalty package.
 */
package app.loyalty;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.AvailableFilesButler;
import com.norsarel.ao.core.control.formatter.ILoyaltyPlanFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import dagger.MembersInjector;

import images.ImageLoader;

public abstract class LoyaltyRewardsRendererInjector implements MembersInjector {
   /**
    * These assignments must complete before refresh() runs, because the render methods read these
    * fields.
    */
   public static void injectLoyaltyPlanFormatter(LoyaltyRewardsRenderer clazz, ILoyaltyPlanFormatter loyaltyPlanFormatter) {
      clazz.loyaltyPlanFormatter = loyaltyPlanFormatter;
   }

   public static void injectLoyaltyButler(LoyaltyRewardsRenderer clazz, ILoyaltyButler loyaltyButler) {
      clazz.loyaltyButler = loyaltyButler;
   }

   public static void injectMoneyFormatter(LoyaltyRewardsRenderer clazz, MoneyFormatter moneyFormatter) {
      clazz.moneyFormatter = moneyFormatter;
   }

   public static void injectStringsManager(LoyaltyRewardsRenderer clazz, IStringsManager stringsManager) {
      clazz.stringsManager = stringsManager;
   }

   public static void injectAvailableFilesButler(LoyaltyRewardsRenderer clazz, AvailableFilesButler availableFilesButler) {
      clazz.availableFilesButler = availableFilesButler;
   }

   /**
    * The image loader set here is used for both the balance image and the per-reward images.
    */
   public static void injectImageLoader(LoyaltyRewardsRenderer clazz, ImageLoader imageLoader) {
      clazz.imageLoader = imageLoader;
   }
}
