/*
 * Holds the amounts of an order payment together with an order mode, compared by value: equals,
 * hashCode and toString cover all ten fields. Only tip and storedValueAmount change after
 * construction, through their setters. getTotalWithTip and isZeroTotal are computed from total and
 * tip on each call, and hasDiscount from discount. The second constructor replaces each parameter
 * flagged in a bit mask with zero, or with -1 for orderMode, before setting the fields.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PaymentSummary {
    private BigDecimal bankableDollarsAmount;
    private BigDecimal discount;
    private final BigDecimal fees;
    private final BigDecimal surcharge;

    private BigDecimal storedValueAmount;
    private BigDecimal subtotal;
    private final BigDecimal tax;

    private BigDecimal tip;
    private final BigDecimal total;
    private int orderMode;

    /**
     * Every amount must be non-null or checkNotNullParameter throws; orderMode is a plain int and
     * is stored unchecked.
     */
    public PaymentSummary(BigDecimal subtotal, BigDecimal surcharge, BigDecimal fees, BigDecimal discount, BigDecimal bankableDollarsAmount, BigDecimal tax, BigDecimal tip, BigDecimal storedValueAmount, BigDecimal total, int orderMode){
        Intrinsics.checkNotNullParameter(subtotal, "subtotal");
        Intrinsics.checkNotNullParameter(surcharge, "surcharge");
        Intrinsics.checkNotNullParameter(fees, "fees");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(bankableDollarsAmount, "bankableDollarsAmount");
        Intrinsics.checkNotNullParameter(tax, "tax");
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(storedValueAmount, "storedValueAmount");
        Intrinsics.checkNotNullParameter(total, "total");

        this.subtotal = subtotal;
        this.surcharge = surcharge;
        this.fees = fees;
        this.discount = discount;
        this.bankableDollarsAmount = bankableDollarsAmount;
        this.tax = tax;
        this.tip = tip;
        this.storedValueAmount = storedValueAmount;
        this.total = total;
        this.orderMode = orderMode;
    }

    public final BigDecimal getBankableDollarsAmount() {
        return this.bankableDollarsAmount;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final BigDecimal getFees() {
        return this.fees;
    }

    public final int getOrderMode() {
        return this.orderMode;
    }

    public final BigDecimal getStoredValueAmount() {
        return this.storedValueAmount;
    }

    public final BigDecimal getSubtotal() {
        return this.subtotal;
    }

    public final BigDecimal getSurcharge() {
        return this.surcharge;
    }

    public final BigDecimal getTax() {
        return this.tax;
    }

    public final BigDecimal getTip() {
        return this.tip;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    /**
     * Adds tip to total on each call without storing the sum. A total of 10.00 with a tip of 1.50
     * gives 11.50, and a later setTip changes the result.
     */
    public final BigDecimal getTotalWithTip() {
        BigDecimal sum = this.total.add(this.tip);
        Intrinsics.checkNotNullExpressionValue(sum, "add(...)");
        return sum;
    }

    /**
     * Uses compareTo, so scale is ignored: 0.00 means no discount and 0.01 means a discount. A
     * negative discount also returns false.
     */
    public final boolean hasDiscount() {
        return this.discount.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * True when total plus tip is zero or less. A total of 5.00 with a tip of -5.00 counts as
     * zero, as does a total of 0 with a tip of 0.
     */
    public final boolean isZeroTotal() {
        return this.total.add(this.tip).compareTo(BigDecimal.ZERO) <= 0;
    }

    public final void setStoredValueAmount(BigDecimal storedValueAmount) {
        Intrinsics.checkNotNullParameter(storedValueAmount, "<set-?>");
        this.storedValueAmount = storedValueAmount;
    }

    /**
     * Rejects null; because getTotalWithTip and isZeroTotal read tip on each call, a new tip
     * changes their results at once.
     */
    public final void setTip(BigDecimal tip) {
        Intrinsics.checkNotNullParameter(tip, "<set-?>");
        this.tip = tip;
    }

    /**
     * Each bit of defaultsMask, lowest first, replaces one parameter in constructor order with
     * BigDecimal.ZERO, and bit 512 sets orderMode to -1. For a mask of 64 | 512 = 576, tip becomes
     * zero and orderMode becomes -1, while every other value comes from the arguments. Parameters
     * whose bit is clear are stored without the null checks the main constructor makes.
     */
    public PaymentSummary(BigDecimal subtotal, BigDecimal surcharge, BigDecimal fees, BigDecimal discount, BigDecimal bankableDollarsAmount, BigDecimal tax, BigDecimal tip, BigDecimal storedValueAmount, BigDecimal total, int orderMode, int defaultsMask, DefaultConstructorMarker syntheticMarker) {
        BigDecimal resolvedSubtotal;
        BigDecimal resolvedSurcharge;
        BigDecimal resolvedFees;
        BigDecimal resolvedDiscount;
        BigDecimal resolvedBankableDollarsAmount;
        BigDecimal resolvedTax;
        BigDecimal resolvedTip;
        BigDecimal resolvedStoredValueAmount;
        BigDecimal resolvedTotal;
        int resolvedOrderMode;
        int mask = defaultsMask;
        if ((mask & 1) != 0) {
            resolvedSubtotal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedSubtotal, "ZERO");
        } else {
            resolvedSubtotal = subtotal;
        }
        if ((mask & 2) != 0) {
            resolvedSurcharge = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedSurcharge, "ZERO");
        } else {
            resolvedSurcharge = surcharge;
        }
        if ((mask & 4) != 0) {
            resolvedFees = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedFees, "ZERO");
        }
        else {
            resolvedFees = fees;
        }
        if ((mask & 8) != 0) {
            resolvedDiscount = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedDiscount, "ZERO");
        } else {
            resolvedDiscount = discount;
        }
        if ((mask & 16) != 0) {
            resolvedBankableDollarsAmount = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedBankableDollarsAmount, "ZERO");
        } else {
            resolvedBankableDollarsAmount = bankableDollarsAmount;
        }
        if ((mask & 32) != 0) {
            resolvedTax = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedTax, "ZERO");
        } else {
            resolvedTax = tax;
        }
        if ((mask & 64) != 0) {
            resolvedTip = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedTip, "ZERO");
        } else {
            resolvedTip = tip;
        }
        if ((mask & 128) != 0) {
            resolvedStoredValueAmount = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedStoredValueAmount, "ZERO");
        } else {
            resolvedStoredValueAmount = storedValueAmount;
        }
        if ((mask & 256) != 0) {
            resolvedTotal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedTotal, "ZERO");
        } else {
            resolvedTotal = total;
        }
        if ((mask & 512) != 0) {
            resolvedOrderMode = -1;
        }
        else {
            resolvedOrderMode = orderMode;
        }
        // Java 17 allows no statement before this(...), so the fields are set here directly.
        this.subtotal = resolvedSubtotal;
        this.surcharge = resolvedSurcharge;
        this.fees = resolvedFees;
        this.discount = resolvedDiscount;
        this.bankableDollarsAmount = resolvedBankableDollarsAmount;
        this.tax = resolvedTax;
        this.tip = resolvedTip;
        this.storedValueAmount = resolvedStoredValueAmount;
        this.total = resolvedTotal;
        this.orderMode = resolvedOrderMode;
    }

    /**
     * Compares fields with Intrinsics.areEqual, which calls BigDecimal.equals and so depends on
     * scale. A tip of 1.0 and a tip of 1.00 make two summaries unequal, although compareTo treats
     * the two values as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentSummary)) {
            return false;
        }
        PaymentSummary paymentSummary = (PaymentSummary)object;
        return Intrinsics.areEqual(this.bankableDollarsAmount, paymentSummary.bankableDollarsAmount)
                && Intrinsics.areEqual(this.discount, paymentSummary.discount)
                && Intrinsics.areEqual(this.fees, paymentSummary.fees)
                && Intrinsics.areEqual(this.surcharge, paymentSummary.surcharge)
                && Intrinsics.areEqual(this.storedValueAmount, paymentSummary.storedValueAmount)
                && Intrinsics.areEqual(this.subtotal, paymentSummary.subtotal)
                && Intrinsics.areEqual(this.tax, paymentSummary.tax)
                && Intrinsics.areEqual(this.tip, paymentSummary.tip)
                && Intrinsics.areEqual(this.total, paymentSummary.total)
                && this.orderMode == paymentSummary.orderMode;
    }

    /**
     * Combines the fields in constructor order with the factor 31, drawing on the same fields
     * equals compares, so equal summaries give equal hashes. BigDecimal.hashCode also depends on
     * scale, in step with equals. A null field, which only the mask constructor can store, throws
     * NullPointerException here.
     */
    @Override
    public int hashCode() {
        int result = this.subtotal.hashCode();
        result = (result * 31 + this.surcharge.hashCode()) * 31 + this.fees.hashCode();
        return ((((((result * 31 + this.discount.hashCode()) * 31 + this.bankableDollarsAmount.hashCode()) * 31
                + this.tax.hashCode()) * 31 + this.tip.hashCode()) * 31 + this.storedValueAmount.hashCode()) * 31
                + this.total.hashCode()) * 31 + Integer.hashCode(this.orderMode);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, which differs from the order equals checks them
        // in.
        return "PaymentSummary(subtotal=" + this.subtotal + ", surcharge=" + this.surcharge + ", fees=" + this.fees + ", discount=" + this.discount + ", bankableDollarsAmount=" + this.bankableDollarsAmount + ", tax=" + this.tax + ", tip=" + this.tip + ", storedValueAmount=" + this.storedValueAmount + ", total=" + this.total + ", orderMode=" + this.orderMode + ')';
    }
}
