/*
 * Bundles the site, drop-off address, subtotal, tip percent and pickup time for a delivery quote
 * request; the constructor stores them as given, and the class has no getters or setters.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * A request for third-party delivery quotes.
 */
public class NoloDeliveryInfo {
    private int siteId;
    private NoloDeliveryAddress dropoffAddress;
    private BigDecimal subtotal;
    private int tipPercent;
    private Calendar pickupTime;

    private NoloDeliveryInfo() {
    }

    public NoloDeliveryInfo(int siteId, NoloDeliveryAddress dropoffAddress, BigDecimal subtotal, int tipPercent, Calendar pickupTime) {
        this.siteId = siteId;
        this.dropoffAddress = dropoffAddress;
        this.subtotal = subtotal;
        this.tipPercent = tipPercent;
        this.pickupTime = pickupTime;
    }
}
