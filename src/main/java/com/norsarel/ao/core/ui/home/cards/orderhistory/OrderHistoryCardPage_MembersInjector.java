/*
 * Stores the formatter that setHistoricalOrder uses for the order date, so it must be set before
 * that call; the private constructor stops instantiation.
 */
package com.norsarel.ao.core.ui.home.cards.orderhistory;

import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the injected fields of OrderHistoryCardPage.
 */
public final class OrderHistoryCardPage_MembersInjector {
    private OrderHistoryCardPage_MembersInjector() {
    }

    public static void injectTimeFormatter(OrderHistoryCardPage instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
