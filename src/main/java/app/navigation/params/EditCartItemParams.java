/*
 * Stores the cart item's own getJsonString output under "edit_item_from_cart", so the item must be
 * non-null.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.model.cart.CartItem;

public class EditCartItemParams extends NavigationParams {

    public EditCartItemParams(CartItem item) {
        String itemAsJson = item.getJsonString();
        bundle.putString("edit_item_from_cart", itemAsJson);
    }
}
