/*
 * Holder with no setters that pairs a menu item with the price and calorie strings and line item
 * count computed for it once by the adapter.
 */
package menu;

import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

/**
 * Contains information used to display a menu item.
 */
public class MenuItemModel {

    private NoloMenuItem menuItem;
    private String price;
    private String calorieString;
    private int lineItemCount;

    MenuItemModel(NoloMenuItem menuItem, String price, String calorieString, int lineItemCount) {
        this.menuItem = menuItem;
        this.price = price;
        this.calorieString = calorieString;
        this.lineItemCount = lineItemCount;
    }

    /**
     * May be null, in which case the adapter shows the price alone.
     */
    String getCalorieString() {
        return calorieString;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public NoloMenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * Reads the id from the wrapped item on each call.
     */
    public int getMenuItemId() {
        return menuItem.getId();
    }

    String getPrice() {
        return price;
    }
}
