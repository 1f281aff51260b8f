/*
 * Holds one static setter for each field that the loyalty barcode fragment adds to those of
 * BasePageFragment: the barcode butler, the plan tasker and the loyalty butler. Each setter writes
 * its field directly, so those fields must be visible from this package.
 */
package app.loyalty;

import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;
import com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker;

/**
 * Static setters for the fields AlohaLoyaltyBarcodeFragment adds to those of BasePageFragment.
 */
public final class AlohaLoyaltyBarcodeFragment_MembersInjector {
    /**
     * The private constructor means the class is only used through its static setters and is never
     * instantiated.
     */
    private AlohaLoyaltyBarcodeFragment_MembersInjector() {
    }

    /**
     * The onViewCreated method reads all three fields, so each must be set before the view is
     * created.
     */
    public static void injectLoyaltyBarcodeButler(AlohaLoyaltyBarcodeFragment instance, LoyaltyBarcodeButler loyaltyBarcodeButler) {
        instance.loyaltyBarcodeButler = loyaltyBarcodeButler;
    }

    public static void injectLoyaltyPlanTasker(AlohaLoyaltyBarcodeFragment instance, ILoyaltyPlanTasker loyaltyPlanTasker) {
        instance.loyaltyPlanTasker = loyaltyPlanTasker;
    }

    public static void injectLoyaltyButler(AlohaLoyaltyBarcodeFragment instance, ILoyaltyButler loyaltyButler) {
        instance.loyaltyButler = loyaltyButler;
    }
}
