/*
 * Stores one boolean under "show_french_toast_enabled", true or false exactly as the caller passes
 * it.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class ShowFrenchToastParams extends NavigationParams {
    public ShowFrenchToastParams(boolean show) {
        bundle.putBoolean("show_french_toast_enabled", show);
    }
}
