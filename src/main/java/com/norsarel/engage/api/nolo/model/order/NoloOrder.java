/*
 * Read-only order snapshot: identity, status, mode, timing, customer, lines, combos, money amounts
 * and loyalty promotion data, with destination as the only value that has a setter. NoloCttOrder's
 * copying constructor reads the ids, customer, address, mode, promise time, comment, reference
 * number, lines and combo items from it to build a new pricing request. NoloOrderResults and
 * NoloSavedOrder carry it whole.
 */
package com.norsarel.engage.api.nolo.model.order;

import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchPromotionsService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * An order as the server holds it: lines, combos, money, status and promise time.
 * Status: 1 and 2 not available (2 = cancelled), 3 placed, 4 pending, 6 completed.
 */
public class NoloOrder {
    private int orderId;
    private int siteId;
    /**
     * Boxed so an absent reference number reads as null rather than 0, unlike the int fields
     * beside it; NoloCttOrder passes it on unchanged.
     */
    private Integer referenceNumber;
    private int orderNumber;
    private int status;
    private int orderMode;
    private int destination;
    private int paymentMode;
    private int menuId;
    private int designId;
    /**
     * NoloCttOrder stores this same Calendar, so changing it through either object is seen by
     * both.
     */
    private Calendar promiseDateTime;
    private NoloOrderCustomer customer;
    private NoloCustomerAddress deliveryAddress;
    private NoloVehicle vehicle;
    private String comment;
    /**
     * NoloCttOrder converts these lines into a fresh list for pricing, but passes comboItems along
     * as this same list and does not read comboLineItems.
     */
    private List<NoloLineItem> lineItems;
    private List<NoloComboItem> comboItems;
    private List<NoloLineItem> comboLineItems;
    /**
     * These amounts stay null when absent, so arithmetic on them needs a null check like the one
     * in NoloFinancialSummary.getFees.
     */
    private BigDecimal subTotalAmount;
    private BigDecimal deliveryFeeAmount;
    private BigDecimal tipAmount;
    private BigDecimal taxAmount;
    private BigDecimal compValue;
    private BigDecimal totalAmount;
    private BigDecimal totalSurchargeAmount;
    private NoloClutchPromotionsService clutchPromotionsService;
    private BigDecimal clutchLoyaltyAppliedBankableDollarsAmount;
    private BigDecimal clutchLoyaltyAppliedOffersAndCouponAmount;

    public NoloOrder() {
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSiteId() {
        return siteId;
    }

    public Integer getReferenceNumber() {
        return referenceNumber;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public int getDestination() {
        return destination;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getDesignId() {
        return designId;
    }

    public Calendar getPromiseDateTime() {
        return promiseDateTime;
    }

    public NoloOrderCustomer getCustomer() {
        return customer;
    }

    public NoloCustomerAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public NoloVehicle getVehicle() {
        return vehicle;
    }

    public String getComment() {
        return comment;
    }

    public List<NoloLineItem> getLineItems() {
        return lineItems;
    }

    public List<NoloComboItem> getComboItems() {
        return comboItems;
    }

    public List<NoloLineItem> getComboLineItems() {
        return comboLineItems;
    }

    public BigDecimal getSubTotalAmount() {
        return subTotalAmount;
    }

    public BigDecimal getDeliveryFeeAmount() {
        return deliveryFeeAmount;
    }

    public BigDecimal getTipAmount() {
        return tipAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getCompValue() {
        return compValue;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalSurchargeAmount() {
        return totalSurchargeAmount;
    }

    public NoloClutchPromotionsService getClutchPromotionsService() {
        return clutchPromotionsService;
    }

    public BigDecimal getClutchLoyaltyAppliedBankableDollarsAmount() {
        return clutchLoyaltyAppliedBankableDollarsAmount;
    }

    public BigDecimal getClutchLoyaltyAppliedOffersAndCouponAmount() {
        return clutchLoyaltyAppliedOffersAndCouponAmount;
    }

    /**
     * The only mutator, so destination is the one value the shown code can change after the object
     * is built.
     */
    public void setDestination(int destination) {
        this.destination = destination;
    }
}
