/*
 * Turns menu and cart model objects into display text: tutorial prompts, item names, prices and
 * price ranges, comma-separated and bulleted modifier listings, selection counts and inline
 * validation errors. The constructor triggers field injection, after which methods read localized
 * text from the strings manager, menu data from the menu butler and settings from the settings
 * butler, and turn Money into text through the money formatter. Bullet listings flow from
 * getCartModifierBulletList through the a la carte or combo helper down to one line per modifier,
 * with extra-info lines appended last, while comma listings recurse into nested modifier groups.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloComboLevel;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.norsarel.ao.core.R;

/**
 * Kept as one shared instance by the injector; its only fields are the injected services, so one
 * call leaves nothing behind that changes the next.
 */
@Singleton
public class MenuFormatter implements IMenuFormatter {
    @Inject protected ISettingsButler settingsButler;
    @Inject protected IStringsManager stringsManager;
    @Inject protected IMenuButler menuButler;
    @Inject protected MoneyFormatter moneyFormatter;
    @Inject protected Context context;

    /**
     * Fills the injected fields from the app-wide injector during construction, so every method
     * below can use them as soon as the object exists.
     */
    public MenuFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String generateMenuTutorialString(int level, boolean allowMultipleOrders) {
        // Level 2 ignores the ordering-type and site settings; any other level value, such as 0 or
        // 3, takes the settings path below.
        if (level == 2) {
            return allowMultipleOrders
                ? stringsManager.get(R.string.menuTutorialLevelTwoMultipleOrders)
                : stringsManager.get(R.string.menuTutorialLevelTwo);
        } else {
            // Only ordering type 0 picks the high-level message; any other value falls through to
            // the single-site or multiple-site message.
            boolean canOrderHighLevelItems = settingsButler.getMobileOrderingType() == 0;
            if (canOrderHighLevelItems) {
                return stringsManager.get(R.string.menuTutorialHighLevelItems);
            } else {
                return settingsButler.hasSingleSite()
                    ? stringsManager.get(R.string.menuTutorialSingleSite)
                    : stringsManager.get(R.string.menuTutorialMultipleSites);
            }
        }
    }

    @Override
    public String getCartItemDisplayName(CartItem cartItem, boolean includeQuantity) {
        // Starts as the empty string, so a null cart item yields "" rather than null.
        String itemName = "";
        if (cartItem != null) {
            itemName = cartItem.getMenuItem().getDisplayName();
            int quantity = cartItem.getQuantity();
            // A quantity of 1 or less shows the bare name; quantity 3 with name Burger gives "3 x
            // Burger".
            if (includeQuantity && quantity > 1) {
                itemName = quantity + " x " + itemName;
            }
        }
        return itemName;
    }

    @Override
    public String getCartModifierBulletList(CartItem cartItem) {
        // A null item or any other CartItem subtype matches neither check and gets an empty
        // listing.
        if (cartItem instanceof CartALaCarteItem) {
            return getALaCartModifierBulletList((CartALaCarteItem) cartItem);
        } else if (cartItem instanceof CartComboItem) {
            return getComboModifierBulletList((CartComboItem) cartItem);
        }

        return "";
    }

