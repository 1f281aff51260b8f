/*
 * Immutable holder for the two callbacks that GetOrderTasker uses. onSuccess receives the fetched
 * order and a financial summary built from it, and onFailure takes no arguments. It behaves like a
 * value type: equality and hash code come from the two function objects, and toString prints both.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GetOrderCallbacks {
    private final Function0 onFailure;
    private final Function2 onSuccess;

    public GetOrderCallbacks(Function2<? super NoloOrder, ? super NoloFinancialSummary, Unit> onSuccess, Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final Function0 getOnFailure() {
        return this.onFailure;
    }

    public final Function2 getOnSuccess() {
        return this.onSuccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetOrderCallbacks)) {
            return false;
        }
        GetOrderCallbacks getOrderCallbacks = (GetOrderCallbacks) obj;
        // Two holders are equal only when both callbacks compare equal through their own equals.
        return Intrinsics.areEqual(this.onSuccess, getOrderCallbacks.onSuccess) && Intrinsics.areEqual(this.onFailure, getOrderCallbacks.onFailure);
    }

    public int hashCode() {
        // Standard 31-multiplier combination. Both fields are checked non-null in the constructor,
        // so no null handling is needed here.
        return (this.onSuccess.hashCode() * 31) + this.onFailure.hashCode();
    }

    public String toString() {
        Function2 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        return "GetOrderCallbacks(onSuccess=" + onSuccess + ", onFailure=" + onFailure + ")";
    }
}
