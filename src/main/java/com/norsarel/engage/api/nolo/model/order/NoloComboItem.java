/*
 * Represents a combo placed in an order: its promotion id, name, price and the mappers linking it
 * to order line numbers. The public constructor sets only the promotion id and the mappers, so
 * name and price stay null.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * A combo in an order: its promotion and the order lines that make it up.
 */
public class NoloComboItem {
    private int promoId;
    private String name;
    private BigDecimal price;
    private List<NoloComboLineItemMapper> lineItemMappers;

    private NoloComboItem() {
    }

    public NoloComboItem(int promoId, List<NoloComboLineItemMapper> lineItemMappers) {
        this.promoId = promoId;
        this.lineItemMappers = lineItemMappers;
    }

    /**
     * Treats a null and an empty mapper list alike.
     */
    public boolean hasLineItemMappers() {
        return lineItemMappers != null && !lineItemMappers.isEmpty();
    }

    public boolean containsAny(List<Integer> lineItemNumbers) {
        if (lineItemMappers != null && lineItemNumbers != null) {
            for (NoloComboLineItemMapper mapper : lineItemMappers) {
                if (lineItemNumbers.contains(mapper.getLineItemNumber())) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getPromoId() {
        return promoId;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<NoloComboLineItemMapper> getLineItemMappers() {
        return lineItemMappers;
    }
}
