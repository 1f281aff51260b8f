/*
 * Compares an available stored-value amount with a total due, and both can be replaced through
 * setters. Both coverage checks wrap each side in Money and compare the values Money returns, not
 * the raw BigDecimals.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.model.money.Money;

import java.math.BigDecimal;

public final class StoredValueBalance {
    private BigDecimal availableStoredValue;
    private BigDecimal totalDue;

    public StoredValueBalance(BigDecimal availableStoredValue, BigDecimal totalDue) {
        Intrinsics.checkNotNullParameter(availableStoredValue, "availableStoredValue");
        Intrinsics.checkNotNullParameter(totalDue, "totalDue");
        this.availableStoredValue = availableStoredValue;
        this.totalDue = totalDue;
    }

    public final BigDecimal getAvailableStoredValue() {
        return this.availableStoredValue;
    }

    public final boolean canCoverTotal() {
        // True when the available value is at least the total due; equal values count as covered.
        return new Money(this.availableStoredValue).getValue().compareTo(new Money(this.totalDue).getValue()) >= 0;
    }

    /**
     * Adds amount to the available value for this comparison only and leaves the field unchanged.
     * With 5.00 available, an amount of 3.00 and 8.00 due, the check is 8.00 >= 8.00, so the
     * result is true.
     */
    public final boolean canCoverAmount(BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        BigDecimal sum = this.availableStoredValue.add(amount);
        Intrinsics.checkNotNullExpressionValue(sum, "add(...)");
        return new Money(sum).getValue().compareTo(new Money(this.totalDue).getValue()) >= 0;
    }

    /**
     * Sets the available value to zero, after which canCoverAmount depends on the passed amount
     * alone.
     */
    public final void clearAvailableStoredValue() {
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        this.availableStoredValue = zero;
    }

    public final void setAvailableStoredValue(BigDecimal availableStoredValue) {
        Intrinsics.checkNotNullParameter(availableStoredValue, "<set-?>");
        this.availableStoredValue = availableStoredValue;
    }

    public final void setTotalDue(BigDecimal totalDue) {
        Intrinsics.checkNotNullParameter(totalDue, "<set-?>");
        this.totalDue = totalDue;
    }

    /**
     * Bit 1 of defaultsMask replaces availableStoredValue with zero. totalDue has no default and
     * is stored as given, without the null check the main constructor makes.
     */
    public StoredValueBalance(BigDecimal availableStoredValue, BigDecimal totalDue, int defaultsMask, DefaultConstructorMarker syntheticMarker) {
        BigDecimal resolvedAvailableStoredValue = availableStoredValue;
        if ((defaultsMask & 1) != 0) {
            resolvedAvailableStoredValue = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(resolvedAvailableStoredValue, "ZERO");
        }
        // Java 17 allows no statement before this(...), so the fields are set here directly.
        this.availableStoredValue = resolvedAvailableStoredValue;
        this.totalDue = totalDue;
    }
}
