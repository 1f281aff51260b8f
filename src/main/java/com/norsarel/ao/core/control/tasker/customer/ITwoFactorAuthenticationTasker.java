package com.norsarel.ao.core.control.tasker.customer;

/**
 * Checks the code a customer received for two-factor verification.
 */
public interface ITwoFactorAuthenticationTasker {

    /**
     * @param authenticationToken the token the login answered with
     * @param code                the code the customer entered
     */
    void verifyCustomerCode(String authenticationToken, String code, TwoFactorAuthCallback callback);

    interface TwoFactorAuthCallback {

        void onSuccess(String customerId);

        void onFailure();
    }
}
