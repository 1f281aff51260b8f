/*
 * Contract for checkout payment data: saved payment methods, a pay-at-store payment, a Braintree
 * token, a method label, an update timestamp used by needsPaymentUpdate, and stored-value
 * payments.
 */
package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.control.butler.impl.PaymentButler;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;
import java.util.List;

public interface IPaymentButler {

    void addPayAtStorePayment();

    void addPaymentMethod(NoloPayment payment);

    void clearPaymentData();

    void clearPaymentMethods();

    boolean doesPaymentHaveStoredValue();

    String getBraintreePaymentToken();

    NoloPayment getPayAtStorePayment();

    String getPaymentMethodLabel();

    List<NoloPayment> getPaymentMethods();

    /**
     * The current time comes in as an argument rather than being read inside, so callers and tests
     * decide the clock.
     */
    boolean needsPaymentUpdate(long currentTimeMillis);

    void setBraintreePaymentToken(String braintreePaymentToken);

    void setPaymentMethodLabel(String paymentMethodLabel);

    void setPaymentUpdateTimestamp();

    void setStoredValuePayment(String paymentMethodLabel, String paymentToken, BigDecimal totalAmountToPay, BigDecimal storedValueBalance, int paymentTenderId, String paymentLogo);

    /**
     * The split-pay variant returns PaymentButler.PaymentRemainder, a type nested in the
     * implementation class, so this interface depends on that class.
     */
    PaymentButler.PaymentRemainder setStoredValuePaymentForSplitPay(String paymentMethodLabel, String paymentToken, BigDecimal totalAmountToPay, BigDecimal storedValueBalance, BigDecimal billSplitTenderTotalAmountToPay, int paymentTenderId, String paymentLogo);
}
