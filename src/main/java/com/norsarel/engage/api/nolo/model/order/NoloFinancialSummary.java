/*
 * Holds the money figures of an order exactly as given to its constructor and derives one combined
 * fee figure from them.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;

/**
 * The money of an order.
 */
public class NoloFinancialSummary {
    private BigDecimal subtotal;
    private BigDecimal deliveryFee;
    private BigDecimal tip;
    private BigDecimal tax;
    private BigDecimal discount;
    private BigDecimal total;
    private BigDecimal surcharge;

    public NoloFinancialSummary(BigDecimal subtotal, BigDecimal deliveryFee, BigDecimal tip, BigDecimal tax,
                                BigDecimal discount, BigDecimal total, BigDecimal surcharge) {
        this.subtotal = subtotal;
        this.deliveryFee = deliveryFee;
        this.tip = tip;
        this.tax = tax;
        this.discount = discount;
        this.total = total;
        this.surcharge = surcharge;
    }

    /** Delivery fee plus surcharge. */
    public BigDecimal getFees() {
        // Missing amounts count as zero: a fee of 2.50 with a surcharge of 1.00 gives 3.50, a null
        // fee with 1.00 gives 1.00, and both null give BigDecimal.ZERO. The sum takes the larger
        // of the two scales, as BigDecimal.add does.
        BigDecimal fees = deliveryFee != null ? deliveryFee : BigDecimal.ZERO;
        return surcharge != null ? fees.add(surcharge) : fees;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getSurcharge() {
        return surcharge;
    }
}
