/*
 * Bundles a site with its attributes and settings, built from any of three API result types that
 * each carry those parts. Attributes default to a new empty list and settings to a default
 * SiteSettings.
 */
package com.norsarel.ao.core.model.site

import settings.SiteSettings
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates
import com.norsarel.engage.api.nolo.model.site.NoloSite
import com.norsarel.engage.api.nolo.model.site.NoloSiteAttribute
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult
import java.util.ArrayList

data class FavoriteSite(var site: NoloSite,
                        var siteAttributes: List<NoloSiteAttribute> = ArrayList(),
                        var siteSettings: SiteSettings = SiteSettings()) {
    /**
     * Copied from site once at construction, outside the primary constructor, so reassigning site
     * leaves id unchanged, and id plays no part in equals, hashCode or toString.
     */
    val id: Int = site.id

    constructor(nearbySite: NoloNearbySite) : this(nearbySite.site, nearbySite.siteAttributes, nearbySite.siteSettings)

    constructor(siteResult: NoloSiteResult) : this(siteResult.site, siteResult.siteAttributes, siteResult.siteSettings)

    constructor(nearbySite: NoloNearbySiteWithEstimates) : this(nearbySite.site, nearbySite.siteAttributes, nearbySite.siteSettings)
}
