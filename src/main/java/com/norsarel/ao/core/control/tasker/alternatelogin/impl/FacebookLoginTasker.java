/*
 * Runs a Facebook sign-in and turns it into an app customer session. login starts the Facebook
 * flow through the injected helper. On success the profile is validated either at once or, when no
 * profile is loaded yet, by a FacebookProfileTracker that validates on the first profile change.
 * validateFacebookLogin checks the email permission and the names, then
 * authenticateCustomerFromToken sends the access token to the customer API and hands the result to
 * the base class's social-login handling. Outcomes reach the caller only through the onSuccess,
 * onFailure and onEmailAlreadyExistsInAO functions, and the helper field must be injected before
 * any method runs.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.login.FacebookLoginHelper;

import com.facebook.login.LoginResult;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import java.util.Collections;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;

public final class FacebookLoginTasker extends BaseLoginTasker {
    /**
     * Filled by Dagger through inject() or the members injector and read through
     * getFacebookLoginHelper, which throws while it is unset.
     */
    @Inject
    public FacebookLoginHelper facebookLoginHelper;

    /**
     * Registers the Facebook access token with the customer API under login type 1 (the Google
     * tasker passes 2) and maps the response onto the caller's three functions. The profile is
     * used only for its picture URI.
     */
    private final void authenticateCustomerFromToken(String accessToken, Profile facebookProfile, Function1 onSuccess, Function1 onFailure, Function3 onEmailAlreadyExistsInAO) {
        engageApiDirector.getCustomerApi().addSocialCustomer(accessToken, 1, new BaseTasker.EngageCallbackHandler<NoloCustomer>("ADD SOCIAL CUSTOMER") {
            @Override
            public void onSuccess(int statusCode, NoloCustomer noloCustomer) {
                String pictureUriString;
                Uri pictureUri;
                // A success response with no customer body is treated as a failure:
                // onFailure(statusCode, "", "") below routes it through the same mapping, so it
                // ends in the generic error unless the status is 409.
                if (noloCustomer != null) {
                    FacebookLoginTasker$authenticateCustomerFromToken$1$onSuccess$loginCallback$1 loginCallback = new FacebookLoginTasker$authenticateCustomerFromToken$1$onSuccess$loginCallback$1(onSuccess, onFailure);
                    // Stores the 180x180 profile picture URI before the login is handed on, or an
                    // empty string when the profile or its URI is missing.
                    customerButler.setProfileImageUri((facebookProfile == null || (pictureUri = facebookProfile.getProfilePictureUri(180, 180)) == null || (pictureUriString = pictureUri.toString()) == null) ? "" : pictureUriString);
                    // Status 201 (HTTP Created) becomes the newCustomer flag, so for example 200
                    // gives false. The adapter forwards the base class's result to the caller's
                    // functions.
                    onSocialAccountLoginSuccessful(new Customer(noloCustomer), "facebook", statusCode == 201, loginCallback);
                    return;
                }
                onFailure(statusCode, "", "");
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // 409 (HTTP Conflict) hands the caller login type 1, the access token and the
                // picture URI through onEmailAlreadyExistsInAO, and no failure notification is
                // shown.
                if (statusCode == 409) {
                    onEmailAlreadyExistsInAO.invoke(1, accessToken, (facebookProfile == null || facebookProfile.getProfilePictureUri(180, 180) == null) ? "" : String.valueOf(facebookProfile.getProfilePictureUri(180, 180)));
                    return true;
                }
                // Error codes "2" and "163" get their own messages. Any other failure shows the
                // generic error and is the only branch that returns false.
                if (Intrinsics.areEqual(errorCode, "2")) {
                    onFailure.invoke(Notification.buildFromStringResource(R.string.facebook_account_error).build());
                    return true;
                }
                if (Intrinsics.areEqual(errorCode, "163")) {
                    onFailure.invoke(Notification.buildFromStringResource(R.string.social_account_error).build());
                    return true;
                }
                onFailure.invoke(Notification.buildFromStringResource(R.string.generic_error).build());
                return false;
            }
        });
    }

    private final ProfileTracker getFacebookProfileTracker(Fragment fragment, Function1 onSuccess, Function1 onFailure, Function3 onEmailAlreadyExistsInAO, LoginResult loginResult) {
        return new FacebookProfileTracker(fragment, onSuccess, onFailure, onEmailAlreadyExistsInAO, loginResult);
    }

    /**
     * The Facebook session is logged out before the caller is told. The notification may be null,
     * as it is when the user cancels.
     */
    private final void onLoginFailure(Notification notification, Function1 onFailure) {
        getFacebookLoginHelper().logOut();
        onFailure.invoke(notification);
    }

    private final void validateFacebookLogin(final Fragment fragment, LoginResult loginResult, Profile facebookProfile, Function1 onSuccess, Function1 onFailure, Function3 onEmailAlreadyExistsInAO) {
        // The e-mail permission was not granted: offer to request it again
        if (loginResult.getRecentlyDeniedPermissions().contains("email")) {
            // Dismissing the pop-up logs out, and confirming asks the helper for the email
            // permission again on the same fragment. The login does not continue from here in
            // either case.
            onFailure.invoke(Notification.buildFromStringResource(R.string.facebook_email_permission_required).setDisplayType(Notification.DisplayType.OPTION_POP_UP).setActionOnDismiss(() -> {
FacebookLoginTasker.validateFacebookLogin$lambda$0(FacebookLoginTasker.this);
}).setActionOnConfirm(() -> {
FacebookLoginTasker.validateFacebookLogin$lambda$1(FacebookLoginTasker.this, fragment);
}).build());
            return;
        }
        // Both names must be non-null and non-empty. For example, a profile with a first name but
        // an empty last name is rejected with facebook_login_failed after logout.
        if ((facebookProfile != null ? facebookProfile.getFirstName() : null) != null) {
            CharSequence firstName = facebookProfile.getFirstName();
            if (firstName.length() != 0 && facebookProfile.getLastName() != null && facebookProfile.getLastName().length() != 0) {
                authenticateCustomerFromToken(loginResult.getAccessToken().getToken(), facebookProfile, onSuccess, onFailure, onEmailAlreadyExistsInAO);
                return;
            }
        }
        onLoginFailure(Notification.buildFromStringResource(R.string.facebook_login_failed).build(), onFailure);
    }

    /**
     * Runs when the email-permission pop-up is dismissed.
     */
    private static final void validateFacebookLogin$lambda$0(FacebookLoginTasker facebookLoginTasker) {
        Intrinsics.checkNotNullParameter(facebookLoginTasker, "this$0");
        facebookLoginTasker.getFacebookLoginHelper().logOut();
    }

    /**
     * Runs when the email-permission pop-up is confirmed, asking for just the email permission.
     */
    private static final void validateFacebookLogin$lambda$1(FacebookLoginTasker facebookLoginTasker, Fragment fragment) {
        Intrinsics.checkNotNullParameter(facebookLoginTasker, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        facebookLoginTasker.getFacebookLoginHelper().requestPermissions(fragment, Collections.singletonList("email"));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if injection has not run, so the
     * trailing return null is never reached.
     */
    public final FacebookLoginHelper getFacebookLoginHelper() {
        FacebookLoginHelper facebookLoginHelper = this.facebookLoginHelper;
        if (facebookLoginHelper != null) {
            return facebookLoginHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("facebookLoginHelper");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Entry point that starts the Facebook login from the fragment. Cancel reports a null
     * notification and error reports facebook_login_failed, both after logout.
     */
    public final void login(final Fragment fragment, Function1 onSuccess, Function1 onFailure, Function3<? super Integer, ? super String, ? super String, Unit> onEmailAlreadyExistsInAO) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onEmailAlreadyExistsInAO, "onEmailAlreadyExistsInAO");
        getFacebookLoginHelper().loginWithFacebook(fragment, new FacebookCallback() {
            @Override
            public void onSuccess(Object result) {
                onSuccess((LoginResult) result);
            }

            public void onSuccess(LoginResult loginResult) {
                Profile currentProfile;
                ProfileTracker facebookProfileTracker;
                Intrinsics.checkNotNullParameter(loginResult, "result");
                // Exactly one of the two branches below runs, because currentProfile is not
                // reassigned: a loaded profile is validated now, otherwise a tracker waits for
                // one.
                currentProfile = getFacebookLoginHelper().getCurrentSession();
                if (currentProfile != null) {
                    validateFacebookLogin(fragment, loginResult, currentProfile, onSuccess, onFailure, onEmailAlreadyExistsInAO);
                }
                if (currentProfile == null) {
                    facebookProfileTracker = getFacebookProfileTracker(
                            fragment,
                            onSuccess,
                            onFailure,
                            onEmailAlreadyExistsInAO,
                            loginResult
                    );
                    // Without startTracking, onCurrentProfileChanged never fires and the caller
                    // never hears back.
                    facebookProfileTracker.startTracking();
                }
            }

            @Override
            public void onCancel() {
                onLoginFailure(null, onFailure);
            }

            @Override
            public void onError(FacebookException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                onLoginFailure(Notification.buildFromStringResource(R.string.facebook_login_failed).build(), onFailure);
            }
        });
    }

    /**
     * One-shot tracker that holds the login context until Facebook reports a profile.
     */
    public final class FacebookProfileTracker extends ProfileTracker {
        private Function3 onEmailAlreadyExistsInAO;
        private LoginResult loginResult;
        private Function1 onFailure;
        private Function1 onSuccess;
        private Fragment fragment;

        public FacebookProfileTracker(Fragment fragment, Function1 onSuccessCallback, Function1 onFailure, Function3 onEmailAlreadyExistsCallback, LoginResult loginResult) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(onSuccessCallback, "onSuccess");
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            Intrinsics.checkNotNullParameter(onEmailAlreadyExistsCallback, "onEmailAlreadyExistsInAO");
            Intrinsics.checkNotNullParameter(loginResult, "loginResult");
            this.fragment = fragment;
            this.onSuccess = onSuccessCallback;
            this.onFailure = onFailure;
            this.onEmailAlreadyExistsInAO = onEmailAlreadyExistsCallback;
            this.loginResult = loginResult;
        }

        @Override
        protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            validateFacebookLogin(fragment, loginResult, currentProfile, onSuccess, onFailure, onEmailAlreadyExistsInAO);
            stopTracking();
        }
    }
}
