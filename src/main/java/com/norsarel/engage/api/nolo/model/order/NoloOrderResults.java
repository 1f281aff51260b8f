/*
 * Bundles the result and loyalty codes with the resulting order, its financial summary, and the
 * lines and modifiers that could not be handled.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.util.List;

/**
 * Result of pricing (CTT), submitting or changing an order.
 * resultCode: 0 ok, 2 internal error, 3 failed items, 4 promise time changed, 5 site not accepting orders.
 */
public class NoloOrderResults {
    private int resultCode;
    private int loyaltyResultCode;
    private NoloOrder order;
    private NoloFinancialSummary financialSummary;
    private List<NoloLineItem> failedItems;
    private List<NoloLineItemModifier> failedModifiers;

    public NoloOrderResults() {
    }

    public boolean hasFailedItems() {
        // True when either list has an entry; null and empty lists both count as none, so a result
        // with only failed modifiers still reports failures.
        return (failedItems != null && !failedItems.isEmpty()) || (failedModifiers != null && !failedModifiers.isEmpty());
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getLoyaltyResultCode() {
        return loyaltyResultCode;
    }

    public NoloOrder getOrder() {
        return order;
    }

    public NoloFinancialSummary getFinancialSummary() {
        return financialSummary;
    }

    public List<NoloLineItem> getFailedItems() {
        return failedItems;
    }

    public List<NoloLineItemModifier> getFailedModifiers() {
        return failedModifiers;
    }
}
