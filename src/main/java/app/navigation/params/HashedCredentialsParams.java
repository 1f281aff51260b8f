/*
 * Writes the same two keys as the email credentials parameters: the username under "email" and the
 * ValueEncoder-encoded password under the second key.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import app.security.ValueEncoder;

public class HashedCredentialsParams extends NavigationParams {

    public HashedCredentialsParams(String username, String password) {
        bundle.putString("email", username);
        String encoded = ValueEncoder.encode(password, "ENCRYPTION_KEY_PLACEHOLDER");
        bundle.putString("ps&hgnd#$gh12a41k", encoded);
    }
}
