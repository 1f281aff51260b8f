/*
 * Implements GoogleSignInProvider on top of Google Sign-In. Each call builds a fresh
 * GoogleSignInClient whose options ask for an ID token with the configured client id and for the
 * user's email. Those settings come from settingsButler, which Dagger injection fills in the
 * constructor; reading it before then throws. Sign-out and revoke run only while the settings
 * report Google sign-in as enabled, and otherwise return null instead of a Task.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInHelper implements GoogleSignInProvider {
    public ISettingsButler settingsButler;

    public GoogleSignInHelper() {
        super();
        EngageDaggerManager.getInjector().inject(this);
    }

    private GoogleSignInClient getGoogleSignInClient(Context context) {
        // A new client is built on every call, so a changed client id in settings takes effect on
        // the next call.
        GoogleSignInClient client = GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getSettingsButler().getGoogleSignInClientId()).requestEmail().build());
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        return client;
    }

    @Override
    public Task getSignedInAccountFromIntent2(Intent data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Parses the result Intent of the sign-in activity; the returned Task completes with the
        // account or with the sign-in error.
        Task task = GoogleSignIn.getSignedInAccountFromIntent(data);
        Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
        return task;
    }

    @Override
    public Intent getSignInIntent2(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The sign-in Intent is started for a result, and its result data is what
        // getSignedInAccountFromIntent2 reads.
        Intent signInIntent = getGoogleSignInClient(activity).getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(signInIntent, "getSignInIntent(...)");
        return signInIntent;
    }

    @Override
    public Task signOut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null rather than a Task when Google sign-in is disabled, so callers must
        // null-check before adding listeners.
        if (getSettingsButler()
                .isGoogleSignInEnabled()) {
            return getGoogleSignInClient(context).signOut();
        }
        return null;
    }

    @Override
    public Task revokeAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same gating as signOut; revoking also withdraws the access the user granted, not just
        // the local sign-in.
        if (getSettingsButler()
                .isGoogleSignInEnabled()) {
            return getGoogleSignInClient(context).revokeAccess();
        }
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler settingsButler = this.settingsButler;
        // Kotlin lateinit pattern: throws UninitializedPropertyAccessException if injection has
        // not yet set the field, so the trailing return null is never reached.
        if (settingsButler != null) {
            return settingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }
}
