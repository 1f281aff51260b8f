/*
 * Abstracts the Google sign-in steps: getting the sign-in Intent, reading the account from its
 * result, signing out and revoking access.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface GoogleSignInProvider {
    Task getSignedInAccountFromIntent2(Intent data);

    Intent getSignInIntent2(Activity activity);

    Task signOut(Context context);

    Task revokeAccess(Context context);
}
