/*
 * Stores the username under "email" and the password, only after ValueEncoder.encode with a fixed
 * key, under a separate key.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import app.security.ValueEncoder;

public class EmailCredentialsParams extends NavigationParams {
    public EmailCredentialsParams(String username, String password) {
        bundle.putString("email", username);
        bundle.putString("ps&hgnd#$gh12a41k", ValueEncoder.encode(password, "ENCRYPTION_KEY_PLACEHOLDER"));
    }
}
