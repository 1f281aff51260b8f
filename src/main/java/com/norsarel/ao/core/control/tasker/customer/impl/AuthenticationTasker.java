/*
 * Sends the e-mail and password to the customer API and turns the server's answer into success or
 * failure for the caller. For a password check (isLogin false), the signed-in customer id is read
 * before the request and compared with the id in the answer. For a login there is nothing to
 * compare.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthResponse;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

import javax.inject.Inject;

/**
 * Logs in with e-mail and password. The client library keeps the tokens the server answers with;
 * the callers load and store the customer. A password check for the signed-in customer fails when
 * the server names another customer.
 */
public class AuthenticationTasker extends BaseTasker implements IAuthenticationTasker {

    @Inject
    ICustomerButler customerButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void authenticate(String email, String password, final boolean isLogin, final AuthenticationCallback callback) {
        // Read when authenticate is called, not when the answer arrives; null switches the
        // mismatch check off.
        final String signedInCustomerId = isLogin ? null : customerButler.getCustomerId();
        engageApiDirector.getCustomerApi().authenticate(email, password, new EngageCallbackHandler<NoloAuthenticationResult>("AUTHENTICATE") {
            @Override
            public void onSuccess(int statusCode, NoloAuthenticationResult result) {
                // With no callback, the server's answer is dropped.
                if (callback == null) {
                    return;
                }
                // A null result, or a result without an auth response, is reported as failure and
                // not passed on.
                NoloAuthResponse response = result != null ? result.getAuthResponse() : null;
                if (response == null) {
                    callback.onFailure();
                    return;
                }
                String customerId = response.getCustomerId();
                // Example: signed in as customer 12 and the server answers for 34, so the result
                // is failure. A null customer id in the answer passes the check.
                if (signedInCustomerId != null && customerId != null && !signedInCustomerId.equals(customerId)) {
                    callback.onFailure();
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFailure();
                }
                return false;
            }
        });
    }
}
