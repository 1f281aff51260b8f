/*
 * Wraps the Facebook SDK login flow for a Fragment. Each action is gated on whether the SDK is
 * initialized. Login registers the caller's callback on one shared CallbackManager and then asks
 * the LoginManager singleton for read permissions. The constructor runs Dagger injection, so
 * coreConfiguration is set once construction returns.
 */
package app.login;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.util.Collection;

import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.facebook.login.LoginManager;

public final class FacebookLoginHelper {
    public CoreConfiguration coreConfiguration;

    /**
     * One CallbackManager per helper, shared by login and permission requests, so a permission
     * request reports to the callback an earlier login registered on it.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginHelper() {
        super();
        EngageDaggerManager.getInjector().inject(this);
    }

    public final Profile getCurrentSession() {
        // Yields null while the SDK is uninitialized, so callers must handle a missing profile.
        return FacebookSdk.isInitialized() ? Profile.Companion.getCurrentProfile() : null;
    }

    public final boolean isLoggedIn() {
        // True means only that the SDK has been initialized; no access token or profile is
        // checked.
        return FacebookSdk.isInitialized();
    }

    public final void loginWithFacebook(
            Fragment fragment,
            FacebookCallback loginCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(loginCallback, "loginCallback");
        // When the SDK is not initialized, the callback gets onError at once with an empty
        // FacebookException and no login screen is shown.
        if (isLoggedIn()) {
            LoginManager.Companion companion = LoginManager.Companion;
            companion.getInstance().registerCallback(callbackManager, loginCallback);
            // Asks only for the public profile and email read permissions.
            companion.getInstance().logInWithReadPermissions(fragment, callbackManager, CollectionsKt.listOf(new String[]{"public_profile", "email"}));
        } else {
            loginCallback.onError(new FacebookException());
        }
    }

    public final void requestPermissions(
            Fragment fragment,
            Collection permissions) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Does nothing, and tells no callback, when the SDK is not initialized.
        if (isLoggedIn()) {
            LoginManager.Companion.getInstance().logInWithReadPermissions(fragment, callbackManager, permissions);
        }
    }

    public final void logOut() {
        // Skipped while the SDK is uninitialized, so LoginManager is never touched then.
        if (isLoggedIn()) {
            LoginManager.Companion.getInstance().logOut();
        }
    }
}
