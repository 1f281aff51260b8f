/*
 * Carries a site with its attributes and settings, whether the point lies in its delivery zone,
 * and an estimated delivery time in whole minutes, all read through getters.
 */
package com.norsarel.engage.api.nolo.model.site;

import settings.SiteSettings;

import java.util.List;

/**
 * A nearby site with the delivery estimate to the given point.
 */
public class NoloNearbySiteWithEstimates {
    private NoloSite site;
    private List<NoloSiteAttribute> siteAttributes;
    private SiteSettings siteSettings;
    private boolean inDeliveryZone;
    /**
     * No setter or constructor argument sets these fields, so a new instance reports false and 0.
     */
    private int estimatedDeliveryMinutes;

    public NoloNearbySiteWithEstimates() {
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

    public boolean isInDeliveryZone() {
        return inDeliveryZone;
    }

    public int getEstimatedDeliveryMinutes() {
        return estimatedDeliveryMinutes;
    }
}
