/*
 * Re-authenticates the customer in one of four ways and, when that succeeds, deletes the account
 * through DeleteAccountTasker. Every route ends the same way: a successful deletion goes through
 * runLogout to logoutAndClearCart, which logs out, clears the cart and then calls the caller's
 * onSuccess. A failed login, a failed or mismatched verification, or a failed deletion calls
 * onFailure instead. The Facebook and Google routes go through deleteAccount, which first signs
 * out of Google for Google-linked accounts; the credential and two-factor routes call
 * deleteCustomerAccount directly.
 */
package app.checkout;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.login.GoogleSignInProvider;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker;
import com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the customer's account after signing in again with credentials, a two-factor code,
 * Facebook or Google, then logs out and clears the cart.
 */
public final class AccountDeletionFlowTasker extends BaseTasker {
    /**
     * These fields are public so the injector's static setters can assign them. They are read only
     * through the getters at the end of this class, which reject a missing value.
     */
    public GoogleSignInProvider googleLoginHelper;
    public DeleteAccountTasker deleteAccountTasker;
    public IAuthenticationTasker authenticationTasker;
    public FacebookLoginTasker facebookLoginTasker;
    public GoogleLoginTasker googleLoginTasker;
    public ICartButler cartButler;
    public ICustomerButler customerButler;
    public ITwoFactorAuthenticationTasker twoFactorAuthenticationTasker;
    public LogoutTasker logoutTasker;

    @Override
    protected void inject() {
        // Asks the shared injector to fill the public fields of this instance. Until it has run,
        // every getter below throws.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Requests logout before clearing the cart, and only then calls onSuccess, so the caller hears
     * of success after both steps have been requested. If either call throws, onSuccess is never
     * reached.
     */
    private final void logoutAndClearCart(Function0 onSuccess) {
        getLogoutTasker().logout();
        getCartButler().clearCart();
        onSuccess.invoke();
    }

    /**
     * This is the shared end of the Facebook and Google routes. The Google sign-out happens before
     * the deletion request, whatever that request's outcome turns out to be. The account is
     * deleted by the customer id the butler holds, and onFailure is handed unchanged to the delete
     * tasker.
     */
    private final void deleteAccount(final Function0 onSuccess, final Function0 onFailure) {
        // Alternate account id type 2 is a Google account
        if (getCustomerButler().getAlternateAccountIdType() == 2) {
            getGoogleLoginHelper().signOut(this.context);
        }
        getDeleteAccountTasker().deleteCustomerAccount(getCustomerButler().getCustomerId(), new Function0() {
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // runLogout is the static bridge this anonymous class uses to reach the private
                // logoutAndClearCart.
                runLogout(AccountDeletionFlowTasker.this, onSuccess);
            }
        }, onFailure);
    }

