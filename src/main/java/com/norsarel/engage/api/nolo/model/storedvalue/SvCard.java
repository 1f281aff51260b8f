package com.norsarel.engage.api.nolo.model.storedvalue;

import java.math.BigDecimal;

/**
 * A stored-value card and its balance; the no-argument form means no card data.
 */
public class SvCard {
    private String cardNumber;
    private BigDecimal balance;

    public SvCard() {
    }

    public SvCard(String cardNumber, BigDecimal balance) {
        this.cardNumber = cardNumber;
        this.balance = balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
