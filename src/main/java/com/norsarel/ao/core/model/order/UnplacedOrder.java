/*
 * Holds a priced order and its optional financial summary. The amount getters prefer the summary
 * and fall back to the order's own fields, turning null into zero. The item getters replace null
 * lists with empty ones, and the static a-la-carte filter is shared with HistoricalOrder. Tip,
 * instructions, vehicle and payment mode are kept beside the order and are not written into it.
 */
package com.norsarel.ao.core.model.order;

import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloVehicle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An order the server has priced (tax and total calculated) but that is not placed yet, with what
 * the customer adds before placing it: tip, special instructions, vehicle and payment mode. The
 * total is the server's, without the tip.
 */
public class UnplacedOrder {

    private final NoloOrder order;

    private final NoloFinancialSummary financialSummary;

    /**
     * Never null: it starts at zero, and setTip turns null into zero.
     */
    private BigDecimal tip;

    private String specialInstructions;

    private NoloVehicle vehicle;

    /**
     * 0 until setPaymentMode is called.
     */
    private int paymentMode;

    public UnplacedOrder(NoloOrder order, NoloFinancialSummary financialSummary) {
        this.order = order;
        this.financialSummary = financialSummary;
        this.tip = BigDecimal.ZERO;
    }

    public NoloOrder getOrder() {
        return order;
    }

    public NoloFinancialSummary getFinancialSummary() {
        return financialSummary;
    }

    public int getOrderId() {
        return order.getOrderId();
    }

    public int getSiteId() {
        return order.getSiteId();
    }

    public int getOrderMode() {
        return order.getOrderMode();
    }

    public Integer getReferenceNumber() {
        return order.getReferenceNumber();
    }

    public int getStatus() {
        return order.getStatus();
    }

    public Calendar getPromiseDateTime() {
        return order.getPromiseDateTime();
    }

    public long getPromiseDateTimeInMillis() {
        Calendar promiseDateTime = getPromiseDateTime();
        // 0 when the order has no promise time.
        return promiseDateTime != null ? promiseDateTime.getTimeInMillis() : 0L;
    }

    // region Items

    public List<NoloLineItem> getLineItems() {
        List<NoloLineItem> lineItems = order.getLineItems();
        // The empty list returned for null is new and not attached to the order, so adding to it
        // does not change the order.
        return lineItems != null ? lineItems : new ArrayList<>();
    }

    public List<NoloComboItem> getComboItems() {
        List<NoloComboItem> comboItems = order.getComboItems();
        return comboItems != null ? comboItems : new ArrayList<>();
    }

    /**
     * The line items that belong to no combo.
     */
    public List<NoloLineItem> getALaCarteLineItems() {
        return getALaCarteLineItems(getLineItems(), getComboItems());
    }

    /**
     * Package-visible and static so that HistoricalOrder applies the same rule. Combo membership
     * is by line item number: with line items 1, 2 and 3 and one combo mapping 2 and 3, only item
     * 1 is returned, in its original order. A combo without mappers excludes nothing.
     */
    static List<NoloLineItem> getALaCarteLineItems(List<NoloLineItem> lineItems, List<NoloComboItem> comboItems) {
        // Collected first so that each line item is checked against the set in one lookup.
        Set<Integer> comboLineItemNumbers = new HashSet<>();
        for (NoloComboItem comboItem : comboItems) {
            if (comboItem.hasLineItemMappers()) {
                for (NoloComboLineItemMapper mapper : comboItem.getLineItemMappers()) {
                    comboLineItemNumbers.add(mapper.getLineItemNumber());
                }
            }
        }
        List<NoloLineItem> aLaCarteLineItems = new ArrayList<>();
        for (NoloLineItem lineItem : lineItems) {
            if (!comboLineItemNumbers.contains(lineItem.getLineItemNumber())) {
                aLaCarteLineItems.add(lineItem);
            }
        }
        return aLaCarteLineItems;
    }

    // endregion

    // region Amounts

    public BigDecimal getSubtotal() {
        // When a summary exists it wins even if this field of it is null, which then yields zero
        // rather than the order's value; the same holds for every amount getter below.
        return orZero(financialSummary != null ? financialSummary.getSubtotal() : order.getSubTotalAmount());
    }

    public BigDecimal getTax() {
        return orZero(financialSummary != null ? financialSummary.getTax() : order.getTaxAmount());
    }

    public BigDecimal getTotal() {
        return orZero(financialSummary != null ? financialSummary.getTotal() : order.getTotalAmount());
    }

    public BigDecimal getDiscount() {
        // Without a summary, the discount comes from the order's comp value.
        return orZero(financialSummary != null ? financialSummary.getDiscount() : order.getCompValue());
    }

    public BigDecimal getFees() {
        // Without a summary, the fees come from the order's delivery fee alone.
        return orZero(financialSummary != null ? financialSummary.getFees() : order.getDeliveryFeeAmount());
    }

    public BigDecimal getTotalSurchargeAmount() {
        return orZero(financialSummary != null ? financialSummary.getSurcharge() : order.getTotalSurchargeAmount());
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal tip) {
        // Null becomes zero, so getTip never returns null.
        this.tip = orZero(tip);
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    // endregion

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public NoloVehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(NoloVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }
}
