/*
 * Integer codes for the ordering, stored-value and loyalty products a site offers; the class has
 * no instances.
 */
package com.norsarel.engage.api.nolo.model.constants;

/**
 * Product codes in NoloSite.getAvailableProducts().
 */
public class NoloProductType {

    public static final int PRODUCT_TYPE_ORDERING = 1;
    public static final int PRODUCT_TYPE_STORED_VALUE = 2;
    public static final int PRODUCT_TYPE_LOYALTY = 4;

    private NoloProductType() {
    }
}
