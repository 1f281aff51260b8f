/*
 * Drives a Connected Payments card flow as a chain of asynchronous API calls that ends in a
 * CpToken or a failure. startPayment chooses where to start from the device registration state.
 * InitMobileSessionCallback, RegisterDeviceCallback and SessionKeyCallback carry the PaymentEntry
 * and both result functions forward, calling back into the package-private methods here for the
 * next step. The usual order is mobile session, then session key, then account validation. Device
 * registration is inserted when the device is unregistered or the session is rejected. Every
 * branch ends either in another step or in one of the caller's two functions.
 */
package app.checkout;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.engage.api.connectedPayments.model.CpSessionKey;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import com.norsarel.engage.api.connectedPayments.model.CpValidateAccountResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public class ConnectedPaymentsTasker extends BaseTasker {

    /**
     * Starts a ConnectedPayments payment flow based on PaymentEntry
     * Requires a mobile session, either by device registration or by session initialization.
     * Once a session key is available, {@link ConnectedPaymentsTasker}.validateAccount will be called.
     *
     * @param paymentEntry the PaymentEntry of the user used to validate the encrypted account
     */
    public final void startPayment(
            @NonNull final PaymentEntry paymentEntry,
            @NonNull final Function1<? super CpToken, Unit> onSuccess,
            @NonNull final Function0<Unit> onFailure
    ) {
        // A registered device skips registration and first tries to reuse a mobile session;
        // InitMobileSessionCallback can still fall back to registration.
        if (engageApiDirector.getConnectedPaymentsApi().isMobileDeviceRegistered()) {
            initializeMobileSession(paymentEntry, onSuccess, onFailure);
        } else {
            registerMobileDevice(paymentEntry, onSuccess, onFailure);
        }
    }

    /**
     * Last step of the chain: sends the card number, CVV, expiry, postal code and full name with
     * the session key, and reports the returned token.
     */
    void validateAccount(
            CpSessionKey sessionKey, PaymentEntry paymentEntry,
            @NonNull final Function1<? super CpToken, Unit> onSuccess,
            @NonNull final Function0<Unit> onFailure
    ) {
        engageApiDirector.getConnectedPaymentsApi().validateEncryptedAccount(
                context, paymentEntry.getCardNumber(),
                paymentEntry.getCvv(),
                paymentEntry.getExpirationDate(),
                paymentEntry.getPostalCode(),
                paymentEntry.getFullName(),
                sessionKey,
                new EngageCallbackHandler("CP VALIDATE ENCRYPTED ACCOUNT") {
                    // Success needs both a non-null response and a non-null token. If either is
                    // missing the call falls through to onFailure, so the caller never receives a
                    // null token.
                    public void onValidateAccountResult(int responseCode, CpValidateAccountResponse response) {
                        if (response != null) {
                            CpToken token = response.getToken();
                            if (token != null ) {
                                onSuccess.invoke(token);
                                return;
                            }
                        }
                        onFailure.invoke();
                    }

                    @Override
                    public boolean onFailure(int responseCode, @NotNull String errorCode, @NotNull String errorMessage) {
                        onFailure.invoke();
                        return false;
                    }

                    @Override
                    public void onSuccess(int responseCode, Object result) {
                        // Narrows the untyped API result; a non-null result of another type would
                        // throw ClassCastException here.
                        onValidateAccountResult(responseCode, (CpValidateAccountResponse) result);
                    }
                });
    }

    private void initializeMobileSession(
            PaymentEntry paymentEntry,
            @NonNull final Function1<? super CpToken, Unit> onSuccess,
            @NonNull final Function0<Unit> onFailure
    ) {
        engageApiDirector.getConnectedPaymentsApi().initializeMobileSession(context, new InitMobileSessionCallback(this, paymentEntry, onSuccess, onFailure));
    }

    /**
     * Reached from InitMobileSessionCallback and RegisterDeviceCallback; SessionKeyCallback then
     * hands the key to validateAccount.
     */
    void initializeSessionKey(
            PaymentEntry paymentEntry,
            @NonNull final Function1<? super CpToken, Unit> onSuccess,
            @NonNull final Function0<Unit> onFailure
    ) {
        engageApiDirector.getConnectedPaymentsApi().initializeSessionKey(context, new SessionKeyCallback(this, paymentEntry, onSuccess, onFailure));
    }

    /**
     * Reached from startPayment for unregistered devices, and from InitMobileSessionCallback when
     * the session is invalid or rejected with 401. After a successful registration the flow goes
     * straight to initializeSessionKey, without a new mobile session.
     */
    void registerMobileDevice(
            PaymentEntry paymentEntry,
            @NonNull final Function1<? super CpToken, Unit> onSuccess,
            @NonNull final Function0<Unit> onFailure
    ) {
        engageApiDirector.getConnectedPaymentsApi().registerMobileDevice(context, new RegisterDeviceCallback(this, paymentEntry, onSuccess, onFailure));
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
