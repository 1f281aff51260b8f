/*
 * Reports the outcome of adding a coupon: the updated order, its financial summary and a rejection
 * reason code in which 0 means accepted. The class offers getters only.
 */
package com.norsarel.engage.api.nolo.model.discounts;

import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

/**
 * couponRejectionReason 0 = accepted.
 */
public class NoloAddCouponResult {
    private NoloOrder order;
    private NoloFinancialSummary financialSummary;
    private int couponRejectionReason;

    public NoloAddCouponResult() {
    }

    public NoloOrder getOrder() {
        return order;
    }

    public NoloFinancialSummary getFinancialSummary() {
        return financialSummary;
    }

    public int getCouponRejectionReason() {
        return couponRejectionReason;
    }
}
