/*
 * Formats line items, modifiers, combos and past orders into display strings and coloured spans.
 * It also maps numeric codes for check-in destinations, submission failures, coupon rejections and
 * fees to localized strings. The constructor injects the money formatter, context and strings
 * manager into protected fields that the methods read. Modifier text comes from a depth-first walk
 * that appends one bulleted, indented line per modifier to a shared SpannableStringBuilder and
 * colours each quantity suffix; the full and combo bullet lists are built from that base text.
 * Prices add each item's extended price to all nested modifier prices, and unit prices divide that
 * total by the quantity.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public class OrderFormatter implements IOrderFormatter {

    /**
     * These fields are protected, so subclasses, including those in other packages, can read them.
     * The injector call in the constructor fills them.
     */
    @Inject protected MoneyFormatter moneyFormatter;
    @Inject protected Context context;
    @Inject protected IStringsManager stringsManager;

    public OrderFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public Spannable getLineItemNameAndPriceListing(NoloLineItem lineItem, int textColor) {
        StringBuilder lineItemText = new StringBuilder(lineItem.getName());

        if (lineItem.getQuantity() > 1) {
            // Multiples get " xN @ unit price", while a single item keeps just its name. Example:
            // "Soda" with quantity 2 and a total of 3.00 gives "Soda x2 @ " followed by the
            // formatted 1.50.
            lineItemText.append(" x")
                    .append(lineItem.getQuantity())
                    .append(" @ ")
                    .append(moneyFormatter.format(getSingleItemPrice(lineItem)));
        } else {
            lineItemText.append("");
        }

        Spannable spannable = new SpannableString(lineItemText);
        // The colour starts at the end of the name, so only the quantity and price suffix is
        // tinted. For a single item, start equals end and no visible text is coloured.
        spannable.setSpan(
                new ForegroundColorSpan(textColor),
                lineItem.getName().length(),
                lineItemText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }

    @Override
    public String getLineItemTotalPrice(NoloLineItem item) {
        // This uses the full total including nested modifiers, not the unit price.
        return moneyFormatter.format(getTotalItemPrice(item));
    }

    @Override
    public String getLineItemQuantity(NoloLineItem item) {
        StringBuilder quantityText = new StringBuilder();

        if (item.getQuantity() > 1) {
            // This is the same suffix as the listing above, without the name. It is empty for a
            // quantity of 1 or less, so the division by quantity is never reached in that case.
            quantityText.append("x")
                    .append(item.getQuantity())
                    .append(" @ ")
                    .append(moneyFormatter.format(getSingleItemPrice(item)));
        }

        return quantityText.toString();
    }

    @Override
    public String getLineItemModifierBulletList(NoloLineItem item) {
        // Base modifier lines come first, then special instructions and recipient name, each on
        // its own line and only when non-empty. Converting with toString drops the colour spans.
        SpannableStringBuilder baseModifiersText = getBaseLineItemModifierBulletList(item);
        StringBuilder modifiersText = new StringBuilder(baseModifiersText.toString());
        String specialInstructionsText = getLineItemSpecialInstructions(item);
        if (!specialInstructionsText.isEmpty()) {
            modifiersText.append("\n")
                    .append(specialInstructionsText);
        }

        String recipientNameText = getLineItemRecipientName(item);
        if (!recipientNameText.isEmpty()) {
            modifiersText.append("\n")
                    .append(recipientNameText);
        }
        return modifiersText.toString();
    }

    @Override
    public SpannableStringBuilder getBaseLineItemModifierBulletList(NoloLineItem item) {
        SpannableStringBuilder baseModifiersText = new SpannableStringBuilder();
        List<NoloLineItemModifier> lineItemModifiers = item.getModifiers();

        // Null and empty lists both leave the builder empty. Top-level modifiers start at level 1,
        // which gets a bullet but no indent.
        if (lineItemModifiers != null && !lineItemModifiers.isEmpty()) {
            for (NoloLineItemModifier lineItemModifier : lineItemModifiers) {
                baseModifiersText = getLineItemModifierBullets(baseModifiersText, lineItemModifier, 1);
            }
        }
        // This drops the newline that ends the last entry; only one character is removed.
        if (!baseModifiersText.toString().isEmpty()) {
            if (baseModifiersText.toString().charAt(baseModifiersText.length() - 1) == '\n') {
                baseModifiersText.delete(baseModifiersText.length() - 1, baseModifiersText.length());
            }
        }
        return baseModifiersText;
    }

    @Override
    public String getCheckInStringForDestination(int type) {
        // 0 and any unlisted type return an empty string instead of a label.
        switch (type) {
            case -1:
                return stringsManager.get(R.string.checkInDestinationMinus1);

            case 0:
                return "";

            case 1:
                return stringsManager.get(R.string.checkInDestination1);

            case 2:
                return stringsManager.get(R.string.checkInDestination2);

            case 3:
                return stringsManager.get(R.string.checkInDestination3);

            case 4:
                return stringsManager.get(R.string.checkInDestination4);

            case -2:
                return stringsManager.get(R.string.checkInDestinationMinus2);

            default:
                return "";
        }
    }

    @Override
    public String getComboItemModifierBulletList(NoloComboItem comboItem, List<NoloLineItem> lineItemList) {
        // Each mapper is matched to a line item by line item number, and mappers with no match are
        // skipped. A newline follows an entry unless its mapper is the last in the list.
        if (comboItem.hasLineItemMappers()) {
            StringBuilder listText = new StringBuilder();
            List<NoloComboLineItemMapper> lineItemMappers = comboItem.getLineItemMappers();

            for (int i = 0; i < lineItemMappers.size(); i++) {
                NoloComboLineItemMapper lineItemMapper = lineItemMappers.get(i);
                String lineItemModifierBulletList = getComboLineItemModifierBulletList(lineItemMapper, lineItemList);

                if (lineItemModifierBulletList != null) {
                    listText.append(lineItemModifierBulletList);
                    if (i != (lineItemMappers.size() - 1)) listText.append("\n");
                }
            }

            return listText.toString();
        }
        return "";
    }

    @Override
    public String getHistoricalOrderLineItemListing(HistoricalOrder order) {
        StringBuilder lineItemListingBuilder = new StringBuilder();
        boolean hasComboItems = order.hasComboItems();
        List<NoloLineItem> aLaCarteLineItems = order.getALaCarteLineItems();

        // Combo names come first, comma-separated, followed by one separator if a la carte items
        // follow. Example: combos ["Meal"] and one item "Fries" with quantity 2 give "Meal, 2x
        // Fries".
        if (hasComboItems) {
            List<NoloComboItem> comboItems = order.getComboItems();

            for (int i = 0; i < comboItems.size(); i++) {
                lineItemListingBuilder.append(comboItems.get(i).getName());

                if (i != (comboItems.size() - 1)) lineItemListingBuilder.append(", ");
            }

            if (!aLaCarteLineItems.isEmpty()) lineItemListingBuilder.append(", ");
        }

        for (int i = 0; i < aLaCarteLineItems.size(); i++) {
            lineItemListingBuilder.append(getHistoricalOrderLineItemListing(aLaCarteLineItems.get(i)));

            if (i != (aLaCarteLineItems.size() - 1)) lineItemListingBuilder.append(", ");
        }

        return lineItemListingBuilder.toString();
    }

    private String getHistoricalOrderLineItemListing(NoloLineItem lineItem) {
        int quantity = lineItem.getQuantity();
        StringBuilder quantityText = new StringBuilder();

        // The quantity prefix appears only for multiples: 3 gives "3x Name", and 1 gives "Name".
        if (quantity > 1) quantityText.append(quantity).append("x ");
        quantityText.append(lineItem.getName());

        return quantityText.toString();
    }

    private String getComboLineItemModifierBulletList(NoloComboLineItemMapper lineItemMapper, List<NoloLineItem> lineItemList) {
        for (NoloLineItem lineItem : lineItemList) {
            // The first line item with a matching number wins. A null result tells the caller that
            // nothing matched.
            if (lineItem.getLineItemNumber() == lineItemMapper.getLineItemNumber()) {
                // Every bullet in the base text, including ones already indented, shifts right by
                // three spaces. Example: "• Cheese\n   • Extra" becomes "   • Cheese\n      •
                // Extra", and the result is "• Name", a newline, then that text.
                String modifiersText = getBaseLineItemModifierBulletList(lineItem).toString()
                        .replace("• ", "   • "); // Replace the • with another • with an indent

                return "• " + lineItem.getName() +
                        (modifiersText.isEmpty() ? "" : "\n") +
                        modifiersText;
            }
        }
        return null;
    }

    /**
     * Depth-first: a parent's line is appended before its children, each one level deeper. Child
     * lists are iterated without a null check, so each modifier must supply a list.
     */
    private SpannableStringBuilder getLineItemModifierBullets(SpannableStringBuilder modifierText, NoloLineItemModifier lineItemModifier, int level) {
        modifierText = addLineItemModifierBullet(modifierText, lineItemModifier, level);
        for (NoloLineItemModifier modifier : lineItemModifier.getModifiers()) {
            modifierText = getLineItemModifierBullets(modifierText, modifier, level + 1);
        }
        return modifierText;
    }

    private SpannableStringBuilder addLineItemModifierBullet(SpannableStringBuilder modifierText, NoloLineItemModifier modifier, int level) {
        String modifierListing = getLineItemModifierBulletListing(modifier, level);
        String modifierQuantity = getLineItemModifierQuantity(modifier);
        // Offsets are taken before appending, so the colour covers only the quantity suffix. With
        // "• Cheese" (8 chars) and " x2" on an empty builder, the span runs from 8 to 11.
        int start = modifierText.length() + modifierListing.length();
        int end = start + modifierQuantity.length();
        modifierText.append(modifierListing).append(modifierQuantity);
        modifierText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.modifierQuantity)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        modifierText.append("\n");
        return modifierText;
    }

    private String getLineItemModifierBulletListing(NoloLineItemModifier modifier, int level) {
        StringBuilder prefix = new StringBuilder();
        int cap = 4;

        // Depth is capped at 4, with three spaces per level above 1 and then the bullet. Level 1
        // gives "• ", level 3 gives six spaces then "• ", and level 7 is indented like level 4.
        int quantity = Math.min(level, cap);

        for (int i = 1; i < quantity; i++) {
            prefix.append("   ");
        }

        prefix.append("• ");

        // Action 2 adds the localized prefix after the bullet, and the quantity method below then
        // drops the quantity suffix.
        if (modifier.getAction() == 2) {
            prefix.append(stringsManager.get(R.string.modifierActionPrefix)).append(" ");
        }

        prefix.append(modifier.getName());

        return prefix.toString();
    }

    private String getLineItemModifierQuantity(NoloLineItemModifier modifier) {
        // The suffix appears only when the action is not 2 and the quantity exceeds 1; quantity 4
        // gives " x4".
        if ((modifier.getAction() == 2) || modifier.getQuantity() <= 1)
            return "";

        return " x" + modifier.getQuantity();
    }

    @Override
    public String getLineItemNameWithQuantity(NoloLineItem item) {
        String name = item.getName();
        // Unlike the listings above, no price is added, only " xN" for multiples.
        if (item.getQuantity() > 1) {
            return name + " x" + item.getQuantity();
        } else {
            return name;
        }
    }

    @Override
    public String getTooManyFavoriteOrdersString(int numOfCurrentOrders, int maxOrdersAllowed) {
        // The format argument is the excess count as a string: 12 current orders against a limit
        // of 10 passes "2". At or under the limit, the result is empty.
        if (numOfCurrentOrders > maxOrdersAllowed) {
            return stringsManager.get(R.string.tooManyFavoriteOrders, String.valueOf((numOfCurrentOrders - maxOrdersAllowed)));
        } else {
            return "";
        }
    }

    @Override
    public String getLineItemSpecialInstructions(NoloLineItem item) {
        if (item != null) {
            String instructions = item.getSpecialInstructions();
            if (instructions != null && instructions.length() > 0) {
                // Newlines are stripped so the instructions stay on the same line as the label.
                return stringsManager.get(R.string.specialInstructionsLabel) + ": " + instructions.replace("\n", "");
            }
        }
        return "";
    }

    @Override
    public String getLineItemRecipientName(NoloLineItem item) {
        if (item != null) {
            String recipientName = item.getRecipientName();
            if (recipientName != null && recipientName.length() > 0) {
                return stringsManager.get(R.string.recipientNameLabel) + ": " + recipientName;
            }
        }
        return "";
    }

    private BigDecimal getSingleItemPrice(NoloLineItem item) {
        BigDecimal itemQuantity = BigDecimal.valueOf(item.getQuantity());
        BigDecimal totalItemPrice = getTotalItemPrice(item);
        // The total is divided to two decimal places, rounding up, so 10.00 over 3 gives 3.34.
        // Both callers reach this only with a quantity above 1.
        return totalItemPrice.divide(itemQuantity, 2, RoundingMode.CEILING);
    }

    private BigDecimal getTotalItemPrice(NoloLineItem item) {
        // A null extended price gives 0 even when modifiers carry prices; otherwise every nested
        // modifier price is added.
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
        // A null price skips the modifier and all its children: 0.50 with children 0.25 and null
        // gives 0.75.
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
    public String getSubmitOrderFailureMessage(int reason) {
        // Unlisted reasons get the default failure text, so every input yields a localized
        // message.
        switch (reason) {
            case 3:
                return stringsManager.get(R.string.submitOrderFailure3);

            case 2:
                return stringsManager.get(R.string.submitOrderFailure2);

            case 5:
                return stringsManager.get(R.string.submitOrderFailure5);

            case 13:
                return stringsManager.get(R.string.submitOrderFailure13);

            default:
                return stringsManager.get(R.string.submitOrderFailureDefault);
        }
    }

    @Override
    public String formatCouponRejectionReason(int rejectionCode) {
        String couponRejectionReason;
        // Each case matches one exact value. A code combining several of these, such as 3, matches
        // none and gives an empty string.
        switch (rejectionCode) {
            case 1:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason1);
                break;
            case 2:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason2);
                break;
            case 4:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason4);
                break;
            case 8:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason8);
                break;
            case 16:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason16);
                break;
            case 32:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason32);
                break;
            case 64:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason64);
                break;
            case 128:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason128);
                break;
            case 256:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason256);
                break;
            case 512:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason512);
                break;
            case 1024:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason1024);
                break;
            case 2048:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason2048);
                break;
            case 8192:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason8192);
                break;
            case 16384:
                couponRejectionReason = stringsManager.get(R.string.couponRejectionReason16384);
                break;
            default:
                couponRejectionReason = "";
                break;
        }

        return couponRejectionReason;
    }

    @Override
    public String getFeesLabelString(int type) {
        // Types other than 2, 16 and 4 share the default fees label.
        switch (type) {
            case 2:
                return stringsManager.get(R.string.feesLabel2);
            case 16:
                return stringsManager.get(R.string.feesLabel16);
            case 4:
                return stringsManager.get(R.string.feesLabel4);
            default:
                return stringsManager.get(R.string.feesLabelDefault);
        }
    }
}
