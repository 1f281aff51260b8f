/*
 * Bundles a site with its menus, attributes and settings behind getters. No constructor here fills
 * the fields, so a new instance holds nulls until something populates it.
 */
package com.norsarel.engage.api.nolo.model.site;

import com.norsarel.engage.api.nolo.model.menu.NoloMenu;
import settings.SiteSettings;

import java.util.List;

/**
 * A site with its menus, attributes and settings.
 */
public class NoloSiteResult {
    private NoloSite site;
    private List<NoloMenu> menus;
    private List<NoloSiteAttribute> siteAttributes;
    private SiteSettings siteSettings;

    public NoloSiteResult() {
    }

    public NoloSite getSite() {
        return site;
    }

    public List<NoloMenu> getMenus() {
        return menus;
    }

    public List<NoloSiteAttribute> getSiteAttributes() {
        return siteAttributes;
    }

    public SiteSettings getSiteSettings() {
        return siteSettings;
    }
}
