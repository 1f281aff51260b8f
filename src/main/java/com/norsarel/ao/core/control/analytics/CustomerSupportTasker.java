/*
 * Tags Crashlytics reports with the signed-in customer's id: the constructor fills customerButler
 * through the app injector, and setUserData() sets the Crashlytics user id only when the butler
 * reports an authenticated user that also has a customer id, otherwise leaving it unchanged.
 */
package com.norsarel.ao.core.control.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;

import javax.inject.Inject;

public final class CustomerSupportTasker {
    @Inject
    public ICustomerButler customerButler;

    public CustomerSupportTasker() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        // Throws if injection never set the butler; the null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void setUserData() {
        if (getCustomerButler().isUserAuthenticated() && getCustomerButler().hasCustomerId()) {
            FirebaseCrashlytics.getInstance().setUserId(getCustomerButler().getCustomerId());
        }
    }
}
