/*
 * Holds a card to be saved for a customer: the customer id, the account number, the expiration
 * date and the method type, all set by the public constructor.
 */
package com.norsarel.engage.api.nolo.model.payment;

/**
 * A card to save for a customer.
 */
public class NoloInPayment {
    private String customerId;
    private String accountNumber;
    private String expirationDate;
    private int methodType;

    private NoloInPayment() {
    }

    public NoloInPayment(String customerId, String accountNumber, String expirationDate, int methodType) {
        this.customerId = customerId;
        this.accountNumber = accountNumber;
        this.expirationDate = expirationDate;
        this.methodType = methodType;
    }

    /**
     * Replaces only the account number and leaves the other fields as the constructor set them.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
