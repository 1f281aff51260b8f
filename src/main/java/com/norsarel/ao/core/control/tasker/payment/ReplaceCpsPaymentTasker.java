/*
 * Replaces the current customer's saved payment with the card number, expiration date and method
 * type from a PaymentEntry, and maps the reply to one of two no-argument callbacks. Dagger
 * supplies customerButler through inject(), and the getter throws if the field is read before
 * injection. The response string and any error codes are dropped, so callers learn only whether
 * the call succeeded or failed.
 */
package com.norsarel.ao.core.control.tasker.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;

import javax.inject.Inject;

public final class ReplaceCpsPaymentTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    /**
     * Throws UninitializedPropertyAccessException naming customerButler when injection has not
     * run; the return after the throw is never reached.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void replaceCps(PaymentEntry paymentEntry, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(paymentEntry, "paymentEntry");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // The customer id is read at call time, so the request targets whichever customer the
        // butler holds now.
        engageApiDirector.l().c(
                getCustomerButler().getCustomerId(),
                paymentEntry.getCardNumber(),
                paymentEntry.getExpirationDate(),
                paymentEntry.getMethodType(),
                new EngageCallbackHandler<String>("REPLACE SAVED PAYMENT") {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        onSuccess.invoke();
                    }

                    @Override
                    public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                        onFailure.invoke();
                        return false;
                    }
                }
        );
    }
}
