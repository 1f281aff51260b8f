package app.loyalty;

import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;

/**
 * Static setter for the field AlohaLoyaltyBarcodeFragment adds to those of BasePageFragment.
 */
public final class AlohaLoyaltyBarcodeFragment_MembersInjector {
    private AlohaLoyaltyBarcodeFragment_MembersInjector() {
    }

    public static void injectLoyaltyBarcodeButler(AlohaLoyaltyBarcodeFragment instance, LoyaltyBarcodeButler loyaltyBarcodeButler) {
        instance.loyaltyBarcodeButler = loyaltyBarcodeButler;
    }
}
