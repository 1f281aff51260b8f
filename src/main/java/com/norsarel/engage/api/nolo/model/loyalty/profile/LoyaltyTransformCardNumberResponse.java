/*
 * Carries one transformed card number string behind a getter only; it may be null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.profile;

public class LoyaltyTransformCardNumberResponse {
    private String transformedCardNumber;

    public LoyaltyTransformCardNumberResponse() {
    }

    public String getTransformedCardNumber() {
        return transformedCardNumber;
    }
}
