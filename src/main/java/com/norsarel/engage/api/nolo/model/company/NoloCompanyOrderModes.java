/*
 * Holds a list of order modes as integers; the getter returns the field as is, or null when it was
 * never set.
 */
package com.norsarel.engage.api.nolo.model.company;

import java.util.List;

public class NoloCompanyOrderModes {
    private List<Integer> supportedOrderModes;

    public NoloCompanyOrderModes() {
    }

    public List<Integer> getSupportedOrderModes() {
        return supportedOrderModes;
    }
}
