/*
 * Packs an alternate login's id type, token and profile image URI into the navigation bundle under
 * three separate keys.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class AlternateLoginParams extends NavigationParams {

    public AlternateLoginParams(int idType, String token, String profileImageUri) {
        bundle.putInt("alternate_login_id_type", idType);
        bundle.putString("alternate_login_token", token);
        bundle.putString("alternate_login_profile_image_uri", profileImageUri);
    }
}
