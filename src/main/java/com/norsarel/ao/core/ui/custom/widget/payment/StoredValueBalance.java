package com.norsarel.ao.core.ui.custom.widget.payment;

import U8.j_2;
import U8.q_2;

import com.norsarel.ao.core.model.money.Money;

import java.math.BigDecimal;

/**
 * Compares the available stored value against the total due. Both are replaceable through the
 * setters.
 */
public final class StoredValueBalance {
    private BigDecimal availableStoredValue;
    private BigDecimal totalDue;

    public StoredValueBalance(BigDecimal availableStoredValue, BigDecimal totalDue) {
        q_2.f(availableStoredValue, "availableStoredValue");
        q_2.f(totalDue, "totalDue");
        super();
        this.availableStoredValue = availableStoredValue;
        this.totalDue = totalDue;
    }

    public final BigDecimal getAvailableStoredValue() {
        return this.availableStoredValue;
    }

    /**
     * Equality counts as covered: 10.00 available against 10.00 due gives true.
     */
    public final boolean canCoverTotal() {
        return new Money(this.availableStoredValue).getValue().compareTo(new Money(this.totalDue).getValue()) >= 0;
    }

    /**
     * The amount is added only for this comparison and is not stored. Example: 5.00 available plus
     * 3.00 against 8.00 due gives true.
     */
    public final boolean canCoverAmount(BigDecimal amount) {
        q_2.f(amount, "amount");
        BigDecimal sum = this.availableStoredValue.add(amount);
        q_2.e(sum, "add(...)");
        return new Money(sum).getValue().compareTo(new Money(this.totalDue).getValue()) >= 0;
    }

    public final void clearAvailableStoredValue() {
        BigDecimal zero = BigDecimal.ZERO;
        q_2.e(zero, "ZERO");
        this.availableStoredValue = zero;
    }

    public final void setAvailableStoredValue(BigDecimal availableStoredValue) {
        q_2.f(availableStoredValue, "<set-?>");
        this.availableStoredValue = availableStoredValue;
    }

    public final void setTotalDue(BigDecimal totalDue) {
        q_2.f(totalDue, "<set-?>");
        this.totalDue = totalDue;
    }

    /**
     * Bit 1 of the mask replaces availableStoredValue with zero. totalDue is always taken from the
     * argument.
     */
    public StoredValueBalance(BigDecimal availableStoredValue, BigDecimal totalDue, int defaultsMask, j_2 syntheticMarker) {
        BigDecimal resolvedAvailableStoredValue = availableStoredValue;
        if ((defaultsMask & 1) != 0) {
            resolvedAvailableStoredValue = BigDecimal.ZERO;
            q_2.e(resolvedAvailableStoredValue, "ZERO");
        }
        this(resolvedAvailableStoredValue, totalDue);
    }
}
