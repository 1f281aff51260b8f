/*
 * Holds seven Kotlin function handlers for the stages of order submission and gives them value
 * semantics: equals, hashCode and toString all cover every field. The first three handlers are
 * required and checked for null at construction; the other four may be null and are treated as
 * such in hashCode.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitOrderCallbacks {
    /**
     * Fields use raw Function0 and Function1 types, so argument and result types are not checked
     * here.
     */
    private final Function1 onSuccess;

    private final Function1 onNotify;

    private final Function1 onTipCheckPopup;

    private final Function0 onDismiss;

    private final Function0 onOrderAlreadyPlaced;

    private final Function0 onPromiseTimeChanged;

    private final Function1 onInvalidPin;

    public Function1 getOnSuccess() {
        return this.onSuccess;
    }

    public Function1 getOnNotify() {
        return this.onNotify;
    }

    public Function1 getOnTipCheckPopup() {
        return this.onTipCheckPopup;
    }

    public SubmitOrderCallbacks(Function1 onSuccess,
                                Function1 onNotify,
                                Function1 onTipCheckPopup,
                                Function0 onDismiss,
                                Function0 onOrderAlreadyPlaced,
                                Function0 onPromiseTimeChanged,
                                Function1 onInvalidPin) {
        // Only the first three are checked; checkNotNullParameter throws on null, naming the
        // parameter, so construction fails before any field is set.
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onNotify, "onNotify");
        Intrinsics.checkNotNullParameter(onTipCheckPopup, "onTipCheckPopup");
        this.onSuccess = onSuccess;
        this.onNotify = onNotify;
        this.onTipCheckPopup = onTipCheckPopup;
        this.onDismiss = onDismiss;
        this.onOrderAlreadyPlaced = onOrderAlreadyPlaced;
        this.onPromiseTimeChanged = onPromiseTimeChanged;
        this.onInvalidPin = onInvalidPin;
    }

    public Function0 getOnDismiss() {
        return this.onDismiss;
    }

    public Function0 getOnOrderAlreadyPlaced() {
        return this.onOrderAlreadyPlaced;
    }

    public Function0 getOnPromiseTimeChanged() {
        return this.onPromiseTimeChanged;
    }

    public Function1 getOnInvalidPin() {
        return this.onInvalidPin;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual treats two nulls as equal, so absent optional handlers match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitOrderCallbacks)) return false;
        SubmitOrderCallbacks submitOrderCallbacks = (SubmitOrderCallbacks) other;
        return !Intrinsics.areEqual(this.onSuccess, submitOrderCallbacks.onSuccess)
                ? false
                : (!Intrinsics.areEqual(this.onNotify, submitOrderCallbacks.onNotify)
                ? false
                : (!Intrinsics.areEqual(this.onTipCheckPopup, submitOrderCallbacks.onTipCheckPopup)
                ? false
                : (!Intrinsics.areEqual(this.onDismiss, submitOrderCallbacks.onDismiss)
                ? false
                : (!Intrinsics.areEqual(this.onOrderAlreadyPlaced, submitOrderCallbacks.onOrderAlreadyPlaced)
                ? false
                : (!Intrinsics.areEqual(this.onPromiseTimeChanged, submitOrderCallbacks.onPromiseTimeChanged)
                ? false
                : Intrinsics.areEqual(this.onInvalidPin, submitOrderCallbacks.onInvalidPin))))));
    }

    /**
     * Lists every handler in declaration order; null optional handlers print as null.
     */
    public String toString() {
        return "SubmitOrderCallbacks(onSuccess=" + this.onSuccess + ", onNotify=" + this.onNotify + ", onTipCheckPopup=" + this.onTipCheckPopup + ", onDismiss=" + this.onDismiss + ", onOrderAlreadyPlaced=" + this.onOrderAlreadyPlaced + ", onPromiseTimeChanged=" + this.onPromiseTimeChanged + ", onInvalidPin=" + this.onInvalidPin + ")";
    }

    /**
     * Combines fields with the multiplier 31, with null optional handlers contributing 0; the
     * required fields are dereferenced directly, relying on the constructor's checks. Example:
     * with all four optional handlers null the result is (h1*31*31 + h2*31 + h3) * 31^4, where h1
     * to h3 are the required handlers' hash codes.
     */
    public int hashCode() {
        int result = this.onSuccess.hashCode();
        result = result * 31 + this.onNotify.hashCode();
        result = result * 31 + this.onTipCheckPopup.hashCode();
        result = result * 31 + (this.onDismiss == null
                ? 0
                : this.onDismiss.hashCode());
        result = result * 31 + (this.onOrderAlreadyPlaced == null
                ? 0
                : this.onOrderAlreadyPlaced.hashCode());
        result = result * 31 + (this.onPromiseTimeChanged == null
                ? 0
                : this.onPromiseTimeChanged.hashCode());
        result = result * 31 + (this.onInvalidPin == null
                ? 0
                : this.onInvalidPin.hashCode());
        return result;
    }
}
