package com.norsarel.ao.core.control.tasker.customer;

import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

/**
 * Checks a customer's e-mail and password with the server.
 */
public interface IAuthenticationTasker {

    /**
     * @param isLogin true when this signs a customer in, false when it
     *                checks the password of the customer already signed in (before deleting the
     *                account or downloading its data)
     */
    void authenticate(String email, String password, boolean isLogin, AuthenticationCallback callback);

    interface AuthenticationCallback {

        /**
         * The result tells who signed in, or that a code was e-mailed for two-factor
         * verification.
         */
        void onSuccess(NoloAuthenticationResult result);

        void onFailure();
    }
}
