/*
 * Bundles the stored-value card number, the amount to load, the customer and the payment that pays
 * for it, all fixed by the single constructor.
 */
package com.norsarel.engage.api.nolo.model.storedvalue;

import com.norsarel.engage.api.nolo.model.order.NoloOrderCustomer;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;

/**
 * Loads an amount onto a stored-value card, paid with a payment.
 */
public class NoloStoredValueOrder {
    private String cardNumber;
    private BigDecimal amount;
    private NoloOrderCustomer customer;
    private NoloPayment payment;

    /**
     * Stores each argument by reference without any checks, so nulls pass straight through.
     */
    public NoloStoredValueOrder(String cardNumber, BigDecimal amount, NoloOrderCustomer customer, NoloPayment payment) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.customer = customer;
        this.payment = payment;
    }
}
