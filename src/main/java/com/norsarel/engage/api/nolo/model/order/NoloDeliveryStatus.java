/*
 * Read-only delivery status text plus courier details, held inside NoloDeliveryStatusResult.
 */
package com.norsarel.engage.api.nolo.model.order;

public class NoloDeliveryStatus {
    private String status;
    private NoloCourier courier;

    public NoloDeliveryStatus() {
    }

    public String getStatus() {
        return status;
    }

    public NoloCourier getCourier() {
        return courier;
    }
}
