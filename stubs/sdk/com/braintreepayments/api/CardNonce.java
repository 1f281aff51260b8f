// Stand-in for com.braintreepayments.api.CardNonce (Braintree Android SDK v4, not served by Maven
// Central): the one-time nonce for a tokenized card, with its brand and last four digits.
package com.braintreepayments.api;

public class CardNonce {

    private final String nonce;
    private final String cardType;
    private final String lastFour;

    CardNonce(String nonce, String cardType, String lastFour) {
        this.nonce = nonce;
        this.cardType = cardType;
        this.lastFour = lastFour;
    }

    public String getString() {
        return nonce;
    }

    public String getCardType() {
        return cardType;
    }

    public String getLastFour() {
        return lastFour;
    }
}
