/*
 * Holds a customer's card details and token to be saved; all five values come from the
 * constructor, and only the token can be replaced later.
 */
package com.norsarel.engage.api.nolo.model.payment;

/**
 * A connected-payments card token to save for a customer.
 */
public class NoloCustomerCreditCardTokenHeader {
    private String customerId;
    private String maskedAccountNumber;
    private String expirationDate;
    private String cardToken;
    private int methodType;

    private NoloCustomerCreditCardTokenHeader() {
    }

    public NoloCustomerCreditCardTokenHeader(String customerId, String maskedAccountNumber, String expirationDate, String cardToken,
                                             int methodType) {
        this.customerId = customerId;
        this.maskedAccountNumber = maskedAccountNumber;
        this.expirationDate = expirationDate;
        this.cardToken = cardToken;
        this.methodType = methodType;
    }

    /**
     * Lets a caller swap in a different token after construction; no other field can change.
     */
    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
