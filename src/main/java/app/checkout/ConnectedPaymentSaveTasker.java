/*
 * Saves a payment entry's card token through connected payments, or falls back to a CPS
 * replacement, and reports results only through the onSuccess and onFailure callbacks.
 * savePaymentEntry picks a branch from two settingsButler flags. In the connected-payments branch
 * it takes a token, either the one given or one obtained from startPayment, deletes any card
 * accounts found in savedPayments, and then hands off to saveTokenReplacingCps, which stores the
 * token and may replace CPS. All six dependencies are public fields that must be set, by inject or
 * the static setters, before savePaymentEntry runs.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker;
import com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentAvailability;

import java.util.List;

public final class ConnectedPaymentSaveTasker extends BaseTasker  {
    public ISettingsButler settingsButler;
    public PaymentAvailability paymentProvider;
    public DeletePaymentsTasker deletePaymentsTasker;
    public ReplaceCpsPaymentTasker replaceCpsPaymentTasker;
    public SaveCpPaymentTokenTasker saveCpPaymentTokenTasker;
    public ConnectedPaymentsTasker connectedPaymentsCoordinator;

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming it when unset. The
     * trailing return null is not reached. The other five getters follow the same pattern.
     */
    public final ISettingsButler getSettingsButler() {
    ISettingsButler iSettingsButler = this.settingsButler;
    if (iSettingsButler != null) {
        return iSettingsButler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
    return null;
}

    @Override
    protected void inject() {
        // Populates the six dependency fields from the injector held by EngageDaggerManager.
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ConnectedPaymentsTasker getConnectedPaymentsCoordinator() {
    ConnectedPaymentsTasker connectedPaymentsTasker = this.connectedPaymentsCoordinator;
    if (connectedPaymentsTasker != null) {
        return connectedPaymentsTasker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("connectedPaymentsCoordinator");
    return null;
}

    public final DeletePaymentsTasker getDeletePaymentsTasker() {
    DeletePaymentsTasker deletePaymentsTasker = this.deletePaymentsTasker;
    if (deletePaymentsTasker != null) {
        return deletePaymentsTasker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("deletePaymentsTasker");
    return null;
}

    public final PaymentAvailability getPaymentProvider() {
    PaymentAvailability paymentAvailability = this.paymentProvider;
    if (paymentAvailability != null) {
        return paymentAvailability;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paymentProvider");
    return null;
}

    public final ReplaceCpsPaymentTasker getReplaceCpsPaymentTasker() {
    ReplaceCpsPaymentTasker replaceCpsPaymentTasker = this.replaceCpsPaymentTasker;
    if (replaceCpsPaymentTasker != null) {
        return replaceCpsPaymentTasker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("replaceCpsPaymentTasker");
    return null;
}

    public final SaveCpPaymentTokenTasker getSaveCpPaymentTokenTasker() {
    SaveCpPaymentTokenTasker saveCpPaymentTokenTasker = this.saveCpPaymentTokenTasker;
    if (saveCpPaymentTokenTasker != null) {
        return saveCpPaymentTokenTasker;
    }
    Intrinsics.throwUninitializedPropertyAccessException("saveCpPaymentTokenTasker");
    return null;
}

/**
 * paymentEntry, savedPayments and both callbacks are checked non-null and throw if null; only
 * cardToken may be null.
 */
public final void savePaymentEntry(final PaymentEntry paymentEntry, final List savedPayments, final String cardToken, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
    Intrinsics.checkNotNullParameter(paymentEntry, "paymentEntry");
    Intrinsics.checkNotNullParameter(savedPayments, "savedPayments");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onFailure, "onFailure");
    // The CPS flag is read once here for the fallback branch, but saveTokenReplacingCps reads it
    // again after its token save succeeds.
    boolean companyUsesCPS = getSettingsButler().companyUsesCPS();
    // Connected payments take precedence. When both flags are true, CPS is handled only after the
    // token is saved, inside saveTokenReplacingCps.
    if (getSettingsButler().companyUsesConnectedPayments()) {
        // A null or empty token such as "" goes to the else branch, which starts a payment to get
        // a new token. Any non-empty string is used as it stands.
        if (cardToken != null && cardToken.length() != 0) {
            // Existing card account ids come from savedPayments. If there are any, they are
            // deleted before the new token is saved.
            List cardAccountIds = getPaymentProvider().getCardAccountIds(savedPayments);
            if (!cardAccountIds.isEmpty()) {
                final Function0<Unit> saveTokenAfterDelete = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        saveTokenReplacingCps(paymentEntry, cardToken, onSuccess, onFailure);
                        return Unit.INSTANCE;
                    }
                };
                // Saving runs only after deletion succeeds. If deletion fails, the Notification is
                // dropped, onFailure runs, and no save is attempted.
                getDeletePaymentsTasker().deletePayments(cardAccountIds, saveTokenAfterDelete, new Function1<Notification, Unit>() {
                    @Override
                    public Unit invoke(Notification it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onFailure.invoke();
                        return Unit.INSTANCE;
                    }
                });
            } else {
                saveTokenReplacingCps(paymentEntry, cardToken, onSuccess, onFailure);
            }
        } else {
            // Runs when startPayment delivers a CpToken, and repeats the delete-then-save steps
            // using the token's formatted card token instead of cardToken.
            Function1<CpToken, Unit> cardTokenHandler = new Function1<CpToken, Unit>() {
                @Override
                public Unit invoke(final CpToken token) {
                    Intrinsics.checkNotNullParameter(token, "token");
                    // Account ids are computed when the token arrives, from the savedPayments list
                    // passed to savePaymentEntry.
                    List cardAccountIds = getPaymentProvider().getCardAccountIds(savedPayments);
                    if (!cardAccountIds.isEmpty()) {
                        getDeletePaymentsTasker().deletePayments(cardAccountIds, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                String tokenFormatted = token.getFormattedCardToken();
                                // Throws if getFormattedCardToken returns null, so
                                // saveTokenReplacingCps always receives a non-null string.
                                Intrinsics.checkNotNullExpressionValue(tokenFormatted, "getFormattedCardToken(...)");
                                saveTokenReplacingCps(paymentEntry, tokenFormatted, onSuccess, onFailure);
                                return Unit.INSTANCE;
                            }
                        }, new Function1<Notification, Unit>() {
                            @Override
                            public Unit invoke(Notification it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                onFailure.invoke();
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        String tokenFormatted = token.getFormattedCardToken();
                        Intrinsics.checkNotNullExpressionValue(tokenFormatted, "getFormattedCardToken(...)");
                        saveTokenReplacingCps(paymentEntry, tokenFormatted, onSuccess, onFailure);
                    }
                    return Unit.INSTANCE;
                }
            };
            // A failure to start the payment is reported only as onFailure.
            getConnectedPaymentsCoordinator().startPayment(paymentEntry, cardTokenHandler, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onFailure.invoke();
                    return Unit.INSTANCE;
                }
            });
        }
    } else if (companyUsesCPS) {
        // Without connected payments, the CPS replacement alone decides which callback runs.
        getReplaceCpsPaymentTasker().replaceCps(paymentEntry, onSuccess, onFailure);
    } else {
        // With neither feature enabled, it fails at once and no tasker is called.
        onFailure.invoke();
    }
}

/**
 * Saves the token first. Only after that save succeeds does it check CPS, so a failed save calls
 * onFailure and skips any CPS replacement.
 */
private final void saveTokenReplacingCps(final PaymentEntry paymentEntry, final String token, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
    final Function0<Unit> replaceCpsOrProceed = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // Reads the flag at the moment the save succeeds, not the value cached in
            // savePaymentEntry.
            if (getSettingsButler().companyUsesCPS()) {
                // Both outcomes of the CPS replacement continue with onSuccess.
                getReplaceCpsPaymentTasker().replaceCps(paymentEntry, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onSuccess.invoke();
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onSuccess.invoke();
                        return Unit.INSTANCE;
                    }
                });
            } else {
                onSuccess.invoke();
            }
            return Unit.INSTANCE;
        }
    };
    getSaveCpPaymentTokenTasker().saveToken(paymentEntry, token, replaceCpsOrProceed, new Function0<Unit>() {
        @Override
        public Unit invoke() {
            onFailure.invoke();
            return Unit.INSTANCE;
        }
    });
}

    // Default-argument bridge: bits 4, 8 and 16 mark an omitted token, onSuccess and onFailure.
    public static void savePaymentEntry$default(ConnectedPaymentSaveTasker tasker, PaymentEntry paymentEntry, List savedPayments, String cardToken, Function0 onSuccess, Function0 onFailure, int mask, Object marker) {
        // Example: mask 28 (4|8|16) passes a null token and both no-op callbacks, so with
        // connected payments on it starts a payment and discards the result. Bits 1 and 2 are not
        // checked, so paymentEntry and savedPayments always pass through as given.
        if ((mask & 4) != 0) {
            cardToken = null;
        }
        if ((mask & 8) != 0) {
            onSuccess = DefaultSuccessCallback.INSTANCE;
        }
        if ((mask & 16) != 0) {
            onFailure = DefaultFailureCallback.INSTANCE;
        }
        tasker.savePaymentEntry(paymentEntry, savedPayments, cardToken, onSuccess, onFailure);
    }
}
