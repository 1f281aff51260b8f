/*
 * Keeps the payment methods chosen for an order in memory on a singleton, along with a display
 * label, a Braintree token and an update timestamp. Each NoloPayment is turned into JSON with Gson
 * and passed through ValueEncoder before it is added to a list. getPaymentMethods reverses both
 * steps, so every read returns freshly decoded objects rather than the stored ones. The
 * stored-value helpers build a payment, append its label and add it through addPaymentMethod. The
 * split-pay variant first divides amount and tip against a cap and reports what is left over.
 */
package com.norsarel.ao.core.control.butler.impl;

import app.security.ValueEncoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentButler implements IPaymentButler {

    /**
     * The same key must be used in addPaymentMethod and getPaymentMethods for entries to
     * round-trip.
     */
    private static final String PAYMENT_OBFUSCATION_KEY = "PAYMENT_ENCODING_KEY";

    /**
     * Each element is an encoded JSON string, not a NoloPayment, and insertion order is kept.
     */
    private final LinkedList<String> paymentMethods = new LinkedList<>();

    /**
     * Null until the first label is set; setPaymentMethodLabel appends later labels on new lines.
     */
    private String paymentMethodLabel;

    private String braintreePaymentToken;

    /**
     * serializeNulls writes null fields as JSON nulls, so unset payment fields appear explicitly
     * in the encoded form.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Epoch milliseconds from setPaymentUpdateTimestamp; zero until that is first called.
     */
    private long lastPaymentUpdate;

    @Inject
    IOrderButler orderButler;

    @Inject
    IStringsManager stringsManager;

    public PaymentButler(){
        // Field injection runs in the constructor, so orderButler and stringsManager are set
        // before any other method can run.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void addPayAtStorePayment() {
        addPaymentMethod(getPayAtStorePayment());
    }

    @Override
    public void addPaymentMethod(NoloPayment payment) {
        paymentMethods.add(ValueEncoder.encode(gson.toJson(payment), PAYMENT_OBFUSCATION_KEY));
    }

    @Override
    public void clearPaymentData() {
        paymentMethods.clear();
        paymentMethodLabel = null;
        // Unlike clearPaymentMethods, this also drops the Braintree token.
        braintreePaymentToken = null;
    }

    @Override
    public void clearPaymentMethods() {
        // Keeps braintreePaymentToken; only the list and the label are reset.
        paymentMethods.clear();
        paymentMethodLabel = null;
    }

    /**
     * Processes the list of payment methods and returns true if any have a payment method of stored value
     *
     * @return true if a stored value payment exists else false
     */
    @Override
    public boolean doesPaymentHaveStoredValue() {
        for (NoloPayment payment : getPaymentMethods()) {
            // 4 is the code setStoredValuePayment gives stored-value payments; every entry is
            // decoded before it is checked, so the cost grows with list size.
            if (payment.getPaymentMethod() == 4) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getBraintreePaymentToken() {
        return braintreePaymentToken;
    }

    @Override
    public NoloPayment getPayAtStorePayment() {
        NoloPayment payment = new NoloPayment();
        // Only the method code is set, so every other field keeps NoloPayment's defaults.
        payment.setPaymentMethod(2);

        return payment;
    }

    @Override
    public String getPaymentMethodLabel() {
        // Returns an empty string instead of null before any label is set or after clearing.
        return paymentMethodLabel == null ? "" : paymentMethodLabel;
    }

    @Override
    public List<NoloPayment> getPaymentMethods() {
        List<NoloPayment> payments = new ArrayList<>();
        for (String paymentMethod : paymentMethods) {
            // Decodes with the same key used in addPaymentMethod, then parses into a new
            // NoloPayment, so changing a returned object does not alter the stored list.
            NoloPayment payment = gson.fromJson(ValueEncoder.decode(paymentMethod, PAYMENT_OBFUSCATION_KEY), NoloPayment.class);
            payments.add(payment);
        }

        return payments;
    }

    @Override
    public boolean needsPaymentUpdate(long timestamp) {
        // True only when the given time is before the last recorded update; with no update
        // recorded (zero), any non-negative timestamp gives false.
        return timestamp < lastPaymentUpdate;
    }

    @Override
    public void setBraintreePaymentToken(String braintreePaymentToken) {
        this.braintreePaymentToken = braintreePaymentToken;
    }

    @Override
    public void setPaymentMethodLabel(String paymentMethodLabel) {
        // The first label is stored as is and later ones are joined with a newline, e.g. "A" then
        // "B" gives "A\nB".
        if (this.paymentMethodLabel == null) {
            this.paymentMethodLabel = paymentMethodLabel;
        } else {
            this.paymentMethodLabel += "\n" + paymentMethodLabel;
        }
    }

    @Override
    public void setPaymentUpdateTimestamp() {
        lastPaymentUpdate = System.currentTimeMillis();
    }

    @Override
    public void setStoredValuePayment(String cardNumber, String pin, BigDecimal amount, BigDecimal tip, int orderOfProcess, String label) {
        setPaymentMethodLabel(label);
        NoloPayment storedValuePayment = new NoloPayment();
        storedValuePayment.setPaymentMethod(4);
        storedValuePayment.setOrderOfProcess(orderOfProcess);
        storedValuePayment.setCardNumber(cardNumber);
        storedValuePayment.setPaymentMethodType(4);
        // amount and tip must be non-null because compareTo is called on them; zero or negative
        // values are left unset on the payment rather than stored.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            storedValuePayment.setAmount(amount);
        }
        if (tip.compareTo(BigDecimal.ZERO) > 0) {
            storedValuePayment.setTipAmount(tip);
        }
        // A null or empty PIN leaves the PIN field unset.
        if (pin != null && !pin.isEmpty()) {
            storedValuePayment.setPin(pin);
        }
        addPaymentMethod(storedValuePayment);
    }

    @Override
    public PaymentRemainder setStoredValuePaymentForSplitPay(String cardNumber, String pin, BigDecimal amount,
                                                             BigDecimal tipAmount, BigDecimal maxAllowed, int orderOfProcess, String svLabel) {
        BigDecimal totalAmount = amount.add(tipAmount);
        BigDecimal totalRemainder = BigDecimal.ZERO;
        BigDecimal tipRemainder = tipAmount;

        // The amount alone exceeds the cap, so exactly the cap is charged with no tip, and the
        // excess amount and the whole tip are left over. E.g. amount 30, tip 5, cap 22 charges 22
        // and returns tip 5, total 8.
        if (amount.compareTo(maxAllowed) > 0) {
            tipRemainder = tipAmount;
            totalRemainder = amount.subtract(maxAllowed);
            setStoredValuePayment(cardNumber, pin, maxAllowed, BigDecimal.ZERO, orderOfProcess, svLabel);
        } else if (totalAmount.compareTo(maxAllowed) >= 0) {
            tipRemainder = totalAmount.subtract(maxAllowed);
            setStoredValuePayment(cardNumber, pin, amount, tipAmount.subtract(tipRemainder), orderOfProcess, svLabel);
        } else {
            // Everything fits under the cap, e.g. amount 10, tip 2, cap 20 is charged in full and
            // nothing remains.
            setStoredValuePayment(cardNumber, pin, amount, tipAmount, orderOfProcess, svLabel);
            tipRemainder = BigDecimal.ZERO;
            totalRemainder = BigDecimal.ZERO;
        }

        return new PaymentRemainder(tipRemainder, totalRemainder);
    }

    /**
     * Result of the split-pay calculation: tip is the unpaid tip and total is the unpaid non-tip
     * amount.
     */
    public static class PaymentRemainder {

        public BigDecimal tip = BigDecimal.ZERO;

        public BigDecimal total = BigDecimal.ZERO;

        public PaymentRemainder(BigDecimal tipRemainder, BigDecimal totalRemainder) {
            tip = tipRemainder;
            total = totalRemainder;
        }

        private boolean hasTipRemainder(){
            return tip.compareTo(BigDecimal.ZERO) > 0;
        }

        /**
         * True when either part is above zero; zero or negative values count as no remainder.
         */
        public boolean hasRemainder() {
            return hasTipRemainder() ||  total.compareTo(BigDecimal.ZERO) > 0;
        }

        // tip and total both start at zero
        public PaymentRemainder() {
        }

    }

}
