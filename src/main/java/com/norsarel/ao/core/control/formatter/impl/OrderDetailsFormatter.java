/*
 * Turns order data into display text for an order-details screen: driver names, modifier lists,
 * unit prices, labelled special instructions and recipient names, header instructions and a button
 * label. The constructor injects its collaborators into public fields, and the formatting methods
 * read them through the final getters. Modifier lists come from a depth-first walk over each
 * modifier's children that appends to one shared SpannableStringBuilder and colours each quantity
 * suffix. Unit prices add a line item's extended price to all nested modifier prices and divide
 * the sum by the quantity. Labels are picked by ordered checks on order mode, destination and
 * settings, and the first match wins.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class OrderDetailsFormatter implements IOrderDetailsFormatter {

    /**
     * The four public fields are filled by the injector call in the constructor, and the static
     * member-injector setters can also assign them directly.
     */
    @Inject public MoneyFormatter moneyFormatter;
    @Inject public Context context;
    @Inject public IStringsManager stringsManager;
    @Inject public ISettingsButler settingsButler;

    public OrderDetailsFormatter() {
        // Injection runs inside the constructor, so the four fields are assigned before the
        // instance reaches any caller.
        EngageDaggerManager.getInjector().inject(this);
    }

    public final Context getContext() {
        return context;
    }

    public final MoneyFormatter getMoneyFormatter() {
        return moneyFormatter;
    }

    public final IStringsManager getStringsManager() {
        return stringsManager;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    @Override
    public String getDeliveryDriverName(String firstName, String lastName) {

        String deliveryDriver = "";

        // The name is built only when at least one part is non-empty, and the space goes in only
        // when both parts are present. Example: ("A", null) gives "A", (null, "B") gives "B",
        // ("A", "B") gives "A B", and two null or empty parts give "".
        if (!(firstName == null || firstName.length() == 0) || !(lastName == null || lastName.length() == 0)) {
            deliveryDriver += !(firstName == null || firstName.length() == 0) ? firstName : "";

            if (!(lastName == null || lastName.length() == 0)) {
                deliveryDriver += !(firstName == null || firstName.length() == 0) ? " " : "";
                deliveryDriver += lastName;
            }
        }

        return deliveryDriver;
    }

    @Override
    public SpannableStringBuilder getBaseLineItemModifierBulletList(NoloLineItem item) {
        SpannableStringBuilder baseModifiersText = new SpannableStringBuilder();
        List<NoloLineItemModifier> lineItemModifiers = item.getModifiers();

        // A null list leaves the builder empty. Each top-level modifier starts at level 1, which
        // gets no indent.
        if (lineItemModifiers != null) {
            for (NoloLineItemModifier lineItemModifier : lineItemModifiers) {
                baseModifiersText = getLineItemModifier(baseModifiersText, lineItemModifier, 1);
            }
        }
        // Every entry ends with a newline, so only the last one is trimmed. The length check keeps
        // charAt from reading index -1 on an empty builder.
        if (baseModifiersText.length() > 0 && baseModifiersText.toString().charAt(baseModifiersText.length() - 1) == '\n') {
            baseModifiersText.delete(baseModifiersText.length() - 1, baseModifiersText.length());
        }
        return baseModifiersText;
    }

    /**
     * Depth-first: the parent's line is appended before its children, and each child is one level
     * deeper. Child lists are iterated without a null check, so every modifier must return a list,
     * empty when it has no children.
     */
    private SpannableStringBuilder getLineItemModifier(SpannableStringBuilder modifierText, NoloLineItemModifier lineItemModifier, int level) {
        modifierText = addLineItemModifier(modifierText, lineItemModifier, level);
        for (NoloLineItemModifier modifier : lineItemModifier.getModifiers()) {
            modifierText = getLineItemModifier(modifierText, modifier, level + 1);
        }
        return modifierText;
    }

    private SpannableStringBuilder addLineItemModifier(SpannableStringBuilder modifierText, NoloLineItemModifier modifier, int level) {
        String modifierListing = getLineItemModifierListing(modifier, level);
        String modifierQuantity = getLineItemModifierQuantity(modifier);
        // Offsets are computed before appending, so the colour covers only the quantity suffix.
        // Example: on an empty builder, listing "   Cheese" (9 chars) and quantity " x2" give a
        // span from 9 to 12.
        int start = modifierText.length() + modifierListing.length();
        int end = start + modifierQuantity.length();
        modifierText.append(modifierListing).append(modifierQuantity);
        modifierText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.modifierQuantity)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        modifierText.append("\n");
        return modifierText;
    }

    private String getLineItemModifierListing(NoloLineItemModifier modifier, int level) {
        StringBuilder prefix = new StringBuilder();
        int cap = 4;

        // Depth is capped at 4, and each level above 1 adds three spaces. Level 1 gets none, level
        // 2 gets 3 spaces, and level 6 is treated as 4 and gets 9.
        int quantity = level > cap ? cap : level;

        for (int i = 1; i < quantity; i++) {
            prefix.append("   ");
        }

        // Action 2 puts the localized action prefix before the name. The same action also
        // suppresses the quantity suffix in the method below.
        if (modifier.getAction() == 2) {
            prefix.append(getStringsManager().get(R.string.modifierActionPrefix)).append(" ");
        }

        prefix.append(modifier.getName());

        return prefix.toString();
    }

    private String getLineItemModifierQuantity(NoloLineItemModifier modifier) {
        // There is no suffix for action 2 or for a quantity of 1 or less; a quantity of 3 gives "
        // x3".
        if ((modifier.getAction() == 2) || modifier.getQuantity() <= 1)
            return "";

        return " x" + modifier.getQuantity();
    }

    @Override
    public String getLineItemQuantity(NoloLineItem item) {
        StringBuilder quantityText = new StringBuilder();

        // Only multiples get text, so the unit-price division never sees a quantity of 0 or 1.
        // Quantity 3 gives "X 3 (<unit price> <suffix>) ", ending with a space.
        if (item.getQuantity() > 1) {
            quantityText.
             append("X ").append(item.getQuantity())
             .append(" (").append(getMoneyFormatter().format(getSingleItemPrice(item)))
             .append(" ").append(getStringsManager().get(R.string.unitPriceSuffix))
             .append(") ");
        }

        return quantityText.toString();
    }

    @Override
    public String getLineItemSpecialInstructions(NoloLineItem item) {
        if (item != null) {
            String instructions = item.getSpecialInstructions();
            if (instructions != null && instructions.length() > 0) {
                // Newlines are stripped so the instructions stay on the same line as the label.
                return getStringsManager().get(R.string.specialInstructionsLabel) + ": " + instructions.replace("\n", "");
            }
        }
        return "";
    }

    @Override
    public String getLineItemRecipientName(NoloLineItem item) {
        if (item != null) {
            String recipientName = item.getRecipientName();
            if (recipientName != null && recipientName.length() > 0) {
                return getStringsManager().get(R.string.recipientNameLabel) + ": " + recipientName;
            }
        }
        return "";
    }

    private BigDecimal getSingleItemPrice(NoloLineItem item) {
        BigDecimal itemQuantity = BigDecimal.valueOf(item.getQuantity());
        BigDecimal totalItemPrice = getTotalItemPrice(item);
        // The total is divided to two decimal places, rounding up. A total of 10.00 for quantity 3
        // gives 3.34, so unit price times quantity can exceed the total by up to a cent per unit.
        BigDecimal singleItemPrice = totalItemPrice.divide(itemQuantity, 2, RoundingMode.CEILING);
        return singleItemPrice;
    }

    private BigDecimal getTotalItemPrice(NoloLineItem item) {
        // The result is the extended price plus every nested modifier price. A null extended price
        // makes the item 0, whatever its modifiers carry.
        BigDecimal totalPrice = item.getExtendedPrice();
        if (totalPrice != null) {
            if (item.getModifiers() != null)
                for (NoloLineItemModifier modifier : item.getModifiers()) {
                    totalPrice = totalPrice.add(getTotalModifierPrice(modifier));
                }
            return totalPrice;
        }
        return new BigDecimal(0);
    }

    private BigDecimal getTotalModifierPrice(NoloLineItemModifier modifier) {
        // A null modifier price returns 0 without visiting the children, so their prices are
        // dropped too. Example: 0.50 with children 0.25 and null gives 0.75.
        BigDecimal modifierPrice = modifier.getExtendedPrice();
        if (modifierPrice != null) {
            for (NoloLineItemModifier childModifier : modifier.getModifiers()) {
                modifierPrice = modifierPrice.add(getTotalModifierPrice(childModifier));
            }
            return modifierPrice;
        }
        return new BigDecimal(0);
    }

    @Override
    public String getHeaderInstructions(PendingOrder pendingOrder) {
        NoloOrder order = pendingOrder.getOrder();
        IStringsManager strings = getStringsManager();
        int mode = order.getOrderMode();
        // Checks run in priority order: mode 2; then mode 4 only when curbside check-in is
        // enabled; then mobile ordering type 1; then kiosk check-in for the order's site;
        // otherwise the default. Mode 4 with curbside disabled falls through to the later checks.
        int stringId = R.string.headerInstructionsDefault;
        if (mode == 2) {
            stringId = R.string.headerInstructionsOrderMode2;
        }
        else if (mode == 4 && getSettingsButler().isTimeSelectionCurbsideCheckInEnabled()) {
            stringId = R.string.headerInstructionsCurbsideCheckIn;
        }
        else if (getSettingsButler().getMobileOrderingType() == 1) {
            stringId = R.string.headerInstructionsMobileOrdering;
        }
        else if (getSettingsButler().doesSiteRequireKioskCheckIn(pendingOrder.getSite().getId())) {
            stringId = R.string.headerInstructionsKioskCheckIn;
        }
        String string = strings.get(stringId);
        return string;
    }

    @Override
    public String getOrderDetailsButtonText(PendingOrder pendingOrder) {
        NoloOrder order = pendingOrder.getOrder();
        IStringsManager strings = getStringsManager();
        ISettingsButler butler = getSettingsButler();
        int stringId;
        // Curbside with mode 4 wins first. Any non-zero mobile ordering type, or a delivery order,
        // then gets the default label before the destination is examined.
        if (butler.isTimeSelectionCurbsideCheckInEnabled() && order.getOrderMode() == 4) {
            stringId = R.string.orderDetailsButtonCurbsideCheckIn;
        } else if (butler.getMobileOrderingType() != 0 || pendingOrder.isDeliveryOrder()) {
            stringId = R.string.orderDetailsButtonDefault;
        } else {
            int destination = order.getDestination();
            // Destination 0 is replaced by the first entry of the site's destination type list. A
            // null entry there leads to the other-destination label.
            Integer destinationToUse = destination == 0
                    ? (Integer) butler.getDestinationTypeList(pendingOrder.getSite().getId()).get(0)
                    : Integer.valueOf(destination);
            // Destination 3 reuses the curbside label and -1 the default label. Every unlisted
            // value falls to other-destination.
            if (destinationToUse == null) {
                stringId = R.string.orderDetailsButtonOtherDestination;
            } else if (destinationToUse == 1) {
                stringId = R.string.orderDetailsButtonDestination1;
            } else if (destinationToUse == 4) {
                stringId = R.string.orderDetailsButtonDestination4;
            } else if (destinationToUse == 3) {
                stringId = R.string.orderDetailsButtonCurbsideCheckIn;
            } else if (destinationToUse == -1) {
                stringId = R.string.orderDetailsButtonDefault;
            } else {
                stringId = R.string.orderDetailsButtonOtherDestination;
            }
        }
        String text = strings.get(stringId);
        return text;
    }
}