    @Override
    public String getCartModifierGroupCommaSeparatedSelections(CartModifierGroup cartModifierGroup,
                                                               boolean includePrice,
                                                               boolean includeNested) {
        StringBuilder builder = new StringBuilder();
        List<CartModifier> modifiers = cartModifierGroup.getSelectedModifiers(false, true, true);
        for (CartModifier cartModifier : modifiers) {

            // Prefix - none, the removed-default label, or the quantity
            String prefix = "";
            boolean addThisModifier = false;
            int quantity = cartModifier.getQuantity();
            // Default reason 1 with quantity 0 gets the removed-modifier label as prefix. Quantity
            // 2 gives "2x Cheese" and quantity 1 gives no prefix. Any other modifier with quantity
            // 0 is left out.
            if (cartModifier.getDefaultReason() == 1 && quantity == 0) {
                String noString = stringsManager.get(R.string.removedModifierPrefix);
                prefix = noString + " ";
                addThisModifier = true;
            } else {
                if (quantity > 1) {
                    prefix = quantity + "x" + " ";
                    addThisModifier = true;
                } else if (quantity == 1) {
                    addThisModifier = true;
                }
            }

            if (addThisModifier) {
                // The separator is added only once the builder holds something, so the list never
                // starts with a comma.
                if (builder.toString().length() > 0) builder.append(", ");

                // Modifier
                builder.append(prefix).append(getModifierListing(cartModifierGroup,
                    cartModifier.getId(), includePrice));

                // Nested selections are flattened into the same comma list right after their
                // parent modifier, with no brackets. A parent Sauce with nested Mayo reads "Sauce,
                // Mayo".
                if (includeNested && cartModifier.getCartModifierGroupCount() > 0) {
                    List<CartModifierGroup> nestedGroups = cartModifier.getCartModifierGroupList();
                    for (CartModifierGroup nestedGroup : nestedGroups) {
                        // Nested groups with no selections are skipped. The whole nested walk is
                        // skipped when the caller passes includeNested as false.
                        if (nestedGroup.getSelectedCount(false) > 0) {
                            if (builder.toString().length() > 0) {
                                builder.append(", ");
                            }

                            // Recursive call
                            String nestedSelections =
                                getCartModifierGroupCommaSeparatedSelections(nestedGroup,
                                    includePrice, true);
                            builder.append(nestedSelections);
                        }
                    }
                }
            }
        }

        return builder.toString();
    }

