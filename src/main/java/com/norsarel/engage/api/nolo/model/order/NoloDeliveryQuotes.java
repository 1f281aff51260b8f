/*
 * Wraps the list of delivery quotes, which stays null until it is filled.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.util.List;

public class NoloDeliveryQuotes {
    private List<NoloDeliveryQuote> quotes;

    public NoloDeliveryQuotes() {
    }

    public List<NoloDeliveryQuote> getQuotes() {
        return quotes;
    }
}
