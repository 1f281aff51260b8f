package com.norsarel.engage.api.nolo.model.site;

/**
 * A named attribute of a site (amenities, features).
 */
public class NoloSiteAttribute {
    private String name;
    private String value;

    public NoloSiteAttribute() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
