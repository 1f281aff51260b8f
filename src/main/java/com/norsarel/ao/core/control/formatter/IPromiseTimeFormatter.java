package com.norsarel.ao.core.control.formatter;

import com.norsarel.ao.core.model.order.PendingOrder;

import java.util.Calendar;

/**
 * Formats an order's promise time and the title shown above a pending order.
 */
public interface IPromiseTimeFormatter {

    String getPendingOrderTitle(PendingOrder pendingOrder);

    String getPromiseTimeString(PendingOrder pendingOrder, Calendar calendar);
}

