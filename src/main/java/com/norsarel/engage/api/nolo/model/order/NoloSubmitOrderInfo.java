/*
 * Carries the extra data for submitting a priced order: the constructor sets seven values, while
 * the loyalty and consumer account numbers can only be set afterwards through their setters.
 */
package com.norsarel.engage.api.nolo.model.order;

import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.util.List;

/**
 * What submitting a priced order adds: payments, vehicle, instructions, favourite name.
 */
public class NoloSubmitOrderInfo {
    private List<NoloPayment> paymentMethods;
    private NoloVehicle vehicle;
    private String specialInstructions;
    private boolean sendEmail;
    private String favoriteName;
    private boolean hasStoredValue;
    private String deliveryQuoteId;
    private String loyaltyNumber;
    private String consumerAccountNumber;

    private NoloSubmitOrderInfo() {
    }

    public NoloSubmitOrderInfo(List<NoloPayment> paymentMethods, NoloVehicle vehicle, String specialInstructions,
                               boolean sendEmail, String favoriteName, boolean hasStoredValue, String deliveryQuoteId) {
        // Lists and objects are stored by reference, not copied.
        this.paymentMethods = paymentMethods;
        this.vehicle = vehicle;
        this.specialInstructions = specialInstructions;
        this.sendEmail = sendEmail;
        this.favoriteName = favoriteName;
        this.hasStoredValue = hasStoredValue;
        this.deliveryQuoteId = deliveryQuoteId;
    }

    /**
     * Payment methods are the only value that can be read back; the rest have no getters.
     */
    public List<NoloPayment> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Neither setter checks for null, so passing null clears a value set earlier.
     */
    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setConsumerAccountNumber(String consumerAccountNumber) {
        this.consumerAccountNumber = consumerAccountNumber;
    }
}
