package com.norsarel.ao.core.control.tasker.messages;

import B4.EngagePushTokenService;

import E7.TagGroupsEditor;

import H8.Lazy;
import H8.LazyKt;

import I8.Q_2;

import U8.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class MessagesTasker extends BaseMessagesTasker {

    /**
     * UAirship is fetched lazily on first use, and every getAirship call here comes after an
     * isAirshipFlying check.
     */
    private final Lazy airshipLazy = LazyKt.lazy(AirshipSharedProvider.INSTANCE);

    @Inject
    public EngagePushTokenService pushTokenService;

    @Inject
    public ISettingsButler settingsButler;

    @Inject
    public ICustomerButler customerButler;

    @Inject
    public TimeFormatter timeFormatter;

    private final UAirship getAirship() {
        return (UAirship) this.airshipLazy.getValue();
    }

    /**
     * Tagging needs Airship flying and a signed-in user. With CCPA enabled, the customer must also
     * have opted in.
     */
    private final boolean isUrbanAirshipTaggingEnabled() {
        if (!isAirshipFlying() || !getCustomerButler().isUserAuthenticated() || (getSettingsButler().isCCPAEnabled() && !getCustomerButler().isCustomerOptedIn())) {
            return false;
        }
        return true;
    }

    private final void registerCustomerForUrbanAirship(Customer customer) {
        // A null customer or disabled tagging skips everything. A missing email skips only the
        // email step; tags are still written.
        if (isUrbanAirshipTaggingEnabled() && customer != null) {
            String it = customer.getEmail();
            if (it != null) {
                getAirship().q().O(it);
            }
            setAllTagsFromStorage(customer);
        }
    }

    /**
     * All tag edits share one editor and finish with a single c() call at the end.
     */
    private final void setAllTagsFromStorage(Customer customer) {
        TagGroupsEditor tagsEditor = getAirship().q().C();
        if (customer.hasBirthday()) {
            tagsEditor.f("birth_month", getTimeFormatter().getLowerCaseMonth(customer.getBirthday()));
        }
        if (customer.hasFavoriteSites()) {
            // The LinkedHashSet drops duplicates and keeps insertion order. For example, sites 12
            // "Main" and 15 "Main" give {"12", "Main", "15"}.
            Set sitesTags = new LinkedHashSet();
            Iterable noloNearbySites = getCustomerButler().getFavoriteSites();
            Intrinsics.e(noloNearbySites, "getFavoriteSites(...)");
            Collection<NoloNearbySite> sitesWithDetails = new ArrayList<>();
            for (Object favoriteSite : noloNearbySites) {
                NoloNearbySite site = (NoloNearbySite) favoriteSite;
                // Favorites without site details are skipped, because their name is needed for the
                // tag.
                if (site.getSite() != null) {
                    sitesWithDetails.add(site);
                }
            }
            for (NoloNearbySite site2 : sitesWithDetails) {
                sitesTags.add(String.valueOf(site2.getSiteId()));
                sitesTags.add(site2.getSite().getName());
            }
            tagsEditor.g("favorite_site", sitesTags);
        }
        // This tag is always written here, unlike in setLoyaltyEnrollmentTag, which also requires
        // isAlohaLoyaltyEnabled.
        tagsEditor.f("loyalty_enrolled", customer.hasLoyaltyCardNumber() ? "true" : "false");
        tagsEditor.c();
    }


    @Override
    public void deregisterDeviceForPush() {
        // The push token service is always called, whether or not Airship is flying.
        getPushTokenService().b();
        if (isAirshipFlying()) {
            getAirship().q().Q();
        }
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.w("customerButler");
        return null;
    }

    public final EngagePushTokenService getPushTokenService() {
        EngagePushTokenService engagePushTokenService = this.pushTokenService;
        if (engagePushTokenService != null) {
            return engagePushTokenService;
        }
        Intrinsics.w("pushTokenService");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.w("settingsButler");
        return null;
    }

    public final TimeFormatter getTimeFormatter() {
        TimeFormatter timeFormatter2 = this.timeFormatter;
        if (timeFormatter2 != null) {
            return timeFormatter2;
        }
        Intrinsics.w("timeFormatter");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean isAirshipFlying() {
        return getSettingsButler().isUrbanAirshipEnabled() && UAirship.I();
    }


    @Override
    public boolean isInAppNotificationEnabled() {
        return isAirshipFlying() && getAirship().B().h(1);
    }


    @Override
    public boolean isUserNotificationEnabled() {
        return isAirshipFlying() && getAirship().C().N();
    }


    @Override
    public void registerDeviceForPush() {
        // Token registration happens regardless of Airship state. Customer tagging then applies
        // its own checks.
        getPushTokenService().c();
        registerCustomerForUrbanAirship(getCustomerButler().getCustomer());
    }


    @Override
    public void removeFavoriteSiteTag(FavoriteSite favoriteSite) {
        Intrinsics.f(favoriteSite, "favoriteSite");
        if (isUrbanAirshipTaggingEnabled()) {
            // Builds the same id and name pair as setFavoriteSiteTag, so a removal matches an
            // earlier add.
            getAirship().q().C().e("favorite_site", Q_2.i(new String[]{String.valueOf(favoriteSite.getId()), favoriteSite.getSite().getName()})).c();
        }
    }


    @Override
    public void setFavoriteSiteTag(FavoriteSite favoriteSite) {
        Intrinsics.f(favoriteSite, "favoriteSite");
        if (isUrbanAirshipTaggingEnabled()) {
            getAirship().q().C().a("favorite_site", Q_2.i(new String[]{String.valueOf(favoriteSite.getId()), favoriteSite.getSite().getName()})).c();
        }
    }


    @Override
    public void setInAppNotification(boolean enable) {
        // Only acts when the current state differs from the requested one.
        if (isAirshipFlying() && getAirship().B().h(1) != enable) {
            if (enable) {
                getAirship().B().d(1);
            } else {
                getAirship().B().c(1);
            }
        }
    }


    @Override
    public void setLoyaltyEnrollmentTag(boolean isEnrolled) {
        if (isUrbanAirshipTaggingEnabled() && getSettingsButler().isAlohaLoyaltyEnabled()) {
            getAirship().q().C().f("loyalty_enrolled", isEnrolled ? "true" : "false").c();
        }
    }


    @Override
    public void setUserNotification(boolean enable) {
        // Only acts when the requested state differs from the current one.
        if (isAirshipFlying() && getAirship().C().N() != enable) {
            getAirship().C().i0(enable);
        }
    }


    @Override
    public void updateAccountInfo(Customer customer) {
        // Follows the same rules as registration: nothing happens unless tagging is enabled and
        // the customer is non-null.
        registerCustomerForUrbanAirship(customer);
    }
}
