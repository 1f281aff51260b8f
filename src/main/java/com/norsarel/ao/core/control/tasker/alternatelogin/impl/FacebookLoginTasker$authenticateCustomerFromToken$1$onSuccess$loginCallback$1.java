/*
 * Adapts the base class's login callback to the caller's two Kotlin functions: failures pass the
 * notification on unchanged, and the newCustomer flag is boxed automatically when handed to
 * onSuccess.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import kotlin.jvm.functions.Function1;

import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

public final class FacebookLoginTasker$authenticateCustomerFromToken$1$onSuccess$loginCallback$1 implements BaseLoginTasker.LoginCallback {
    final Function1 onSuccess;
    final Function1 onFailure;

    /**
     * Both functions are kept as given, and each call is forwarded to its matching function
     * exactly once.
     */
    FacebookLoginTasker$authenticateCustomerFromToken$1$onSuccess$loginCallback$1(Function1 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onFailure(Notification notification) {
        onFailure.invoke(notification);
    }

    @Override
    public void onSuccess(boolean newCustomer) {
        onSuccess.invoke(newCustomer);
    }
}
