package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * A delivery provider's quote: drop-off time and fee.
 */
public class NoloDeliveryQuote {
    private String quoteId;
    private String providerName;
    private Promise promise;

    public NoloDeliveryQuote() {
    }

    /** When the order would arrive and what delivery costs. */
    public static class Promise {
        private Calendar dropoffTime;
        private BigDecimal fee;

        public Calendar getDropoffTime() {
            return dropoffTime;
        }

        public BigDecimal getFee() {
            return fee;
        }
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getProviderName() {
        return providerName;
    }

    public Promise getPromise() {
        return promise;
    }
}
