package app.coordinator;

import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;

/**
 * Signs a customer in with email and password, optionally linking an alternate (social) account,
 * and finishes a sign-in that needs a two-factor code.
 */
public interface LoginCoordinator {

    void login(String username, String password, LoginCallback callback);

    /**
     * @param alternateAccountType -1 when no alternate account is linked
     * @param alternateAccountKey  the alternate account's id, stored only with a type other than -1
     */
    void login(String username, String password, int alternateAccountType, String alternateAccountKey,
               String alternateAccountValue, LoginCallback callback);

    /**
     * @param customerId the token the sign-in answered with
     * @param authToken  the code the customer received
     */
    void verifyTwoFactorCode(String customerId, String authToken, BaseLoginTasker.LoginCallback callback);

    interface LoginCallback extends BaseLoginTasker.LoginCallback {

        /**
         * The account signs in by email code: a code was sent, and the sign-in finishes with
         * verifyTwoFactorCode.
         */
        void onEmailAuthentication(String username, String password);
    }
}
