package com.norsarel.ao.core.model.order;

import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.math.BigDecimal;

/**
 * An order the customer has placed and not yet received. The receive time is when the customer
 * gets the order (its promise time, or the delivery drop-off time for third-party delivery);
 * pending orders sort by it, soonest first.
 */
public class PendingOrder implements Comparable<PendingOrder> {

    private final NoloOrder order;

    private final NoloFinancialSummary financialSummary;

    private final NoloSite site;

    private final long placedTimeMillis;

    private final long receiveTimeMillis;

    private final boolean isCancellable;

    private final String paymentMethodLabel;

    private final CustomerAddress deliveryLocation;

    public PendingOrder(NoloOrder order, NoloFinancialSummary financialSummary, NoloSite site,
                        long placedTimeMillis, long receiveTimeMillis, boolean isCancellable,
                        String paymentMethodLabel, CustomerAddress deliveryLocation) {
        this.order = order;
        this.financialSummary = financialSummary;
        this.site = site;
        this.placedTimeMillis = placedTimeMillis;
        this.receiveTimeMillis = receiveTimeMillis;
        this.isCancellable = isCancellable;
        this.paymentMethodLabel = paymentMethodLabel;
        this.deliveryLocation = deliveryLocation;
    }

    public NoloOrder getOrder() {
        return order;
    }

    public int getOrderId() {
        return order.getOrderId();
    }

    public NoloFinancialSummary getFinancialSummary() {
        return financialSummary;
    }

    public NoloSite getSite() {
        return site;
    }

    public long getPlacedTimeMillis() {
        return placedTimeMillis;
    }

    public long getReceiveTimeMillis() {
        return receiveTimeMillis;
    }

    public boolean isCancellable() {
        return isCancellable;
    }

    public String getPaymentMethodLabel() {
        return paymentMethodLabel;
    }

    public CustomerAddress getDeliveryLocation() {
        return deliveryLocation;
    }

    /**
     * Delivery is order mode 2.
     */
    public boolean isDeliveryOrder() {
        return order.getOrderMode() == 2;
    }

    /**
     * A delivery the site makes with its own drivers rather than a third party.
     */
    public boolean isFleetDeliveryOrder() {
        return isDeliveryOrder() && site != null && site.isFleetDeliveryEnabled() && !site.isThirdPartyDeliveryEnabled();
    }

    public boolean isOrderTotalZero() {
        BigDecimal total = financialSummary != null ? financialSummary.getTotal() : order.getTotalAmount();
        return total == null || total.compareTo(BigDecimal.ZERO) == 0;
    }

    @Override
    public int compareTo(PendingOrder other) {
        return Long.compare(receiveTimeMillis, other.receiveTimeMillis);
    }
}
