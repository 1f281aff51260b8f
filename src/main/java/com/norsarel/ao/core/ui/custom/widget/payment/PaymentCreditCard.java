/*
 * Holds one card entry together with the customer's optional saved card and the full list of saved
 * cards, and turns them into NoloPayment request objects. toNoloPayment and toConnectedPayment
 * build a payment from the typed entry and give it a card-type code through getCardType.
 * toSavedPayment builds one from the saved card instead. All three fields can be changed through
 * setters, so each conversion uses the values set at the time of the call. equals, hashCode and
 * toString cover all three fields.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import validation.CardUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import formatting.ExpirationDateFormatter;

public final class PaymentCreditCard {
    /**
     * The saved card chosen by the customer. Null means no saved card is selected.
     */
    @Nullable
    private NoloCustomerPayment customerSavedPayment;
    /**
     * Every saved card on the customer's account. It may be null, and getAccountIds then returns
     * an empty list.
     */
    @Nullable
    private List<NoloCustomerPayment> allSavedCards;
    /**
     * The card details as typed. The conversions read the number, expiry, CVV and postal code from
     * here.
     */
    @NonNull
    private PaymentEntry paymentEntry;

    public PaymentCreditCard(@Nullable NoloCustomerPayment customerPayment, @Nullable List<NoloCustomerPayment> cardsAvailable, @NonNull PaymentEntry paymentEntry) {
        customerSavedPayment = customerPayment;
        allSavedCards = cardsAvailable;
        this.paymentEntry = paymentEntry;
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public PaymentCreditCard(NoloCustomerPayment customerPayment, List<NoloCustomerPayment> cardsAvailable, PaymentEntry paymentEntry, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps customerPayment, uses an empty list, and uses a
        // blank entry with empty strings, the current Calendar and -1.
        this((defaultsMask & 1) != 0 ? null : customerPayment,
                (defaultsMask & 2) != 0 ? CollectionsKt.<NoloCustomerPayment>emptyList() : cardsAvailable,
                (defaultsMask & 4) != 0 ? new PaymentEntry("", "", null, Calendar.getInstance(), null, -1) : paymentEntry);
    }

    // Returns -1 when the card number is not numeric.
    private int getCardType() {
        // -1 stays the result whenever parsing fails, so callers receive it as the payment-method
        // type.
        int rt = -1;
        try {
            // Long.parseLong throws NumberFormatException for null, spaces or dashes, or values
            // beyond the long range such as a 20-digit number. Each of these gives -1.
            rt = CardUtils.getCardTypeCode(CardUtils.detectCardType(Long.parseLong(paymentEntry.getCardNumber())));
        } catch (NumberFormatException ignored) {
        }
        return rt;
    }

    @NonNull
    public List<String> getAccountIds() {
        // Each saved card gives its account id, in list order. Duplicate ids are kept.
        List<NoloCustomerPayment> cards = allSavedCards;
        if (cards != null) {
            // collectionSizeOrDefault uses the list's size, or 10 when no size is known, to size
            // the buffer up front.
            Collection<String> accountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (NoloCustomerPayment payment : cards) {
                accountIds.add(payment.getAccountId());
            }
            return CollectionsKt.toList(accountIds);
        }
        // A null list gives an empty list, not null, which matches the @NonNull contract.
        return CollectionsKt.emptyList();
    }

    @Nullable
    public List<NoloCustomerPayment> getAllSavedCards() {
        return allSavedCards;
    }

    @Nullable
    public NoloCustomerPayment getCustomerSavedPayment() {
        return customerSavedPayment;
    }

    @NonNull
    public NoloPayment toNoloPayment() {
        NoloPayment payment = new NoloPayment();
        payment.setAccountNumber(paymentEntry.getCardNumber());
        // The expiry is formatted through ExpirationDateFormatter here. toConnectedPayment passes
        // it to the constructor unchanged.
        payment.setExpirationDate(ExpirationDateFormatter.format(paymentEntry.getExpirationDate()));
        payment.setSecurityCode(paymentEntry.getCvv());
        payment.setZipCode(paymentEntry.getPostalCode());
        // The fixed code 1 goes into every payment built here. The type comes from getCardType,
        // which is -1 when the number does not parse.
        payment.setPaymentMethod(1);
        payment.setPaymentMethodType(getCardType());
        return payment;
    }

    @NonNull
    public NoloPayment toConnectedPayment(CpToken cpTokenRequest) {
        // The token and the raw entry fields go straight to the NoloPayment constructor. Only the
        // card type is computed.
        NoloPayment payment = new NoloPayment(cpTokenRequest, paymentEntry.getCardNumber(), paymentEntry.getExpirationDate(), paymentEntry.getCvv(),
                paymentEntry.getPostalCode(), getCardType());
        return payment;
    }

    @NonNull
    public PaymentEntry getPaymentEntry() {
        return paymentEntry;
    }

    @NonNull
    public NoloPayment toSavedPayment() {
        // This uses only customerSavedPayment and ignores the typed entry. hasCustomerSavedPayment
        // tells whether one is set.
        return new NoloPayment(customerSavedPayment);
    }

    public boolean hasCustomerSavedPayment() {
        return customerSavedPayment != null;
    }

    public void setAllSavedCards(@Nullable List<NoloCustomerPayment> allSavedCards) {
        this.allSavedCards = allSavedCards;
    }

    public void setCustomerSavedPayment(@Nullable NoloCustomerPayment customerSavedPayment) {
        this.customerSavedPayment = customerSavedPayment;
    }

    public void setPaymentEntry(@NonNull PaymentEntry paymentEntry) {
        this.paymentEntry = paymentEntry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCreditCard)) {
            return false;
        }
        PaymentCreditCard card = (PaymentCreditCard) other;
        // Intrinsics.areEqual compares with null in mind, so two cards with no saved payment
        // compare equal on this field.
        if (!Intrinsics.areEqual(customerSavedPayment, card.customerSavedPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(allSavedCards, card.allSavedCards)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentEntry, card.paymentEntry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NoloCustomerPayment savedPayment = this.customerSavedPayment;
        // Null fields count as 0. For example, with a null saved card and a null list, the hash
        // comes to exactly paymentEntry.hashCode().
        int result = (savedPayment == null ? 0 : savedPayment.hashCode()) * 31;
        List<NoloCustomerPayment> savedCards = this.allSavedCards;
        return (result + (savedCards != null ? savedCards.hashCode() : 0)) * 31 + paymentEntry.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentCreditCard(customerSavedPayment=" + customerSavedPayment + ", allSavedCards=" + allSavedCards + ", paymentEntry=" + paymentEntry + ")";
    }
}
