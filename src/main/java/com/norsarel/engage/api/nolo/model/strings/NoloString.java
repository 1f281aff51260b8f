package com.norsarel.engage.api.nolo.model.strings;

/**
 * One localized string; the key is prefixed with its group, as "group.key".
 */
public class NoloString {
    private String stringKey;
    private String value;

    public NoloString() {
    }

    public String getStringKey() {
        return stringKey;
    }

    public String getValue() {
        return value;
    }
}
