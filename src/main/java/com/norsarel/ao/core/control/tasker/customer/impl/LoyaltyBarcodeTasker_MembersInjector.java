/*
 * Static setters that members injection calls to fill LoyaltyBarcodeTasker's two protected fields;
 * each writes its argument straight into the field from the same package.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

/**
 * Sets the @Inject fields of LoyaltyBarcodeTasker.
 */
public abstract class LoyaltyBarcodeTasker_MembersInjector implements dagger.MembersInjector<LoyaltyBarcodeTasker> {
    public static void injectCustomerButler(LoyaltyBarcodeTasker instance, com.norsarel.ao.core.control.butler.ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectLoyaltyBarcodeButler(LoyaltyBarcodeTasker instance, com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler loyaltyBarcodeButler) {
        instance.loyaltyBarcodeButler = loyaltyBarcodeButler;
    }
}
