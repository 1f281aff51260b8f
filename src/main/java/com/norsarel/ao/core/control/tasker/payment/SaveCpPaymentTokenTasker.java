/*
 * Saves a card token for the current customer, together with the card number, expiration date and
 * method type from a PaymentEntry. It then signals success or failure through no-argument
 * callbacks. customerButler comes from Dagger via inject(), and its getter throws if the field is
 * read first. The handler discards status codes and error details, so the caller learns only which
 * path was taken.
 */
package com.norsarel.ao.core.control.tasker.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;

import javax.inject.Inject;

public final class SaveCpPaymentTokenTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    /**
     * Throws UninitializedPropertyAccessException naming customerButler if injection has not
     * filled the field.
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

    public final void saveToken(
            PaymentEntry paymentEntry,
            String cardToken,
            final Function0 onSuccess,
            final Function0 onFailure
    ) {
        Intrinsics.checkNotNullParameter(paymentEntry, "paymentEntry");
        // All four arguments are checked before the request is built, so a null argument throws at
        // once and nothing is sent.
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // cardToken is sent alongside the entry's fields, and the customer id is read now, at call
        // time.
        engageApiDirector.l().d(
                getCustomerButler().getCustomerId(),
                paymentEntry.getCardNumber(),
                paymentEntry.getExpirationDate(),
                cardToken,
                paymentEntry.getMethodType(),
                new EngageCallbackHandler<Void>("SAVE PAYMENT TOKEN") {
                    @Override
                    public void onSuccess(int statusCode, Void response) {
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
