/*
 * Changes the signed-in customer's password through the customer API, using the email of the
 * customer held by the ICustomerButler to identify the account. Success runs onSuccess. An API
 * failure and a stored customer without an email both run onFailure with the same notification,
 * built from the changePasswordError string, so the caller cannot tell the two apart.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

import javax.inject.Inject;

public final class ChangePasswordTasker extends BaseTasker {
    @Inject
    public ICustomerButler customerButler;

    /**
     * Throws the Kotlin runtime's UninitializedPropertyAccessException when injection left
     * customerButler null; the null return is never reached.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler customerButler = this.customerButler;
        if (customerButler != null) {
            return customerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void changePassword(String oldPassword, String newPassword, final Function0<Unit> onSuccess, final Function1<? super Notification, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // getCustomer() is dereferenced directly, so a stored customer is required; only a null
        // email is handled below.
        String email = getCustomerButler().getCustomer().getEmail();
        if (email != null) {
            this.engageApiDirector.getCustomerApi().changePassword(email, oldPassword, newPassword, new EngageCallbackHandler<Void>("CHANGE PASSWORD") {
                @Override
                public void onSuccess(int statusCode, Void response) {
                    onSuccess.invoke();
                }

                @Override
                public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    Function1<? super Notification, Unit> failureCallback = onFailure;
                    // The server's status, error code and message are not shown to the user; the
                    // notification always uses the fixed changePasswordError text.
                    Notification notification = Notification.buildFromStringResource(R.string.changePasswordError).build();
                    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    failureCallback.invoke(notification);
                    return false;
                }
            });
            // Returning here keeps the no-email failure below from also firing once the request
            // has been sent.
            return;
        }
        Notification notification = Notification.buildFromStringResource(R.string.changePasswordError).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        onFailure.invoke(notification);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
