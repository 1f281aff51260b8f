/*
 * Builds calorie text for modifiers, single sales items and menu items, including combos. Menu
 * data comes from the menu butler, and labels and the calorie unit come from the strings manager;
 * the constructor's injection fills both. Menu item text first uses the item's own calorie value.
 * Failing that, it uses a range summed over combo components or a spread over the item's sales
 * items. getCaloricInfoString then adds the unit and an optional serving unit. Where no usable
 * value is found, most methods return null rather than an empty string.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.INutritionFormatter;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.engage.api.nolo.model.menu.NoloComboComponent;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public class NutritionFormatter implements INutritionFormatter {
    @Inject
    protected IStringsManager stringsManager;
    @Inject
    protected IMenuButler menuButler;

    /**
     * Pulls both services from the app-wide injector, so they are set before any method runs.
     */
    public NutritionFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public String getModifierCalorieString(CartModifier cartModifier, int quantity) {
        int caloricValue = cartModifier.baseModifier.getCaloricValue(quantity);
        // Negative values give null, while zero is still shown. Otherwise the text is label, value
        // and unit, such as "<label> 120 <unit>". Default reason 1 picks the default label, and
        // any other value picks the added label.
        if (caloricValue < 0) return null;
        StringBuilder calorieString = new StringBuilder();
        if (cartModifier.getDefaultReason() == 1) {
            calorieString.append(stringsManager.get(R.string.defaultModifierCaloriesLabel));
        } else {
            calorieString.append(stringsManager.get(R.string.addedModifierCaloriesLabel));
        }
        calorieString.append(" ").append(caloricValue);
        calorieString.append(" ").append(stringsManager.get(R.string.caloriesUnit));

        return calorieString.toString();
    }

    @Override
    public String getSalesItemCalorieString(int salesItemId, String servingUnit) {
        FullMenu fullMenu = menuButler.getFullMenu();
        List<NoloSalesItem> salesItems = new ArrayList<>();
        NoloSalesItem salesItem = fullMenu.getSalesItem(salesItemId);
        // A sales item missing from the full menu leaves the list empty, which gives null below.
        if (salesItem != null) salesItems.add(salesItem);
        return getSalesItemCalorieString(salesItems, servingUnit);
    }

    @Override
    public String getMenuItemCalorieString(NoloMenuItem menuItem) {
        FullMenu fullMenu = menuButler.getFullMenu();
        List<NoloSalesItem> salesItems;
        int caloricValue = menuItem.getCaloricValue();
        // The menu item's own value is used whenever it is 0 or more, together with the item's
        // serving unit.
        if (caloricValue >= 0) {
            StringBuilder calorieString = new StringBuilder(Integer.toString(caloricValue));
            return getCaloricInfoString(calorieString, menuItem.getCaloricServingUnit());
        } else {
            if (menuItem.isCombo()) {
                int menuItemId = menuItem.getId();
                // The full menu must hold a combo for this id. The component range carries no
                // serving unit.
                List<NoloComboComponent> components = fullMenu.getCombo(menuItemId).getComponents();
                return getComponentCalorieString(components);
            } else {
                int menuItemId = menuItem.getId();
                salesItems = fullMenu.getSalesItems(menuItemId);
            }
        }

        // Non-combo items fall back to the spread of their sales items, with no serving unit.
        return getSalesItemCalorieString(salesItems, null);
    }

    private String getComponentCalorieString(List<NoloComboComponent> components) {
        int componentCalories = 0;
        // Sums each component's highest value. A total of 0, whether from missing values or all
        // zeros, gives null.
        for (NoloComboComponent component : components) {
            componentCalories += getMaxCalorieItem(component);
        }
        if (componentCalories == 0) return null;
        int minComboCalories = 0;
        for (NoloComboComponent component : components) {
            minComboCalories += getMinCalorieItemFromSalesGroup(component);
        }

        StringBuilder calorieString = new StringBuilder();
        // Components with values {300, 500} and {100, 200} give a maximum of 700 and a minimum of
        // 400, so "400 - 700 <unit>". Equal totals print once.
        if (minComboCalories == componentCalories) {
            calorieString.append(minComboCalories);
        } else {
            calorieString.append(minComboCalories).append(" - ").append(componentCalories);
        }

        return calorieString.append(" ").append(stringsManager.get(R.string.caloriesUnit)).toString();
    }

    private String getSalesItemCalorieString(List<NoloSalesItem> salesItems, String servingUnit) {
        List<Integer> itemCalories = new ArrayList<>();
        for (NoloSalesItem salesItem : salesItems) {
            int caloricValue = salesItem.getCaloricValue();
            // Only values above 0 count, so zero-calorie items drop out here, while the combo
            // helpers keep them.
            if (caloricValue > 0) {
                itemCalories.add(caloricValue);
            }
        }
        if (itemCalories.size() == 0) return null;
        StringBuilder calorieString = new StringBuilder();
        // A single value prints alone, two values print as min/max, and three or more print as
        // min-max. 200 and 350 give "200/350", while 200, 350 and 500 give "200-500". Duplicates
        // stay in the list, so 200 and 200 give "200/200".
        if (itemCalories.size() == 1) {
            calorieString.append(itemCalories.get(0));
        } else {
            int maxCalorieAmount = 0;
            boolean firstIteration = true;
            for (int caloricValue : itemCalories) {
                // The firstIteration flag seeds the running maximum with the first value, so no
                // sentinel is needed; the minimum loop below does the same.
                if (firstIteration || caloricValue > maxCalorieAmount) {
                    maxCalorieAmount = caloricValue;
                    firstIteration = false;
                }
            }

            int minCalorieAmount = 0;
            firstIteration = true;
            for (int caloricValue : itemCalories) {
                if (firstIteration || caloricValue < minCalorieAmount) {
                    minCalorieAmount = caloricValue;
                    firstIteration = false;
                }
            }
            if (itemCalories.size() == 2) {
                calorieString.append(minCalorieAmount).append("/").append(maxCalorieAmount);
            } else {
                calorieString.append(minCalorieAmount).append("-").append(maxCalorieAmount);
            }
        }

        return getCaloricInfoString(calorieString, servingUnit);
    }

    private String getCaloricInfoString(StringBuilder calorieString, String servingUnit) {
        // Appends to the caller's builder, which already holds the number part, and returns its
        // contents.
        calorieString.append(" ").append(stringsManager.get(R.string.caloriesUnit));
        if (servingUnit != null) {
            calorieString.append(" ").append(servingUnit);
        }
        return calorieString.toString();
    }

    private int getMinCalorieItemFromSalesGroup(NoloComboComponent component) {
        FullMenu fullMenu = menuButler.getFullMenu();
        boolean firstIteration = true;
        int minCalories = 0;
        boolean hasItem = false;
        // Ids with no sales item in the full menu are skipped, as are negative values. A component
        // with nothing left adds 0 to the sum.
        for (Integer id : component.getSalesItemIds()) {
            NoloSalesItem salesItem = fullMenu.getSalesItem(id);
            if (salesItem == null) continue;
            int caloricValue = salesItem.getCaloricValue();
            if (caloricValue >= 0) {
                if (firstIteration || caloricValue < minCalories) {
                    minCalories = caloricValue;
                    firstIteration = false;
                    hasItem = true;
                }
            }
        }
        return hasItem ? minCalories : 0;
    }

    private int getMaxCalorieItem(NoloComboComponent component) {
        FullMenu fullMenu = menuButler.getFullMenu();
        boolean firstIteration = true;
        int maxCalories = 0;
        boolean hasItem = false;
        // Same walk as the minimum helper with the comparison reversed. A component with no usable
        // value yields 0.
        for (Integer id : component.getSalesItemIds()) {
            NoloSalesItem salesItem = fullMenu.getSalesItem(id);
            if (salesItem == null) continue;
            int caloricValue = salesItem.getCaloricValue();
            if (caloricValue >= 0) {
                if (firstIteration || caloricValue > maxCalories) {
                    maxCalories = caloricValue;
                    firstIteration = false;
                    hasItem = true;
                }
            }
        }
        return hasItem ? maxCalories : 0;
    }
}
