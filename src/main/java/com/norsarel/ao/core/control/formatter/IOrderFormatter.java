/*
 * Declares the order formatting contract: methods turn NoloLineItem, NoloComboItem and
 * HistoricalOrder models into display text. Four of them map an int code (destination type,
 * failure reason, coupon rejection code, fee type) to a message.
 */
package com.norsarel.ao.core.control.formatter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;

import java.util.List;

/**
 * Formats orders and their line items for display.
 */
public interface IOrderFormatter {

    Spannable getLineItemNameAndPriceListing(NoloLineItem lineItem, int textColor);

    String getLineItemTotalPrice(NoloLineItem item);

    String getLineItemQuantity(NoloLineItem item);

    String getLineItemModifierBulletList(NoloLineItem item);

    /**
     * Takes the same input as getLineItemModifierBulletList but returns a SpannableStringBuilder.
     * IOrderDetailsFormatter declares this signature too, along with the quantity,
     * special-instructions and recipient-name methods.
     */
    SpannableStringBuilder getBaseLineItemModifierBulletList(NoloLineItem item);

    String getCheckInStringForDestination(int type);

    String getComboItemModifierBulletList(NoloComboItem comboItem, List<NoloLineItem> lineItemList);

    String getHistoricalOrderLineItemListing(HistoricalOrder order);

    String getLineItemNameWithQuantity(NoloLineItem item);

    String getTooManyFavoriteOrdersString(int numOfCurrentOrders, int maxOrdersAllowed);

    String getLineItemSpecialInstructions(NoloLineItem item);

    String getLineItemRecipientName(NoloLineItem item);

    String getSubmitOrderFailureMessage(int reason);

    String formatCouponRejectionReason(int rejectionCode);

    String getFeesLabelString(int type);
}

