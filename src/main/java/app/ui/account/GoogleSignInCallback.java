/*
 * Receives Google sign-in results for LoginLandingFragment's googleSignInLauncher. On RESULT_OK it
 * passes the result Intent to the fragment's googleLoginTasker, along with the fragment's login,
 * notification and account-conflict handlers. Any other result only clears the loading state. It
 * reaches the fragment's private members through the package-level static accessors on
 * LoginLandingFragment.
 */
package app.ui.account;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

class GoogleSignInCallback implements ActivityResultCallback<ActivityResult> {

    final LoginLandingFragment fragment;

    GoogleSignInCallback(LoginLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        handleSignInResult(result);
    }

    public void handleSignInResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            fragment.googleLoginTasker.login(data, LoginLandingFragment.getLoginHandler(this.fragment),
                    LoginLandingFragment.getNotificationHandler(this.fragment), this::onAlternateAccountConflict);
        } else {
            LoginLandingFragment.setLoadingFromCallback(fragment, false);
        }
    }

    /**
     * Adapts the tasker's three-value conflict callback into a call that returns Unit.
     */
    private Unit onAlternateAccountConflict(Integer accountType, String email, String creds) {
        LoginLandingFragment.showAccountConflictFromCallback(this.fragment, accountType, email, creds);
        return Unit.INSTANCE;
    }
}
