package com.norsarel.engage.api.nolo.model.order;

/**
 * An order the customer saved as a favourite, under a name.
 */
public class NoloSavedOrder {
    private long savedOrderId;
    private String name;
    private NoloOrder order;

    public NoloSavedOrder() {
    }

    public long getSavedOrderId() {
        return savedOrderId;
    }

    public String getName() {
        return name;
    }

    public NoloOrder getOrder() {
        return order;
    }
}
