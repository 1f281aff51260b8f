/*
 * Describes one payment of an order, built in one of three ways: empty and then filled by setters,
 * from a saved customer payment, or from a connected-payments token. The saved-payment form
 * carries the account id, the method type, the masked number and the expiry. The token form
 * carries the token as the account number, a masked card number, a formatted expiry and processing
 * type 1. Getters expose the method, the type, the numbers and the tip.
 */
package com.norsarel.engage.api.nolo.model.payment;

import com.norsarel.engage.api.connectedPayments.model.CpToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One payment of an order. paymentMethod: 1 card, 2 pay at store, 4 stored value.
 * paymentMethodType: the card type, 4 stored value, 20 Braintree nonce.
 */
public class NoloPayment {
    private int paymentMethod;
    private int paymentMethodType;
    private String accountId;
    private String accountNumber;
    private String cardNumber;
    private String cardNumberMasked;
    private String expirationDate;
    private String securityCode;
    private String zipCode;
    private BigDecimal amount;
    /** No tip unless one is set: OrderCheckout sums the tips of all payments. */
    private BigDecimal tipAmount = BigDecimal.ZERO;
    private int orderOfProcess;
    private String pin;
    private int processingType;

    public NoloPayment() {
    }

    /**
     * This is the only processing value assigned here; processingType stays 0 unless a constructor
     * or setProcessingType sets it to this.
     */
    private static final int PROCESSING_TYPE_TOKEN = 1;

    /** Pays with a saved card; the server charges the account it holds. */
    public NoloPayment(NoloCustomerPayment savedPayment) {
        paymentMethod = 1;
        // A null saved payment still gives a card payment (method 1), with no account id, type 0,
        // and no masked number or expiry.
        if (savedPayment != null) {
            accountId = savedPayment.getAccountId();
            paymentMethodType = savedPayment.getMethodType();
            cardNumberMasked = savedPayment.getMaskedAccountNumber();
            expirationDate = savedPayment.getExpirationDate();
        }
    }

    /** Pays with a connected-payments card token; only the last four digits of the number stay. */
    public NoloPayment(CpToken token, String cardNumber, Calendar expirationDate, String cvv, String postalCode, int cardType) {
        paymentMethod = 1;
        paymentMethodType = cardType;
        // The token string goes where a card number would go, and processingType is set to 1 below
        // to mark it as a token.
        accountNumber = token.getFormattedCardToken();
        cardNumberMasked = mask(cardNumber);
        // Formats the expiry as a two-digit month, a slash and a two-digit year. Locale.US keeps
        // the digits ASCII whatever the device locale is. A null Calendar leaves the expiry null.
        this.expirationDate = expirationDate != null ? new SimpleDateFormat("MM/yy", Locale.US).format(expirationDate.getTime()) : null;
        securityCode = cvv;
        zipCode = postalCode;
        processingType = PROCESSING_TYPE_TOKEN;
    }

    /** Marks the account number as a token or nonce rather than a card number. */
    public void setProcessingType() {
        processingType = PROCESSING_TYPE_TOKEN;
    }

    /**
     * Sets the position and the tip together, storing the tip as given, so a null here replaces
     * the ZERO default.
     */
    public void setOrderOfProcessAndTip(int orderOfProcess, BigDecimal tipAmount) {
        this.orderOfProcess = orderOfProcess;
        this.tipAmount = tipAmount;
    }

    /**
     * Keeps the last four characters and replaces each earlier one with '*', so a 16-digit number
     * becomes twelve stars followed by its last four digits. Null, or anything shorter than four,
     * comes back unchanged. Exactly four characters also come back as they are, since the loop
     * then runs zero times.
     */
    private static String mask(String number) {
        if (number == null || number.length() < 4) {
            return number;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public BigDecimal getTipAmount() {
        return tipAmount;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodType(int paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setTipAmount(BigDecimal tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setOrderOfProcess(int orderOfProcess) {
        this.orderOfProcess = orderOfProcess;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
