// Stand-in for com.braintreepayments.api.Card (Braintree Android SDK v4, not served by Maven
// Central): the card details the user typed.
package com.braintreepayments.api;

public class Card {

    private String number;
    private String expirationMonth;
    private String expirationYear;
    private String cvv;
    private String postalCode;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The getters are package-private here, readable only by this package such as CardClient,
     * unlike the SDK, where they are public.
     */
    String getNumber() {
        return number;
    }

    String getExpirationMonth() {
        return expirationMonth;
    }

    String getExpirationYear() {
        return expirationYear;
    }

    String getCvv() {
        return cvv;
    }

    String getPostalCode() {
        return postalCode;
    }
}
