/*
 * Static setters that assign each of ClutchLoyaltyBarcodeFragment's three @Inject fields, one
 * method per field, in the form used by Dagger members injection. Each one writes the given
 * instance straight into the fragment's public field.
 */
package app.loyalty;

import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker;

import dagger.MembersInjector;

import app.checkout.LoyaltyBalanceSync;

public abstract class ClutchLoyaltyBarcodeFragmentInjector implements MembersInjector {
    public static void injectClutchLoyaltyButler(ClutchLoyaltyBarcodeFragment clazz, ClutchLoyaltyButler clutchLoyaltyButler) {
        clazz.clutchLoyaltyButler = clutchLoyaltyButler;
    }

    /**
     * The balance-sync dependency is stored in the field named clutchAvailableRewardsCoordinator,
     * which the fragment's getter of the same name returns.
     */
    public static void injectClutchAvailableRewardsCoordinator(ClutchLoyaltyBarcodeFragment clazz, LoyaltyBalanceSync clutchAvailableRewardsCoordinator) {
        clazz.clutchAvailableRewardsCoordinator = clutchAvailableRewardsCoordinator;
    }

    public static void injectLoyaltyBarcodeTasker(ClutchLoyaltyBarcodeFragment clazz, LoyaltyBarcodeTasker loyaltyBarcodeTasker) {
        clazz.loyaltyBarcodeTasker = loyaltyBarcodeTasker;
    }
}
