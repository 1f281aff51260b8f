package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.customer.NoloLogin;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;

import java.util.List;

/**
 * Customer accounts: login, registration, profile, password, social accounts, order history.
 * Logging in, verifying a code and registering leave the customer's tokens with the client.
 */
public class CustomerApi {

    private final AoApiClient client;

    CustomerApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * Logs in with e-mail and password. When the answer says authMethodEmail, a code was e-mailed
     * and verifyCustomerCode must follow with the answer's authenticationToken.
     */
    public void authenticate(String email, String password, EngageApiCallback<? super NoloAuthenticationResult> callback) {
        client.enqueue(service -> service.authenticate(new NoloLogin(email, password)), callback);
    }

    public void verifyCustomerCode(String authenticationToken, String code, EngageApiCallback<? super NoloAuthenticationResult> callback) {
        client.enqueue(service -> service.verifyCode(client.json("authenticationToken", authenticationToken, "code", code)), callback);
    }

    /**
     * Forgets the customer's tokens, after telling the server.
     */
    public void logout(EngageApiCallback<? super Void> callback) {
        boolean loggedIn = client.hasAccessToken();
        if (!loggedIn) {
            AoApiClient.runOnMain(() -> callback.onSuccess(200, null));
            return;
        }
        client.enqueue(AoService::logout, new ForwardingCallback<Void>(callback) {
            @Override
            public void onSuccess(int statusCode, Void data) {
                client.clearTokens();
                super.onSuccess(statusCode, data);
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                client.clearTokens();
                return super.onFailure(statusCode, errorCode, errorMessage);
            }
        });
    }

    /**
     * Registers a customer; answers with the new account (201).
     */
    public void addCustomer(NoloCustomer customer, String password, String countryCode, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.addCustomer(client.json("customer", customer, "password", password,
                "countryCode", countryCode)), callback);
    }

    public void getCustomer(String customerId, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.customer(customerId), callback);
    }

    /**
     * Saves the customer's profile, addresses, favourites and opt-ins.
     */
    public void updateCustomer(NoloCustomer customer, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.updateCustomer(customer.getCustomerId(), customer), callback);
    }

    public void changePassword(String email, String oldPassword, String newPassword, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.changePassword(client.json("email", email, "oldPassword", oldPassword,
                "newPassword", newPassword)), callback);
    }

    /**
     * Sends the customer a password-reset e-mail.
     */
    public void resetPassword(String email, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.resetPassword(client.json("email", email)), callback);
    }

    public void deleteCustomerAccount(String customerId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.deleteCustomer(customerId), callback);
    }

    /**
     * Asks for the customer's data to be sent to them.
     */
    public void downloadCustomerData(String customerId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.downloadCustomerData(customerId), callback);
    }

    /**
     * Enrols the customer in the loyalty programme; answers with the account and its card number.
     */
    public void enrollCustomer(String customerId, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.enrollCustomer(customerId), callback);
    }

    /**
     * Logs in with a Facebook (1) or Google (2) token: 201 for a new account, 200 for an existing
     * one, 409 when the e-mail already has an account of its own.
     */
    public void addSocialCustomer(String accessToken, int loginType, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.addSocialCustomer(client.json("accessToken", accessToken, "loginType", loginType)), callback);
    }

    /**
     * Links a social account to the customer's existing account.
     */
    public void mergeSocialAccount(String customerId, String accessToken, int loginType, EngageApiCallback<? super NoloCustomer> callback) {
        client.enqueue(service -> service.mergeSocialAccount(customerId, client.json("accessToken", accessToken,
                "loginType", loginType)), callback);
    }

    public void getRecentOrders(String customerId, EngageApiCallback<? super List<NoloOrder>> callback) {
        client.enqueue(service -> service.recentOrders(customerId), callback);
    }

    public void getSavedOrders(String customerId, EngageApiCallback<? super List<NoloSavedOrder>> callback) {
        client.enqueue(service -> service.savedOrders(customerId), callback);
    }

    public void deleteSavedOrder(String customerId, long savedOrderId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.deleteSavedOrder(customerId, savedOrderId), callback);
    }
}
