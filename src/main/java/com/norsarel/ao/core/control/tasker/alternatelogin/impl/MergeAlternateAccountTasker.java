/*
 * Links a social login to an existing customer account through the customer API. On success it
 * stores the given profile image URI in the customer butler. Failures are returned as not handled,
 * and nothing is reported back to the caller in either case, since the method takes no callbacks.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import javax.inject.Inject;

public final class MergeAlternateAccountTasker extends BaseTasker {
    @Inject
    public ICustomerButler customerButler;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if injection has not run; the return
     * null is never reached.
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

    /**
     * The parameters have the same shape as what the login taskers hand to
     * onEmailAlreadyExistsInAO: login type 1 for Facebook or 2 for Google, a token, and a picture
     * URI.
     */
    public final void mergeAlternateAccountWithAO(String accessToken, String userId, int loginType, final String profileImageUri) {
        engageApiDirector.getCustomerApi().mergeSocialAccount(accessToken, userId, loginType, new BaseTasker.EngageCallbackHandler<NoloCustomer>("MERGE SOCIAL ACCOUNT TO EXISTING ACCOUNT") {
            @Override
            public void onSuccess(int statusCode, NoloCustomer noloCustomer) {
                // A null URI leaves the stored image as it was, while an empty string would
                // overwrite it.
                if (profileImageUri != null) {
                    getCustomerButler().setProfileImageUri(profileImageUri);
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                return false;
            }
        });
    }
}
