package com.norsarel.engage.api.nolo.model.settings;

/**
 * One name/value setting of the company or of a site.
 */
public class NoloSetting {
    private String name;
    private String value;

    public NoloSetting() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
