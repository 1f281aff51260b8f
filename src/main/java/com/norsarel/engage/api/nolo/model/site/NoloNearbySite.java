/*
 * Wraps a site with its attributes and settings for a nearby-site list, and reads the id and
 * coordinates through the site, giving 0 when the site is missing. Equality and hash both use the
 * site id alone, so a set or map keeps one entry per site.
 */
package com.norsarel.engage.api.nolo.model.site;

import settings.SiteSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * A site found near a point, with its distance and whether the point is inside its delivery zone.
 * Equal when the site ids are equal.
 */
public class NoloNearbySite {
    private NoloSite site;
    private List<NoloSiteAttribute> siteAttributes;
    private SiteSettings siteSettings;
    /**
     * No constructor here sets distance or inDeliveryZone, so instances built here report 0 and
     * false.
     */
    private double distance;
    private boolean inDeliveryZone;

    private NoloNearbySite() {
    }

    public NoloNearbySite(NoloSite site) {
        // Starts with an empty attribute list and default settings instead of nulls.
        this(site, new ArrayList<>(), new SiteSettings());
    }

    public NoloNearbySite(NoloSite site, List<NoloSiteAttribute> siteAttributes, SiteSettings siteSettings) {
        this.site = site;
        this.siteAttributes = siteAttributes;
        this.siteSettings = siteSettings;
    }

    /**
     * A null site yields id 0, so all instances without a site compare equal to each other.
     */
    public int getSiteId() {
        return site != null ? site.getId() : 0;
    }

    public double getLatitude() {
        return site != null ? site.getLatitude() : 0;
    }

    public double getLongitude() {
        return site != null ? site.getLongitude() : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoloNearbySite && ((NoloNearbySite) other).getSiteId() == getSiteId();
    }

    @Override
    public int hashCode() {
        return getSiteId();
    }

    public NoloSite getSite() {
        return site;
    }

    public List<NoloSiteAttribute> getSiteAttributes() {
        return siteAttributes;
    }

    public SiteSettings getSiteSettings() {
        return siteSettings;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isInDeliveryZone() {
        return inDeliveryZone;
    }
}
