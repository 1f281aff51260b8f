/*
 * Stores the sub-menu id unconditionally, unlike the menu item parameters, which skip non-positive
 * ids.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class SubMenuParams extends NavigationParams {
    public SubMenuParams(int subMenuId) {
        bundle.putInt("sub_menu_id", subMenuId);
    }
}
