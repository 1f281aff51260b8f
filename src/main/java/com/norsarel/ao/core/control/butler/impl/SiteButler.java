/*
 * Answers questions about a NoloSite for ordering: whether it has delivery hours, supports
 * ordering or is open, and which of its special events to show. getSiteCondition combines
 * isSiteAvailable, doesSiteSupportOrdering and settingsButler's mobile-ordering settings into a
 * code from 0 to 3. shouldShowErrorForNavigation combines the same checks with an ordering-mode
 * test. No state is kept, since the state type is Void.
 */
package com.norsarel.ao.core.control.butler.impl;

import sites.SpecialEventComparator;
import app.util.SiteEligibility;

import settings.SettingsSource;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.settings.Setting;
import com.norsarel.ao.core.model.settings.SettingValues;
import com.norsarel.engage.api.nolo.model.constants.NoloProductType;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SiteButler extends BaseButler<Void> implements ISiteButler {
    @Inject
    protected ISettingsButler settingsButler;

    @Override
    protected Void getStateInstance() {
        return null;
    }

    @Override
    protected String getStateKey() {
        return "SiteState";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean doesSiteHasDeliveryHours(NoloSite site) {
        // site.getHours() must be non-null; an empty list gives false.
        for (NoloSiteHours hour : site.getHours()) {
            // && binds tighter than ||, so an entry qualifies when it is not closed for delivery
            // and has either a complete first window or a complete second window; a start without
            // its end does not count.
            if (!hour.isClosedForDelivery() && (hour.getDelivery1Start() != null && hour.getDelivery1End() != null ||
                hour.getDelivery2Start() != null && hour.getDelivery2End() != null)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean doesSiteSupportOrdering(NoloSite site) {
        // A null product list means no ordering support.
        if (site.getAvailableProducts() != null) {
            for (int type : site.getAvailableProducts()) {
                if (type == NoloProductType.PRODUCT_TYPE_ORDERING) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getSiteCondition(NoloNearbySite localNearbySite) {
        // Traced codes: 0 for a null site or when mobile ordering is disabled, 1 when it is
        // enabled but the site is unavailable or lacks ordering, 3 when the site passes but the
        // ordering type is 0 and check-in is not allowed, otherwise 2.
        if (localNearbySite != null) {
            NoloSite siteDetails = localNearbySite.getSite();
            if (settingsButler.isMobileOrderingEnabled()) {
                if (isSiteAvailable(siteDetails) && doesSiteSupportOrdering(siteDetails)) {
                    // Check-in is consulted only for mobile ordering type 0; other types go
                    // straight to 2.
                    if (settingsButler.getMobileOrderingType() == 0 && !isSiteAllowsCheckIn(localNearbySite.getSiteSettings())) {
                        return 3;
                    }
                    return 2;
                }
                return 1;
            }
        }

        return 0;
    }

    @Override
    public List<NoloSiteSpecialEvent> getSiteSpecialEvents(NoloSite currentSite) {
        // Returns a new list each time, empty when the site reports no special events.
        if (currentSite.hasSpecialEvents()) {
            List<NoloSiteSpecialEvent> eventList = new ArrayList<>();

            for (NoloSiteSpecialEvent event : currentSite.getSpecialEvents()) {
                // Events with no opening time, no closing time and no closed flag are dropped.
                if (event.getClosingTime() != null || event.getOpeningTime() != null || event.isClosed()) {
                    eventList.add(event);
                }
            }

            // The order of the result comes from SpecialEventComparator.
            Collections.sort(eventList, new SpecialEventComparator());

            return eventList;
        } else {
            return new ArrayList<>();
        }
    }

    private boolean isSiteAllowsCheckIn(SettingsSource settings) {
        String checkInValue = settings.get("mobileappcheckin");
        Setting defaultCheckIn = SettingValues.getDefaultSetting("mobileappcheckin");

        // A missing value falls back to the default setting; a present one is parsed through
        // Setting using the default's data type, and its booleanValue is returned.
        return checkInValue == null ? defaultCheckIn.booleanValue : new Setting(defaultCheckIn.dataType, checkInValue).booleanValue;
    }

    @Override
    public boolean isSiteAvailable(NoloSite currentSite) {
        // ensure site is open and accepting orders
        if (currentSite != null
            && currentSite.isEnabled()
            && currentSite.getStatus() == 0
            && currentSite.getHours() != null
            && !currentSite.getHours().isEmpty()) {
            // The site must be enabled with status 0 and a non-empty hours list before any entry
            // is examined; one entry not marked closed is enough.
            for (NoloSiteHours hour : currentSite.getHours()) {
                if (!hour.isClosed()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldShowErrorForNavigation(NoloSite site, int orderingMode) {
        // Ordering support and availability are checked first. Mode 16 additionally requires
        // SiteEligibility to pass and 16 to be among the site's supported modes; other modes skip
        // that test.
        return !doesSiteSupportOrdering(site) || !isSiteAvailable(site) || (orderingMode == 16 &&
                (!SiteEligibility.isEligible(site) || !site.getSupportedOrderModes().contains(16)));
    }

}
