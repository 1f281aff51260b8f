/*
 * One key and value string pair, read through getters only; NoloClutchReward holds a list of them
 * as its description.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

public class NoloClutchLocalizedKeyValue {
    private String key;
    private String value;

    public NoloClutchLocalizedKeyValue() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
