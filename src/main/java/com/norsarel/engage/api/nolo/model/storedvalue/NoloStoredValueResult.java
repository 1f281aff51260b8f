/*
 * Holds a stored-value card number and its new balance, read through getters; a new instance holds
 * nulls.
 */
package com.norsarel.engage.api.nolo.model.storedvalue;

import java.math.BigDecimal;

public class NoloStoredValueResult {
    private String cardNumber;
    private BigDecimal newBalance;

    public NoloStoredValueResult() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public BigDecimal getNewBalance() {
        return newBalance;
    }
}
