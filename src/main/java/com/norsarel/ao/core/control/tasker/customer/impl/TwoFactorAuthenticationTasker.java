/*
 * Passes the authentication token and the code to the customer API and reduces the server's answer
 * to a customer id for the callback. Both outcomes call the callback without a null check, so
 * callers must always pass one.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthResponse;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

/**
 * Verifies a two-factor code with the server. A verified code signs the customer in with the
 * client library; the answer names the customer.
 */
public class TwoFactorAuthenticationTasker extends BaseTasker implements ITwoFactorAuthenticationTasker {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void verifyCustomerCode(String authenticationToken, String code, final TwoFactorAuthCallback callback) {
        engageApiDirector.getCustomerApi().verifyCustomerCode(authenticationToken, code, new EngageCallbackHandler<NoloAuthenticationResult>("VERIFY CUSTOMER CODE") {
            @Override
            public void onSuccess(int statusCode, NoloAuthenticationResult result) {
                // Each step is null-checked, so a missing result, auth response or customer id
                // ends in onFailure instead of an exception.
                NoloAuthResponse response = result != null ? result.getAuthResponse() : null;
                String customerId = response != null ? response.getCustomerId() : null;
                if (customerId != null) {
                    callback.onSuccess(customerId);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                // Server errors reach the callback as the same bare onFailure as a missing
                // customer id; the status, error code and message are dropped.
                callback.onFailure();
                return false;
            }
        });
    }
}
