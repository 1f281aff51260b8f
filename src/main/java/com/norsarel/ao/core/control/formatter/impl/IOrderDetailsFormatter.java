package com.norsarel.ao.core.control.formatter.impl;

import android.text.SpannableStringBuilder;

import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;

/**
 * Formats the details of a placed order for the order details screen: status, check-in and delivery texts.
 */
public interface IOrderDetailsFormatter {

    String getDeliveryDriverName(String firstName, String lastName);

    SpannableStringBuilder getBaseLineItemModifierBulletList(NoloLineItem item);

    String getLineItemQuantity(NoloLineItem item);

    String getLineItemSpecialInstructions(NoloLineItem item);

    String getLineItemRecipientName(NoloLineItem item);

    String getHeaderInstructions(PendingOrder pendingOrder);

    String getOrderDetailsButtonText(PendingOrder pendingOrder);
}

