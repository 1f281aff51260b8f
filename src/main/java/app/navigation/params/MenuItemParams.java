/*
 * Carries a menu item id and, only when it is positive, a sub-menu id.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class MenuItemParams extends NavigationParams {
    public MenuItemParams(int subMenuId, int menuItemId) {
        // A zero or negative id, e.g. 0, leaves "sub_menu_id" absent instead of storing it.
        if (subMenuId > 0) {
            bundle.putInt("sub_menu_id", subMenuId);
        }
        bundle.putInt("menu_item_id", menuItemId);
    }
}