    /**
     * Checks the email and password before anything is deleted. After a successful check, the
     * account deleted is the one whose id the customer butler holds; nothing from the
     * authentication result is used. Unlike the social routes, this route never signs out of
     * Google.
     */
    public final void deleteAccountWithCredentials(String emailAddress, String password, final Function0 onSuccess, final Function0 onFailure) {
        // A null callback throws here, before authentication is started.
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        getAuthenticationTasker().authenticate(emailAddress, password, false, new IAuthenticationTasker.AuthenticationCallback() {
            public void onSuccess(NoloAuthenticationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                getDeleteAccountTasker().deleteCustomerAccount(getCustomerButler().getCustomerId(), new Function0() {
                    public Object invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        runLogout(AccountDeletionFlowTasker.this, onSuccess);
                    }
                }, onFailure);
            }

            // An authentication failure ends the flow without any deletion attempt.
            public void onFailure() {
                onFailure.invoke();
            }
        });
    }

    /**
     * Verifies the two-factor code, passing newPhoneSelected along unchanged. The account is
     * deleted only when the verified customer id equals the one the customer butler holds.
     */
    public final void deleteAccountWithTwoFactorCode(String twoFactorCode, String newPhoneSelected, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        getTwoFactorAuthenticationTasker().verifyCustomerCode(twoFactorCode, newPhoneSelected, new ITwoFactorAuthenticationTasker.TwoFactorAuthCallback() {
            public void onSuccess(String customerId) {
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                // Guards against deleting a different account. For example, a stored id of "A"
                // with a verified id of "B" goes to onFailure and nothing is deleted. A null
                // stored id also fails, because the verified id has already been checked to be
                // non-null.
                if (Intrinsics.areEqual(customerId, getCustomerButler().getCustomerId())) {
                    DeleteAccountTasker deleteAccountTasker = getDeleteAccountTasker();
                    // Deletes by the verified id, which the check above has shown to equal the
                    // stored one.
                    deleteAccountTasker.deleteCustomerAccount(customerId, new Function0() {
                        public Object invoke() {
                            invoke2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke2() {
                            runLogout(AccountDeletionFlowTasker.this, onSuccess);
                        }
                    }, onFailure);
                } else {
                    // A mismatch is reported like any other failure, so the caller cannot tell it
                    // apart from a rejected code.
                    onFailure.invoke();
                }
            }

            public void onFailure() {
                onFailure.invoke();
            }
        });
    }

    /**
     * Runs the Facebook login from the given fragment and, if it succeeds, deletes the account
     * through deleteAccount. The login reports back through three callbacks: success, a
     * notification, and an error carrying a response code and two messages.
     */
    public final void deleteAccountWithFacebookLogin(Fragment fragment, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        AccountDeletionFlowTasker facebookLoginTasker = this;
        ((AccountDeletionFlowTasker) facebookLoginTasker).getFacebookLoginTasker().login(fragment, new Function1() {
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            // Any login success goes on to deletion; the boolean it carries is not looked at.
            public final void invoke(boolean it) {
                runDeleteAccount(AccountDeletionFlowTasker.this, onSuccess, onFailure);
            }
        }, new Function1() {
            public Object invoke(Object obj) {
                invoke((Notification) obj);
                return Unit.INSTANCE;
            }

            // A notification from the login ends the flow as a failure; the notification itself is
            // not passed on to the caller.
            public final void invoke(Notification it) {
                onFailure.invoke();
            }
        }, new Function3() {
            public Object invoke(Object obj, Object obj2, Object obj3) {
                onLoginError(((Number) obj).intValue(), (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            }

            // The code and both messages are discarded, so the caller only learns that the flow
            // failed. A null message throws here before onFailure can run.
            public final void onLoginError(int responseCode, String responseMsg, String customerMessage) {
                Intrinsics.checkNotNullParameter(responseMsg, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(customerMessage, "<anonymous parameter 2>");
                onFailure.invoke();
            }
        });
    }

    /**
     * Follows the same shape as the Facebook route, but completes a Google login from the given
     * Intent. loginData itself is not null-checked here.
     */
    public final void deleteAccountWithGoogleLogin(Intent loginData, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        AccountDeletionFlowTasker googleLoginTasker = this;
        ((AccountDeletionFlowTasker) googleLoginTasker).getGoogleLoginTasker().login(loginData, new Function1() {
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            // As with Facebook, the success flag is ignored and deletion follows, including the
            // Google sign-out in deleteAccount for accounts whose alternate id type is 2.
            public final void invoke(boolean it) {
                runDeleteAccount(AccountDeletionFlowTasker.this, onSuccess, onFailure);
            }
        }, new Function1() {
            public Object invoke(Object obj) {
                invoke((Notification) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Notification it) {
                onFailure.invoke();
            }
        }, new Function3() {
            public Object invoke(Object obj, Object obj2, Object obj3) {
                onLoginError(((Number) obj).intValue(), (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            }

            // The error details are dropped and only onFailure is called.
            public final void onLoginError(int responseCode, String responseMsg, String customerMessage) {
                Intrinsics.checkNotNullParameter(responseMsg, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(customerMessage, "<anonymous parameter 2>");
                onFailure.invoke();
            }
        });
    }

    /**
     * Static bridge that lets the anonymous callbacks above run the private logoutAndClearCart on
     * a given tasker.
     */
    public static final void runLogout(AccountDeletionFlowTasker tasker, Function0 onSuccess) {
        tasker.logoutAndClearCart(onSuccess);
    }

    /**
     * Static bridge that lets the login callbacks run the private deleteAccount, so the social
     * routes get the Google sign-out check.
     */
    public static final void runDeleteAccount(AccountDeletionFlowTasker tasker, Function0 onSuccess, Function0 onFailure) {
        tasker.deleteAccount(onSuccess, onFailure);
    }

    /**
     * Each getter returns its injected field or throws UninitializedPropertyAccessException naming
     * the field. A flow started before injection therefore fails at its first dependency, with the
     * missing field named.
     */
    public final IAuthenticationTasker getAuthenticationTasker() {
        IAuthenticationTasker iAuthenticationTasker = this.authenticationTasker;
        if (iAuthenticationTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticationTasker");
            return null;
        }
        return iAuthenticationTasker;
    }

    public final DeleteAccountTasker getDeleteAccountTasker() {
        DeleteAccountTasker deleteAccountTasker = this.deleteAccountTasker;
        if (deleteAccountTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteAccountTasker");
            return null;
        }
        return deleteAccountTasker;
    }

    public final FacebookLoginTasker getFacebookLoginTasker() {
        FacebookLoginTasker facebookLoginTasker = this.facebookLoginTasker;
        if (facebookLoginTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookLoginTasker");
            return null;
        }
        return facebookLoginTasker;
    }

    public final GoogleLoginTasker getGoogleLoginTasker() {
        GoogleLoginTasker googleLoginTasker = this.googleLoginTasker;
        if (googleLoginTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleLoginTasker");
            return null;
        }
        return googleLoginTasker;
    }

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartButler");
            return null;
        }
        return iCartButler;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerButler");
            return null;
        }
        return iCustomerButler;
    }

    public final ITwoFactorAuthenticationTasker getTwoFactorAuthenticationTasker() {
        ITwoFactorAuthenticationTasker iTwoFactorAuthenticationTasker = this.twoFactorAuthenticationTasker;
        if (iTwoFactorAuthenticationTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("twoFactorAuthenticationTasker");
            return null;
        }
        return iTwoFactorAuthenticationTasker;
    }

    public final LogoutTasker getLogoutTasker() {
        LogoutTasker logoutTasker = this.logoutTasker;
        if (logoutTasker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logoutTasker");
            return null;
        }
        return logoutTasker;
    }

    /**
     * Used only by deleteAccount, and only for accounts whose alternate id type is 2.
     */
    public final GoogleSignInProvider getGoogleLoginHelper() {
        GoogleSignInProvider googleSignInProvider = this.googleLoginHelper;
        if (googleSignInProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleLoginHelper");
            return null;
        }
        return googleSignInProvider;
    }
}
