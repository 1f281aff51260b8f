/*
 * Contract for building a CartItem from a menu item id, from an API line item, or from a combo
 * item of a historical order with per-person selections. Every variant takes the old design id and
 * may throw ItemBuildException when an item can't be built.
 */
package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;

import java.util.List;

import app.menu.error.ItemBuildException;

public interface ICreateCartElementsButler {

    CartItem createCartItem(int menuItemId, int oldDesignId) throws ItemBuildException;

    CartItem createCartItemFromLineItem(NoloLineItem lineItem, int oldDesignId) throws ItemBuildException;

    CartItem createCartItemFromLineItem(HistoricalOrder order,
                                        NoloComboItem comboItem,
                                        int oldDesignId,
                                        List<String> personSelections) throws ItemBuildException;
}
