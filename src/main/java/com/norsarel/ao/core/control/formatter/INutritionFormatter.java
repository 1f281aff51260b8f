package com.norsarel.ao.core.control.formatter;

import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

/**
 * Formats the calorie and nutrition text of menu items and cart items.
 */
public interface INutritionFormatter {

    String getModifierCalorieString(CartModifier cartModifier, int quantity);

    String getSalesItemCalorieString(int salesItemId, String servingUnit);

    String getMenuItemCalorieString(NoloMenuItem menuItem);
}

