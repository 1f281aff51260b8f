package com.norsarel.ao.core.control.butler.impl;

import app.util.SiteEligibility;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.model.menu.CheckoutBlockReason;
import com.norsarel.ao.core.model.time.CurrentSiteHours;
import com.norsarel.engage.api.nolo.model.constants.NoloProductType;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * This class packages the Checkout Blocking logic into one class.
 */
public final class CheckoutBlockingButler {

    @Inject
    public ISiteButler siteButler;

    @Inject
    public ICartButler cartButler;

    @Inject
    public ISettingsButler settingsButler;

    @Inject
    public IOrderButler orderButler;

    public CheckoutBlockingButler() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Site and hours checks come first. TOTALS is only reported when they find nothing, so a
     * closed site reports its own reason, not the subtotal.
     */
    public final CheckoutBlockReason isCheckoutBlocked() {

        // A promise time of -1 (no cart) and a null site (no cart) both lead to a blocking reason
        // below.
        CheckoutBlockReason siteBlocked = isCheckoutBlocked(getCartButler().getCartSite(), getCartButler().getCartPromiseTimeMillis());

        if (siteBlocked == CheckoutBlockReason.NONE && getCartButler().isSubtotalOutOfLimit()) {
            return CheckoutBlockReason.TOTALS;
        } else {
            return siteBlocked;
        }
    }

    public final CheckoutBlockReason isCheckoutBlocked(final NoloSite site, final long promiseTimeMillis) {

        // emergency close blocks checkout, regardless of hours.
        if (site == null || !getSiteButler().isSiteAvailable(site) || !getSiteButler().doesSiteSupportOrdering(site)) {
            return CheckoutBlockReason.EMERGENCY_CLOSE;
        }

        // A site whose payment location takes only stored value needs stored value enabled, either
        // app-wide or physical, and must list the stored-value product.
        boolean paymentLocationHasOnlySV = getSettingsButler().paymentLocationHasOnlyStoredValue(site.getId());
        boolean isSVEnabled = getSettingsButler().isStoredValueEnabled() || getSettingsButler().isPhysicalStoredValueEnabled(site.getId());
        boolean areProductsAcceptSV = site.getAvailableProducts().contains(NoloProductType.PRODUCT_TYPE_STORED_VALUE);

        if (paymentLocationHasOnlySV && (!isSVEnabled || !areProductsAcceptSV)) {
            return CheckoutBlockReason.NO_SUPPORTED_PAYMENT;
        }

        // Pay-at-store-only sites cannot take delivery orders unless stored value is usable there.
        if (getSettingsButler().paymentLocationHasOnlyPayAtStore(site.getId()) && getCartButler().isDelivery()) {
            if (!isSVEnabled || !areProductsAcceptSV) {
                return CheckoutBlockReason.NO_SUPPORTED_PAYMENT;
            }
        }

        int mobileOrderingType = getSettingsButler().getMobileOrderingType();

        // The hours checks only apply to mobile ordering type 0.
        if (mobileOrderingType != 0) {
            // Any mobile ordering type other than 0 is only subject to the site and payment checks
            // above.
            return CheckoutBlockReason.NONE;
        }

        // A negative promise time means none has been set.
        if (promiseTimeMillis < 0) {
            return CheckoutBlockReason.DATE;
        }

        Calendar currentTime = Calendar.getInstance();
        Calendar siteTime = SiteEligibility.getNoloCalendarForSite(site, currentTime);

        // The buffer is the "bufferpm" setting in minutes. It is used both for the adjusted hours
        // and for the pre-close window.
        int bufferMins = getSettingsButler().getSetting(site.getId(), "bufferpm").getIntValue();
        CurrentSiteHours adjustedCurrentSiteHours = SiteEligibility.getCurrentSiteHoursWithBuffer(site, siteTime, bufferMins, true);
        CurrentSiteHours normalCurrentSiteHours = SiteEligibility.getCurrentSiteHours(site, siteTime);
        // Opening and Closing times should be pulled from the Adjusted Hours if
        // possible, then fall back to the Normal Current Hours.

        Calendar openingTime = (adjustedCurrentSiteHours.getOpeningTime() != null)
                ? adjustedCurrentSiteHours.getOpeningTime()
                : normalCurrentSiteHours.getOpeningTime();

        // Each time falls back on its own, so the result can mix an adjusted opening with a normal
        // closing.
        Calendar closingTime = (adjustedCurrentSiteHours.getClosingTime() != null)
                ? adjustedCurrentSiteHours.getClosingTime()
                : normalCurrentSiteHours.getClosingTime();

        // Site hour type 2 skips the remaining hours checks.
        if (adjustedCurrentSiteHours.getSiteHourType() == 2) {
            return CheckoutBlockReason.NONE;
        }

        if (adjustedCurrentSiteHours.isClosed()) {
            return CheckoutBlockReason.DATE;
        }

        // Checkout is blocked before the opening time unless the site allows
        // check-in orders before the store opens.
        boolean isClosingBeforeOpening = SiteEligibility.isBefore(closingTime, openingTime);
        // When "mobileallowcheckinorderbeforestoreopen" is true, ordering before the opening time
        // is allowed.
        boolean isSettingDisabledWithinPreopen = !getSettingsButler()
                .getSetting(site.getId(), "mobileallowcheckinorderbeforestoreopen")
                .getBooleanValue();
        if (isSettingDisabledWithinPreopen && SiteEligibility.isBefore(siteTime, openingTime)) {
            return CheckoutBlockReason.TIME;
        }

        // Is current time within the buffer window (pre-close) of the slot?
        if (!isClosingBeforeOpening && !SiteEligibility.isWithinBuffer(siteTime, closingTime, bufferMins)) {
            return CheckoutBlockReason.DATE;
        }

        // We are open/have delivery hours, check the hours we are in and if they
        // are permitted
        Calendar closingDateTime = SiteEligibility.getClosingDateTime(closingTime, siteTime);
        // if the closing time is before the opening time, the site closes on the next day
        if (isClosingBeforeOpening) {
            // For example, a site that opens at 10:00 and closes at 02:00 gets a closing time of
            // 02:00 the next day.
            closingDateTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        Calendar promisedDate = Calendar.getInstance();
        promisedDate.setTimeInMillis(promiseTimeMillis);
        // A promise time exactly at the closing time is still accepted.
        if (closingDateTime.before(promisedDate)) {
            return CheckoutBlockReason.DATE;
        }

        return CheckoutBlockReason.NONE;
    }

    public final ISiteButler getSiteButler() {
        return siteButler;
    }

    public final ICartButler getCartButler() {
        return cartButler;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }
}
