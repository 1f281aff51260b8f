/*
 * Runs a Google sign-in and turns it into an app customer session. requestSignInIntent supplies
 * the sign-in intent, and login reads the signed-in account from an intent. On success,
 * validateGoogleLogin checks the names and ID token before authenticateCustomerFromToken sends the
 * ID token to the customer API. A failed API call first revokes the Google access, and the failure
 * is reported from the revoke task's listeners. Results reach the caller only through the
 * onSuccess, onFailure and onEmailAlreadyExistsInAO functions, and the helper must be injected
 * first.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import javax.inject.Inject;

import app.login.GoogleSignInProvider;

import com.norsarel.ao.core.R;

public final class GoogleLoginTasker extends BaseLoginTasker {
    /**
     * Set by Dagger; read through getGoogleLoginHelper, which throws while it is unset.
     */
    @Inject
    public GoogleSignInProvider googleLoginHelper;

    /**
     * Registers the Google ID token under login type 2 (the Facebook tasker passes 1) and maps the
     * response onto the caller's three functions.
     */
    private final void authenticateCustomerFromToken(final GoogleSignInAccount googleSignInAccount, final Function1 onSuccess, final Function1 onFailure, final Function3 onEmailAlreadyExistsInAO) {
        engageApiDirector.getCustomerApi().addSocialCustomer(googleSignInAccount.getIdToken(), 2, new BaseTasker.EngageCallbackHandler<NoloCustomer>("ADD SOCIAL CUSTOMER") {
            @Override
            public void onSuccess(int statusCode, NoloCustomer noloCustomer) {
                String photoUrlString;
                // Unlike the Facebook path, a response with no body still goes on to the base
                // class's handling, with a null customer.
                Customer customer = noloCustomer != null ? new Customer(noloCustomer) : null;
                ICustomerButler butler = customerButler;
                Uri photoUrl = googleSignInAccount.getPhotoUrl();
                // The account's photo URI is stored as given, with no size requested, or an empty
                // string when the account has none.
                butler.setProfileImageUri((photoUrl == null || (photoUrlString = photoUrl.toString()) == null) ? "" : photoUrlString);
                // Status 201 sets newCustomer to true.
                onSocialAccountLoginSuccessful(customer, "google", statusCode == 201, new GoogleLoginTasker$authenticateCustomerFromToken$1$onSuccess$loginCallback$1(onSuccess, onFailure));
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // Flag shared between this method and the revoke listener; the value returned
                // below is decided synchronously.
                final BooleanRef handled = new BooleanRef();
                GoogleSignInProvider loginHelper = getGoogleLoginHelper();
                Context context = GoogleLoginTasker.this.context;
                Intrinsics.checkNotNullExpressionValue(context, "access$getContext$p$s1586133410(...)");
                // The failure is reported once the Google access has been revoked
                Task revokeAccess = loginHelper.revokeAccess(context);
                Task canceledTask = null;
                // The two listeners are chained. If the revoke task or either registration comes
                // back null, the generic error is reported at once instead.
                if (revokeAccess != null) {
                    Task completeTask = revokeAccess.addOnCompleteListener(task -> {
                        onFailure$lambda$1(statusCode, googleSignInAccount, onEmailAlreadyExistsInAO, handled, errorCode, onFailure, task);
                    });
                    if (completeTask != null) {
                        canceledTask = completeTask.addOnCanceledListener(() -> {
                            onFailure$lambda$2(onFailure);
                        });
                    }
                }
                if (canceledTask == null) {
                    onFailure.invoke(Notification.buildFromStringResource(R.string.generic_error).build());
                } else {
                    // Computed now from the same conditions the complete listener checks, because
                    // that listener runs later. For example, status 409 or code "163" gives true,
                    // while status 500 with code "7" gives false.
                    handled.element = statusCode == 409 || Intrinsics.areEqual(errorCode, "2") || Intrinsics.areEqual(errorCode, "163");
                }
                return handled.element;
            }

            // Runs if the revoke task is cancelled and reports the generic error.
            private static final void onFailure$lambda$2(Function1 onFailure) {
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                onFailure.invoke(Notification.buildFromStringResource(R.string.generic_error).build());
            }

            // Runs once revoke completes, whatever its outcome. The 409 check is separate from the
            // code checks, so a 409 with code "2" calls both the email-exists function and
            // google_account_error. For any other status and code nothing is reported from here,
            // and a missing ID token is passed as an empty string.
            private static final void onFailure$lambda$1(int statusCode, GoogleSignInAccount account, Function3 emailAlreadyExistsCallback, BooleanRef onFailureActionSuccess, String errorCode, Function1 onFailure, Task task) {
                String photoUrlString;
                Intrinsics.checkNotNullParameter(account, "$account");
                Intrinsics.checkNotNullParameter(emailAlreadyExistsCallback, "$onEmailAlreadyExistsInAO");
                Intrinsics.checkNotNullParameter(onFailureActionSuccess, "$onFailureActionSuccess");
                Intrinsics.checkNotNullParameter(errorCode, "$errorCode");
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                Intrinsics.checkNotNullParameter(task, "it");
                if (statusCode == 409) {
                    String token = account.getIdToken();
                    emailAlreadyExistsCallback.invoke(2, token != null ? token : "", (account.getPhotoUrl() == null || (photoUrlString = account.getPhotoUrl().toString()) == null) ? "" : photoUrlString);
                    onFailureActionSuccess.element = true;
                }
                if (Intrinsics.areEqual(errorCode, "2")) {
                    onFailure.invoke(Notification.buildFromStringResource(R.string.google_account_error).build());
                    onFailureActionSuccess.element = true;
                } else if (Intrinsics.areEqual(errorCode, "163")) {
                    onFailure.invoke(Notification.buildFromStringResource(R.string.social_account_error).build());
                    onFailureActionSuccess.element = true;
                }
            }
        });
    }

    /**
     * The success listener passes the account to the ValidateAccount function.
     */
    private static final void login$lambda$3$lambda$0(Function1 validateAccount, Object account) {
        validateAccount.invoke(account);
    }

    /**
     * The failure listener ignores the exception and reports google_login_failed.
     */
    private static final void login$lambda$3$lambda$1(Function1 onFailure, Exception error) {
        onFailure.invoke(Notification.buildFromStringResource(R.string.google_login_failed).build());
    }

    /**
     * The cancel listener reports a null notification, like the case with no intent.
     */
    private static final void login$lambda$3$lambda$2(Function1 onFailure) {
        onFailure.invoke(null);
    }

    /**
     * Requires a non-null given name, family name and ID token. Empty strings pass, whereas the
     * Facebook check also rejects empty names.
     */
    private final void validateGoogleLogin(GoogleSignInAccount googleSignInAccount, Function1 onSuccess, Function1 onFailure, Function3 onEmailAlreadyExistsInAO) {
        if (googleSignInAccount.getGivenName() == null || googleSignInAccount.getFamilyName() == null || googleSignInAccount.getIdToken() == null) {
            onFailure.invoke(Notification.buildFromStringResource(R.string.google_login_failed).build());
        } else {
            authenticateCustomerFromToken(googleSignInAccount, onSuccess, onFailure, onEmailAlreadyExistsInAO);
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if injection has not run, so the return
     * null is never reached.
     */
    public final GoogleSignInProvider getGoogleLoginHelper() {
        GoogleSignInProvider googleSignInProvider = this.googleLoginHelper;
        if (googleSignInProvider != null) {
            return googleSignInProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("googleLoginHelper");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Reads the account from intent. Success validates it, failure shows google_login_failed, and
     * cancel reports a null notification.
     */
    public final void login(Intent intent, Function1 onSuccess, final Function1 onFailure, final Function3<? super Integer, ? super String, ? super String, Unit> onEmailAlreadyExistsInAO) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onEmailAlreadyExistsInAO, "onEmailAlreadyExistsInAO");
        Task task;
        if (intent != null) {
            Task signedInAccountTask = getGoogleLoginHelper().getSignedInAccountFromIntent2(intent);
            // Function object that lets the success listener call validateGoogleLogin with the
            // captured caller functions.
            final class ValidateAccount extends Lambda implements Function1 {
                final Function1 onSuccess;
                final Function1 onFailure;
                final Function3 onEmailAlreadyExistsInAO;

                ValidateAccount(Function1 onSuccess, Function1 onFailure, Function3 onEmailAlreadyExistsInAO) {
                    super(1);
                    this.onSuccess = onSuccess;
                    this.onFailure = onFailure;
                    this.onEmailAlreadyExistsInAO = onEmailAlreadyExistsInAO;
                }

                @Override
                public Object invoke(Object account) {
                    invoke((GoogleSignInAccount) account);
                    return Unit.INSTANCE;
                }

                public final void invoke(GoogleSignInAccount account) {
                    validateGoogleLogin(account, onSuccess, onFailure, onEmailAlreadyExistsInAO);
                }
            }
            Function1 validateAccount = new ValidateAccount(onSuccess, onFailure, onEmailAlreadyExistsInAO);
            task = signedInAccountTask.addOnSuccessListener(account -> login$lambda$3$lambda$0(validateAccount, account))
                    .addOnFailureListener(error -> login$lambda$3$lambda$1(onFailure, error))
                    .addOnCanceledListener(() -> login$lambda$3$lambda$2(onFailure));
        } else {
            task = null;
        }
        // task is left null when no intent was given, and failure is then reported with a null
        // notification.
        if (task == null) {
            onFailure.invoke(null);
        }
    }

    /**
     * Builds the intent that starts Google sign-in for the given activity.
     */
    public final Intent requestSignInIntent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return getGoogleLoginHelper().getSignInIntent2(activity);
    }
}