    @Override
    public SpannableStringBuilder getCartModifierPriceListingWithFreeCount(
        CartModifierGroup cartModifierGroup, CartModifier cartModifier) {
        SpannableStringBuilder spannableStringBuilder;
        int modifierId = cartModifier.getId();

        boolean greaterThanZero = cartModifier.getQuantity() > 0;
        // The two price lookups differ only in their last flag. The third flag follows whether
        // this modifier's quantity is above zero.
        Money priceIgnoringFreeAmount =
            cartModifierGroup.getCartModifierPrice(modifierId, true, greaterThanZero, false);
        // A first price of zero or less yields an empty builder rather than null.
        if (priceIgnoringFreeAmount.isGreaterThanZero()) {
            String priceString = moneyFormatter.format(priceIgnoringFreeAmount);
            spannableStringBuilder = new SpannableStringBuilder(priceString);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            Money priceFactoringFreeAmount =
                cartModifierGroup.getCartModifierPrice(modifierId, true, greaterThanZero, true);

            boolean priceFactoringFreeAmountDiffers =
                !priceFactoringFreeAmount.equals(priceIgnoringFreeAmount);

            boolean priceFactoringFreeAmountIsZero =
                !(priceFactoringFreeAmount.isGreaterThanZero() && !priceFactoringFreeAmount.isZero());

            // The second price is appended three spaces after the first only when it differs and
            // is a positive, non-zero amount. First 2.00 and second 1.00 give "2.00   1.00" with
            // 2.00 struck through. First 2.00 and second 0 give a struck "2.00" alone, and equal
            // prices give a plain "2.00".
            if (priceFactoringFreeAmountDiffers && !priceFactoringFreeAmountIsZero) {
                spannableStringBuilder.append("   ")
                    .append(moneyFormatter.format(priceFactoringFreeAmount));
            }

            if (priceFactoringFreeAmountDiffers) {
                // The span covers only the first price's characters, so the appended second price
                // is never struck through.
                spannableStringBuilder.setSpan(strikethroughSpan, 0, priceString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableStringBuilder = new SpannableStringBuilder();
        }

        return spannableStringBuilder;
    }

    @Override
    public String getCommaSeparatedModifierSelections(List<CartModifierGroup> cartModifierGroupList,
                                                      boolean includePrice,
                                                      boolean includeNested) {
        StringBuilder allSelections = new StringBuilder();
        for (CartModifierGroup cartModifierGroup : cartModifierGroupList) {
            // Null groups and groups with nothing selected are skipped before the separator step,
            // so they add no comma.
            if (cartModifierGroup == null || cartModifierGroup.getSelectedCount(false) <= 0) {
                continue;
            }

            // Add comma
            if (allSelections.toString().length() > 0) {
                allSelections.append(", ");
            }

            // Add this group
            String groupSelections = getCartModifierGroupCommaSeparatedSelections(cartModifierGroup,
                includePrice, includeNested);
            allSelections.append(groupSelections);
        }

        return allSelections.toString();
    }

    @Override
    public String getComponentInlineError(CartComboComponent cartComboComponent) {
        String inlineError = "";

        CartComboItemGroup selectedItemGroup = cartComboComponent.getSelectedItemGroup();
        // A missing selection is reported before the requirements check. A group that meets its
        // requirements gets "".
        if (selectedItemGroup == null) {
            inlineError = stringsManager.get(R.string.selectionRequiredError);
        } else if (!selectedItemGroup.meetsRequirements()) {
            inlineError = stringsManager.get(R.string.requirementsNotMetError);
        }
        return inlineError;
    }

    @Override
    public String getMenuItemImagePrefix() {
        // The same animation setting also drives getSubmenuImagePrefix, and each method picks its
        // own pair of string resources.
        int resId = settingsButler.isItemCustomizationAnimationEnabled()
            ? R.string.menuItemImagePrefixAnimated
            : R.string.menuItemImagePrefixStatic;
        return context.getString(resId);
    }

    @Override
    public String getMenuItemPrice(NoloMenuItem menuItem) {
        if (menuItem.isCombo()) {
            FullMenu fullMenu = menuButler.getFullMenu();
            // The full menu must hold a combo for this id. Only the first level with combo-level
            // id 0 is priced, and its formatted price gets a trailing "+". If no level has that
            // id, the result is "".
            for (NoloComboLevel level : fullMenu.getCombo(menuItem.getId()).getLevels()) {
                if (level.getComboLevelId() == 0) {
                    Money comboPrice = new Money(level.getPrice());
                    return moneyFormatter.format(comboPrice) + "+";
                }
            }
            return "";
        } else {
            // Non-combo items are priced from their sales items through getSalesItemListPrice.
            List<NoloSalesItem> salesItems = menuButler.getSalesItems(menuItem.getId());
            return getSalesItemListPrice(salesItems);
        }
    }

    @Override
    public String getModifierGroupSelectionCount(CartModifierGroup cartModifierGroup) {
        // Retrieve selection count and maximum count
        int actualMax = cartModifierGroup.getActualModifierGroupMaximum();
        int selectedCount = cartModifierGroup.getSelectedCount(true);
        // 2 selected against a maximum of 3 gives "2/3". A maximum of 0 or less shows just "2".
        String text = selectedCount + (actualMax > 0 ? "/" + actualMax : "");

        return text;
    }

    @Override
    public String getModifierInlineError(CartModifierGroup cartModifierGroup) {
        String inlineError = "";
        // The validity value picks the message. Group-invalid picks the selection, minimum or
        // maximum text, modifier-invalid picks the requirements text, and anything else gives "".
        CartModifier.Validity groupValidity = cartModifierGroup.meetsRequirements();

        if (groupValidity == CartModifier.Validity.MODIFIER_GROUP_INVALID) {
            // Outside radio-button mode, the error message depends on the count. A count below the
            // minimum gets the minimum message, as meetsRequirements checks it first. A count above
            // the maximum gets the maximum message.
            if (cartModifierGroup.getModifierSelectionType()
                == CartModifierGroup.ModifierSelectionType.RADIO_BUTTON) {
                // If your input is in radio button mode and it's invalid it means that there is
                // something in this group you need to select
                inlineError = stringsManager.get(R.string.selectionRequiredError);
            } else {
                // If we can't figure out why it was invalid, we make a generic guess.
                int actualMax = cartModifierGroup.getActualModifierGroupMaximum();
                int selectedCount = cartModifierGroup.getSelectedCount(true);
                // With minimum 1 and maximum 3, 4 selected gives the maximum message with 3, and 0
                // selected gives the minimum message with 1. A count between the bounds, such as
                // 2, also gets the minimum message.
                if (selectedCount >= cartModifierGroup.getMinimumItems() && selectedCount > actualMax) {
                    inlineError =
                        stringsManager.get(R.string.maximumSelectionsError, Integer.toString(actualMax));
                } else {
                    inlineError =
                        stringsManager.get(R.string.minimumSelectionsError,
                            Integer.toString(cartModifierGroup.getMinimumItems()));
                }
            }
        } else if (groupValidity == CartModifier.Validity.MODIFIER_INVALID) {
            inlineError = stringsManager.get(R.string.requirementsNotMetError);
        } else {
            // Valid
            inlineError = "";
        }
        return inlineError;
    }

    @Override
    public String getSalesItemDisplayName(NoloSalesItem salesItem, boolean hasGroupDetailName) {
        // Names are tried in this order: the group detail name, used only when hasGroupDetailName
        // is true and the name is non-empty; then a non-empty display name; then the plain name,
        // even if it is empty. A null item, or all names null, gives "".
        if (salesItem != null) {
            // Alternate group detail name
            if (hasGroupDetailName &&
                salesItem.getGroupDetailName() != null &&
                !salesItem.getGroupDetailName().isEmpty()) {
                return salesItem.getGroupDetailName();
            }
            // Override name
            if (salesItem.getDisplayName() != null &&
                !salesItem.getDisplayName().isEmpty()) {
                return salesItem.getDisplayName();
            }
            // Default name
            if (salesItem.getName() != null) {
                return salesItem.getName();
            }
        }
        return "";
    }

    @Override
    public SpannableString getSalesItemPriceListingForBulletList(CartItem cartItem, int color) {
        StringBuilder itemSalesItemPriceListing = new StringBuilder();
        if (cartItem instanceof CartALaCarteItem) {
            CartALaCarteItem cartALaCarteItem = (CartALaCarteItem) cartItem;
            // The selected sales item's name is added only when getSalesItemCount is above 1.
            if (cartALaCarteItem.getSalesItemCount() > 1) {
                itemSalesItemPriceListing
                    .append(getSalesItemDisplayName(cartALaCarteItem.getSelectedSalesItem(),
                        true));
            }
        }

        String itemPriceListing = getCartItemQuantityPriceListing(cartItem);
        if (itemPriceListing.length() > 0) {
            if (itemSalesItemPriceListing.length() > 0) {
                itemSalesItemPriceListing.append("   ");
            }
            // start and end mark only the price part, so the color span skips the sales item name.
            // "Large" plus "x2 @ 5.00" gives "Large   x2 @ 5.00", colored from index 8 to the end.
            int start = itemSalesItemPriceListing.length();
            itemSalesItemPriceListing.append(itemPriceListing);
            int end = itemSalesItemPriceListing.length();

            SpannableString spannableString =
                new SpannableString(itemSalesItemPriceListing.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(foregroundColorSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else if (itemSalesItemPriceListing.length() > 0) {
            // A name with no price gets no color span.
            return new SpannableString(itemSalesItemPriceListing.toString());
        }
        // When there is neither a name nor a price, the result is null, not an empty
        // SpannableString.
        return null;
    }

    @Override
    public String getSubmenuImagePrefix() {
        int resId = settingsButler.isItemCustomizationAnimationEnabled()
            ? R.string.submenuImagePrefixAnimated
            : R.string.submenuImagePrefixStatic;
        return context.getString(resId);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE HELPERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private String getALaCartModifierBulletList(CartALaCarteItem cartALaCarteItem) {
        StringBuilder itemBulletListing = new StringBuilder();
        List<CartModifier> itemModifiers = cartALaCarteItem.getSelectedCartModifiers(true);
        for (int i = 0; i < itemModifiers.size(); i++) {
            CartModifier cartModifier = itemModifiers.get(i);
            String modifierBulletListing = getCartModifierBulletListing(cartModifier, false);
            itemBulletListing.append(modifierBulletListing);
            // A newline goes only between modifier lines, so the last line has none. Extra-info
            // lines carry their own leading newline.
            if (i != itemModifiers.size() - 1) {
                itemBulletListing.append("\n");
            }
        }

        itemBulletListing.append(getExtraInfoBulletListing(cartALaCarteItem));

        return itemBulletListing.toString();
    }

    private String getCartItemQuantityPriceListing(CartItem cartItem) {
        StringBuilder itemQuantityPriceListing = new StringBuilder();

        int quantity = cartItem.getQuantity();
        // Quantity 2 with a positive price gives "x2 @ <price>", and quantity 1 gives the price
        // alone. A price of zero or less leaves "x2" or "".
        if (quantity > 1) {
            itemQuantityPriceListing.append("x").append(quantity);
        }

        Money price = cartItem.getPrice(false);
        if (price.isGreaterThanZero()) {
            if (itemQuantityPriceListing.length() > 0) {
                itemQuantityPriceListing.append(" @ ");
            }
            itemQuantityPriceListing.append(moneyFormatter.format(price));
        }

        return itemQuantityPriceListing.toString();
    }

    private String getCartModifierBulletListing(CartModifier cartModifier, boolean indented) {
        StringBuilder cartModifierBulletListing = new StringBuilder();
        int modifierLevel =
            cartModifier.level;

        // Caps the level at 4, so deeper modifiers share the level-4 indent.
        modifierLevel = Math.min(modifierLevel, 4);

        // Non-indented listings drop one level, so level 1 gets no indent and level 4 gets three.
        // Indented listings add one more, so level 1 gets three spaces. Level 2, not indented,
        // with quantity 3 gives "   • Cheese x3".
        for (int i = indented ? 0 : 1; i < modifierLevel; i++) {
            cartModifierBulletListing.append("   ");
        }

        cartModifierBulletListing.append("• ");

        // A default modifier with a quantity of 0 gets the removed-modifier label in front
        int quantity = cartModifier.getQuantity();
        // Default reason 1 with quantity 0 puts the removed label before the name. The " xN"
        // suffix appears only for quantities above 1.
        if (cartModifier.getDefaultReason() == 1
            && quantity == 0) {
            String noString = stringsManager.get(R.string.removedModifierPrefix);
            cartModifierBulletListing.append(noString).append(" ");
        }

        cartModifierBulletListing.append(cartModifier.getDisplayName());
        if (quantity > 1) {
            cartModifierBulletListing.append(" x").append(quantity);
        }

        return cartModifierBulletListing.toString();
    }

    private String getComboModifierBulletList(CartComboItem cartComboItem) {
        StringBuilder comboBulletListing = new StringBuilder();
        List<CartComboItemGroup> itemGroups = cartComboItem.getSelectedItemGroups();
        // Each selected group becomes its own block, and blocks are separated by newlines. Special
        // instructions and recipient name come after the last block.
        for (int i = 0; i < itemGroups.size(); i++) {
            CartComboItemGroup itemGroup = itemGroups.get(i);
            comboBulletListing.append(getSalesItemModifierBulletList(itemGroup));
            if (i != itemGroups.size() - 1) {
                comboBulletListing.append("\n");
            }
        }
        comboBulletListing.append(getExtraInfoBulletListing(cartComboItem));
        return comboBulletListing.toString();
    }

    private String getExtraInfoBulletListing(CartItem cartItem) {
        StringBuilder extraInfoListing = new StringBuilder();
        // Each line that is present starts with its own newline, so the result can follow the last
        // bullet directly. Special instructions come before the recipient name, and if neither is
        // present the result is "".
        if (cartItem.hasSpecialInstructions()) {
            String specialInstructionsListing =
                stringsManager.get(R.string.specialInstructionsLabel) + ": " + cartItem.getSpecialInstructions();
            extraInfoListing.append("\n").append(specialInstructionsListing);
        }
        if (cartItem.hasRecipientName()) {
            String recipientName =
                stringsManager.get(R.string.recipientNameLabel) + ": " + cartItem.getRecipientName();
            extraInfoListing.append("\n").append(recipientName);
        }
        return extraInfoListing.toString();
    }

    private String getModifierListing(CartModifierGroup modifierGroup, int modifierId,
                                      boolean includePrice) {
        // Looks the modifier up again by id within the group, so the id must belong to that group.
        CartModifier cartModifier = modifierGroup.getCartModifier(modifierId);
        StringBuilder modifierName = new StringBuilder(cartModifier.getDisplayName());
        // The price suffix is added only when it is requested and the group supports priced items.
        // A price of zero or less adds nothing; a price formatted as 1.50 gives "Bacon (+ 1.50)".
        if (includePrice && modifierGroup.supportsPricedItems()) {
            boolean freeAmountApplied = false;
            boolean differentFreeAmountApplied = true;
            Money modifierPrice =
                modifierGroup.getCartModifierPrice(modifierId, freeAmountApplied,
                    differentFreeAmountApplied, true);
            if (modifierPrice.isGreaterThanZero()) {
                modifierName.append(" (+ ").append(moneyFormatter.format(modifierPrice))
                    .append(")");
            }
        }
        return modifierName.toString();
    }

    private String getSalesItemListPrice(List<NoloSalesItem> noloSalesItemList) {
        // An empty list gives "". A single item's price is formatted as is, with no range check.
        if (noloSalesItemList.size() <= 0) {
            return "";
        } else if (noloSalesItemList.size() == 1) {
            return moneyFormatter.format(noloSalesItemList.get(0).getPrice());
        }

        // One pass from index 1 tracks the lowest and highest prices. Prices 3, 5 and 4 end at 3
        // and 5, giving the formatted 3 with a "+". Equal prices give the price alone.
        Money smallestPrice = new Money(noloSalesItemList.get(0).getPrice());
        Money largestPrice = smallestPrice;
        for (int i = 1; i < noloSalesItemList.size(); i++) {
            Money currentPrice = new Money(noloSalesItemList.get(i).getPrice());
            smallestPrice = currentPrice.compareTo(smallestPrice) < 0 ? currentPrice : smallestPrice;
            largestPrice = currentPrice.compareTo(largestPrice) > 0 ? currentPrice : largestPrice;
        }

        if (smallestPrice.equals(largestPrice)) {
            return moneyFormatter.format(smallestPrice);
        } else {
            return moneyFormatter.format(smallestPrice) + "+";
        }
    }

    private String getSalesItemModifierBulletList(CartComboItemGroup cartComboItemGroup) {
        // The selected item must be non-null, because its display name is read unconditionally.
        NoloSalesItem comboSalesItem = cartComboItemGroup.getSelectedItem();
        List<CartModifier> comboModifiers = cartComboItemGroup.getSelectedCartModifiers(true);

        StringBuilder comboBulletList = new StringBuilder();
        // The item's bullet line ends with a newline only when modifier lines follow.
        comboBulletList.append("• ").append(comboSalesItem.getDisplayName())
            .append(comboModifiers.isEmpty() ? "" : "\n");

        for (int i = 0; i < comboModifiers.size(); i++) {
            CartModifier cartModifier = comboModifiers.get(i);
            // Combo modifiers pass true for indented, so they sit one level deeper than a la carte
            // ones, under the item bullet.
            String modifierBulletListing = getCartModifierBulletListing(cartModifier, true);
            comboBulletList.append(modifierBulletListing);
            if (i != comboModifiers.size() - 1) {
                comboBulletList.append("\n");
            }
        }

        return comboBulletList.toString();
    }
}
