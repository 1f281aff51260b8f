/*
 * Monetary amount that keeps a BigDecimal at full precision and rounds only on reads. getValue
 * scales to two decimals with HALF_UP, and compareTo, equals, hashCode, isZero and
 * isGreaterThanZero all work on that rounded value. plus, minus and the assign methods work on the
 * unrounded value. plus and minus return a new Money, while the Assign methods change this one.
 */
package com.norsarel.ao.core.model.money;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Money {
    private BigDecimal value;

    public Money() {
        this(BigDecimal.ZERO);
    }

    public Money(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 is stored as
        // 0.1000000000000000055…, and getValue reads it as 0.10.
        this(new BigDecimal(value));
    }

    public Money(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    private final BigDecimal round(BigDecimal bigDecimal) {
        // HALF_UP rounds ties away from zero: 2.345 becomes 2.35, 2.344 becomes 2.34, and -2.345
        // becomes -2.35.
        BigDecimal scale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        Intrinsics.checkNotNullExpressionValue(scale, "setScale(...)");
        return scale;
    }

    public final int compareTo(Money money) {
        Intrinsics.checkNotNullParameter(money, "money");
        return getValue().compareTo(money.getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Money)) {
            return false;
        }
        Money money = (Money) obj;
        // BigDecimal.equals is sensitive to scale, but both sides are rescaled to two decimals
        // first, so 1.0 and 1.00 compare equal here.
        return Intrinsics.areEqual(money.getValue(), getValue());
    }

    public final BigDecimal getValue() {
        return round(this.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same rounded value that equals compares, so equal Money objects get equal
        // hash codes.
        return getValue().hashCode();
    }

    public final boolean isGreaterThanZero() {
        BigDecimal value = getValue();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        return value.compareTo(round(bigDecimal)) > 0;
    }

    public final boolean isZero() {
        BigDecimal value = getValue();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        // Example: a stored 0.004 rounds to 0.00 and counts as zero, while 0.005 rounds to 0.01
        // and does not.
        return Intrinsics.areEqual(value, round(bigDecimal));
    }

    public final Money minus(Money money) {
        Intrinsics.checkNotNullParameter(money, "money");
        BigDecimal subtract = this.value.subtract(money.value);
        Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
        return new Money(subtract);
    }

    public final void minusAssign(Money money) {
        Intrinsics.checkNotNullParameter(money, "money");
        BigDecimal subtract = this.value.subtract(money.value);
        Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
        this.value = subtract;
    }

    public final Money plus(Money money) {
        Intrinsics.checkNotNullParameter(money, "money");
        // Adding the raw values before any rounding means 0.004 + 0.004 gives 0.008, which reads
        // as 0.01, whereas adding the rounded values would give 0.00.
        BigDecimal add = this.value.add(money.value);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        return new Money(add);
    }

    public final void plusAssign(Money money) {
        Intrinsics.checkNotNullParameter(money, "money");
        BigDecimal add = this.value.add(money.value);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        this.value = add;
    }

    public final void setValue(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final void timesAssign(int factor) {
        // The product is not rounded either: 0.335 times 3 is stored as 1.005 and reads as 1.01.
        BigDecimal multiply = this.value.multiply(new BigDecimal(factor));
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        this.value = multiply;
    }

    public final void timesAssign(long factor) {
        BigDecimal multiply = this.value.multiply(new BigDecimal(factor));
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        this.value = multiply;
    }
}
