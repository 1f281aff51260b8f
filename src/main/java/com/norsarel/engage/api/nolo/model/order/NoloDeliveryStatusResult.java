/*
 * Holds one NoloDeliveryStatus and exposes it through a single getter.
 */
package com.norsarel.engage.api.nolo.model.order;

public class NoloDeliveryStatusResult {
    private NoloDeliveryStatus deliveryStatus;

    public NoloDeliveryStatusResult() {
    }

    public NoloDeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }
}
