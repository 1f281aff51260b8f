package com.norsarel.ao.core.control.butler;

import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;

import java.util.List;

/**
 * Rules read from a site: whether it is open for ordering, its delivery hours, special events and condition.
 */
public interface ISiteButler {

    boolean doesSiteHasDeliveryHours(NoloSite site);

    boolean doesSiteSupportOrdering(NoloSite site);

    int getSiteCondition(NoloNearbySite localNearbySite);

    List<NoloSiteSpecialEvent> getSiteSpecialEvents(NoloSite currentSite);

    boolean isSiteAvailable(NoloSite currentSite);

    boolean shouldShowErrorForNavigation(NoloSite site, int orderingMode);
}

