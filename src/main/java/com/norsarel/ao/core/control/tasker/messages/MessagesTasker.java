/*
 * Connects the app's customer and settings state to Urban Airship: push token registration, the
 * contact identity, the in-app and user-notification switches, and tag groups for birth month,
 * favorite sites and loyalty enrollment. Every Airship call is gated by isAirshipFlying(), and tag
 * writes also need an authenticated user and, when CCPA is enabled, an opted-in customer.
 * registerDeviceForPush and updateAccountInfo both route through registerCustomerForUrbanAirship,
 * which identifies the contact by email and rewrites all tags. deregisterDeviceForPush undoes this
 * by dropping the token and resetting the contact.
 */
package com.norsarel.ao.core.control.tasker.messages;

import push.EngagePushTokenService;

import com.urbanairship.channel.TagGroupsEditor;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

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
     * UAirship.shared() is not called while the tasker is built, only on the first getAirship();
     * Kotlin's default lazy then caches that instance under synchronization.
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

    private final boolean isUrbanAirshipTaggingEnabled() {
        // Example: flying and authenticated with CCPA off allows tagging whatever the opt-in; with
        // CCPA on, a customer who has not opted in gets false.
        if (!isAirshipFlying() || !getCustomerButler().isUserAuthenticated() || (getSettingsButler().isCCPAEnabled() && !getCustomerButler().isCustomerOptedIn())) {
            return false;
        }
        return true;
    }

    private final void registerCustomerForUrbanAirship(Customer customer) {
        // A null customer or closed gate does nothing; a customer without an email still gets
        // tags, just no identify call.
        if (isUrbanAirshipTaggingEnabled() && customer != null) {
            String it = customer.getEmail();
            if (it != null) {
                getAirship().getContact().identify(it);
            }
            setAllTagsFromStorage(customer);
        }
    }

    private final void setAllTagsFromStorage(Customer customer) {
        // All tag edits below go into one editor and are sent together only by the final apply().
        TagGroupsEditor tagsEditor = getAirship().getContact().editTagGroups();
        if (customer.hasBirthday()) {
            // Stored as the lower-case month name from TimeFormatter, not a number.
            tagsEditor.setTag("birth_month", getTimeFormatter().getLowerCaseMonth(customer.getBirthday()));
        }
        if (customer.hasFavoriteSites()) {
            // The LinkedHashSet drops duplicate ids or names and keeps insertion order; two listed
            // sites give up to four tags.
            Set sitesTags = new LinkedHashSet();
            // The site list comes from the customer butler, not from the customer argument; only
            // hasFavoriteSites() is read from the argument.
            Iterable noloNearbySites = getCustomerButler().getFavoriteSites();
            Intrinsics.checkNotNullExpressionValue(noloNearbySites, "getFavoriteSites(...)");
            Collection<NoloNearbySite> sitesWithDetails = new ArrayList<>();
            for (Object favoriteSite : noloNearbySites) {
                NoloNearbySite site = (NoloNearbySite) favoriteSite;
                // Entries without site details are skipped because their name is needed below.
                if (site.getSite() != null) {
                    sitesWithDetails.add(site);
                }
            }
            for (NoloNearbySite site2 : sitesWithDetails) {
                sitesTags.add(String.valueOf(site2.getSiteId()));
                sitesTags.add(site2.getSite().getName());
            }
            // Sets the favorite_site group to this collected set in one call; when the customer
            // has no favorite sites the group is left untouched.
            tagsEditor.setTags("favorite_site", sitesTags);
        }
        // Written on every full registration, without the isAlohaLoyaltyEnabled check that
        // setLoyaltyEnrollmentTag applies.
        tagsEditor.setTag("loyalty_enrolled", customer.hasLoyaltyCardNumber() ? "true" : "false");
        tagsEditor.apply();
    }


    @Override
    public void deregisterDeviceForPush() {
        // The token is dropped even when Airship is off; only the contact reset needs Airship
        // running.
        getPushTokenService().deregisterToken();
        if (isAirshipFlying()) {
            getAirship().getContact().reset();
        }
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final EngagePushTokenService getPushTokenService() {
        EngagePushTokenService engagePushTokenService = this.pushTokenService;
        if (engagePushTokenService != null) {
            return engagePushTokenService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pushTokenService");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final TimeFormatter getTimeFormatter() {
        TimeFormatter timeFormatter2 = this.timeFormatter;
        if (timeFormatter2 != null) {
            return timeFormatter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeFormatter");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean isAirshipFlying() {
        return getSettingsButler().isUrbanAirshipEnabled() && UAirship.isFlying();
    }


    @Override
    public boolean isInAppNotificationEnabled() {
        // Reads privacy-manager feature 1, the same value setInAppNotification toggles.
        return isAirshipFlying() && getAirship().getPrivacyManager().isEnabled(1);
    }


    @Override
    public boolean isUserNotificationEnabled() {
        return isAirshipFlying() && getAirship().getPushManager().getUserNotificationsEnabled();
    }


    @Override
    public void registerDeviceForPush() {
        getPushTokenService().registerToken();
        // The token is registered first; if the butler holds no customer, registration stops
        // there.
        registerCustomerForUrbanAirship(getCustomerButler().getCustomer());
    }


    @Override
    public void removeFavoriteSiteTag(FavoriteSite favoriteSite) {
        Intrinsics.checkNotNullParameter(favoriteSite, "favoriteSite");
        if (isUrbanAirshipTaggingEnabled()) {
            // Removes the same id-and-name pair that setFavoriteSiteTag adds;
            // favoriteSite.getSite() must be non-null for the name lookup.
            getAirship().getContact().editTagGroups().removeTags("favorite_site", SetsKt.setOf(new String[]{String.valueOf(favoriteSite.getId()), favoriteSite.getSite().getName()})).apply();
        }
    }


    @Override
    public void setFavoriteSiteTag(FavoriteSite favoriteSite) {
        Intrinsics.checkNotNullParameter(favoriteSite, "favoriteSite");
        if (isUrbanAirshipTaggingEnabled()) {
            // Adds the pair without clearing the group, unlike the full rewrite in
            // setAllTagsFromStorage.
            getAirship().getContact().editTagGroups().addTags("favorite_site", SetsKt.setOf(new String[]{String.valueOf(favoriteSite.getId()), favoriteSite.getSite().getName()})).apply();
        }
    }


    @Override
    public void setInAppNotification(boolean enable) {
        // Enable or disable is called only when the requested state differs from the current one.
        if (isAirshipFlying() && getAirship().getPrivacyManager().isEnabled(1) != enable) {
            if (enable) {
                getAirship().getPrivacyManager().enable(1);
            } else {
                getAirship().getPrivacyManager().disable(1);
            }
        }
    }


    @Override
    public void setLoyaltyEnrollmentTag(boolean isEnrolled) {
        // Needs the loyalty setting on top of the normal tagging gate, then writes "true" or
        // "false" as a string tag.
        if (isUrbanAirshipTaggingEnabled() && getSettingsButler().isAlohaLoyaltyEnabled()) {
            getAirship().getContact().editTagGroups().setTag("loyalty_enrolled", isEnrolled ? "true" : "false").apply();
        }
    }


    @Override
    public void setUserNotification(boolean enable) {
        // Compares first so the push manager is only written on an actual change.
        if (isAirshipFlying() && getAirship().getPushManager().getUserNotificationsEnabled() != enable) {
            getAirship().getPushManager().setUserNotificationsEnabled(enable);
        }
    }


    @Override
    public void updateAccountInfo(Customer customer) {
        // Re-identifies the contact and rewrites all tags for the given customer, under the same
        // gates as registration.
        registerCustomerForUrbanAirship(customer);
    }
}
