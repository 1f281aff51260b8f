/*
 * Renders the home screen's site card: a ViewPager of site pages, a dot indicator and an empty
 * hint. The page list holds an optional current or nearest site followed by the customer's sorted
 * favorites. Unless settings report a single site, bind uses location permission and the last
 * known location to find the nearest site through sitesTasker; otherwise it loads the one
 * configured site. Every render goes through showSites, which rebuilds the list, picks the page
 * and installs a fresh SiteInfoPagerAdapter. selectedSite, refreshPending and locationDenied are
 * shared by these paths and by the favorites-update subscription, which re-renders in place.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.FavoritesUpdateEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomButton;
import com.norsarel.ao.core.ui.custom.widget.pageIndicator.CarouselIndicator;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cards.BaseQuickOrderState;
import cards.BaseViewHolder;
import location.LocationPermissions;
import com.norsarel.ao.core.R;

public class SiteCardViewHolder extends BaseViewHolder {

    @Inject
    protected EventBus eventBus;

    @Inject
    protected ICustomerButler customerButler;

    @Inject
    protected ISettingsButler settingsButler;

    @Inject
    protected ILoadSitesTasker sitesTasker;

    @Inject
    protected PrimingButler primingButler;

    @Inject
    protected LastKnownLocationButler locationButler;

    /**
     * Must be a BaseLocationPermissionActivity for the cast in requestLocation to succeed; its
     * lifecycle also ends the favorites subscription.
     */
    private BaseActivity activity;

    private final ViewPager pager;
    private final CarouselIndicator indicator;
    private final LinearLayout emptyLayout;
    private final CustomButton actionButton;
    private final CustomTextView titleText;
    private final CustomImageView cardImage;

    /**
     * Site shown in slot 0 of the pager, or null when no current or nearest site is known; set by
     * every showSites call and reused by rebinds and favorites updates.
     */
    private NoloNearbySite selectedSite;
    private SiteInfoPagerAdapter pagerAdapter;
    /**
     * Taken from the SiteCardModel in bind and handed to every new pager adapter.
     */
    private SiteCardModel.Listener listener;

    /**
     * When true, the next showSites picks its page from scratch instead of keeping the current
     * one; set in bind while the location lookup runs and cleared at the end of each showSites.
     */
    private boolean refreshPending;
    /**
     * Copy of the permission check made in showSites, read by updateEmptyHint.
     */
    private boolean locationDenied;

    @Override
    protected void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @NonNull
    public static SiteCardViewHolder create(@NonNull ViewGroup parent, @NonNull BaseActivity activity) {
        View view = inflateView(parent, R.layout.siteCard);
        return new SiteCardViewHolder(view, activity);
    }

    private SiteCardViewHolder(@NonNull View itemView, @NonNull BaseActivity activity) {
        super(itemView);

        this.activity = activity;

        // eventBus must already be injected here. A favorites update re-renders with the current
        // selected site and moves to the page holding the updated site's id. The listening ends
        // when the activity that holds the card is destroyed.
        Disposable favoritesUpdates = eventBus.listen(FavoritesUpdateEvent.class)
                .subscribe(event -> {
                    // Updates whose site payload has no site are ignored.
                    if (event.site.getSite() != null) {
                        showSites(selectedSite, false, event.site.getSiteId());
                    }
                });
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                favoritesUpdates.dispose();
            }
        });

        pager = itemView.findViewById(R.id.siteCardPager);
        indicator = itemView.findViewById(R.id.siteCardIndicator);
        emptyLayout = itemView.findViewById(R.id.siteCardEmptyLayout);
        actionButton = itemView.findViewById(R.id.siteCardButton);
        titleText = itemView.findViewById(R.id.siteCardTitle);
        cardImage = itemView.findViewById(R.id.siteCardImage);
    }

    private void updateEmptyHint() {
        // The hint applies only to page 0 while no site is selected, which is the empty slot kept
        // when permission is missing.
        boolean emptyPageSelected = pager.getCurrentItem() == 0 && selectedSite == null;

        // Making the layout an assertive live region, focusable and focused lets screen readers
        // announce the hint at once.
        if (emptyPageSelected && locationDenied) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
            emptyLayout.setFocusable(true);
            emptyLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

            emptyLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            actionButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // hide the pager from accessibility while the empty hint is shown
            pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        } else {
            // Otherwise the pager becomes reachable to accessibility again and is announced.
            emptyLayout.setVisibility(View.GONE);

            pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            pager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private final View.OnClickListener permissionClickListener = view -> onPermissionClick(view);

    /**
     * Returns Unit because the priming dialog takes Kotlin function callbacks.
     */
    private Unit onPermissionGranted() {
        requestLocation();
        return Unit.INSTANCE;
    }

    /**
     * Asks for location again only when the permission check still fails.
     */
    private Unit onPermissionDenied() {
        if (!LocationPermissions.hasLocationPermission(context))
            requestLocation();
        return Unit.INSTANCE;
    }

    /**
     * Shows the permission priming dialog; either outcome can end in requestLocation, whose result
     * goes to onLocationResult.
     */
    private void onPermissionClick(View view) {
        primingButler.showLocationPermissionDialog(activity, this::onPermissionGranted, this::onPermissionDenied);
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The hint is refreshed before the selection is handled, so leaving page 0 hides it.
            updateEmptyHint();
            handlePageSelected(pager, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Result of the nearest-site lookup started from bind: the first site becomes slot 0, while an
     * empty list or a failure renders with no selected site. Because refreshPending is still set,
     * the page is chosen anew in both cases.
     */
    private final ILoadSitesTasker.OnNearbySitesLoadedCallback nearbySitesCallback = new ILoadSitesTasker.OnNearbySitesLoadedCallback() {
        @Override
        public void onLoadSucceeded(@NonNull List<NoloNearbySite> sites) {
            // show current location as first card, if available
            if (sites != null && !sites.isEmpty()) {
                selectSite(sites.get(0), false);

            } else {
                selectSite(null, false);
            }
        }

        @Override
        public void onLoadFailed(@NonNull Notification err) {
            selectSite(null, false);
        }
    };

    /**
     * Callback for locationButler.getLocation; without a location the card renders with no nearest
     * site instead of querying.
     */
    private Unit loadNearestSite(@Nullable LatLng latLng) {
        if (latLng != null) {
            sitesTasker.loadSingleNearestSite(latLng, nearbySitesCallback);
        } else {
            selectSite(null, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Nothing is re-rendered here; only a false result combined with the activity's
     * recommendLocation shows the location prompt.
     */
    private Unit onLocationResult(@NonNull BaseLocationPermissionActivity act, Boolean result) {
        if (!result && act.recommendLocation()) {
            LocationPermissions.showLocationPrompt(activity);
        }
        return Unit.INSTANCE;
    }

    private void requestLocation() {
        // Throws ClassCastException if the holder's activity is not a
        // BaseLocationPermissionActivity.
        BaseLocationPermissionActivity act = (BaseLocationPermissionActivity) activity;
        act.requestLocation(val -> onLocationResult(act, (Boolean) val));
    }

    private void selectSite(@Nullable NoloNearbySite site, boolean isLoading) {
        // -1 means no site id to seek, so an existing pager keeps its current page.
        showSites(site, isLoading, -1);
    }

    /**
     * Central render path: rebuilds the page list, chooses the page index, replaces the adapter
     * and refreshes the indicator and empty hint. A siteId of zero or more moves an already built
     * pager to the page whose site has that id; isLoading is passed to the adapter as its
     * selectFirst flag.
     */
    private void showSites(
            @Nullable NoloNearbySite site,
            boolean isLoading,
            final int siteId) {

        selectedSite = site;

        boolean permissionEnabled = LocationPermissions.hasLocationPermission(context);
        locationDenied = !permissionEnabled;

        // Slot 0 always starts as the given site, even when it is null, so a null entry can stand
        // for the empty page.
        List<NoloNearbySite> sites = new ArrayList<>();
        sites.add(site);

        List<NoloNearbySite> sortedSites = customerButler.getSortedFavoriteSites();
        // Favorites are appended in sorted order, skipping any with the same id as site so it
        // appears once: site 5 with favorites [5, 8] gives [5, 8].
        if (site != null) {
            List<NoloNearbySite> favoriteSites = new ArrayList<>();
            for (NoloNearbySite currentSite: sortedSites) {
                if (currentSite.getSiteId() != site.getSiteId()) {
                    favoriteSites.add(currentSite);
                }
            }
            sites.addAll(favoriteSites);
        } else {
            sites.addAll(sortedSites);
        }

        // with location permission granted, drop the null site instead of showing an empty page
        if (selectedSite == null && permissionEnabled && sites.size() > 1) {
            // Example: no site, permission granted and favorites [3, 9] give [3, 9]; with no
            // favorites the list stays [null].
            sites.remove(0);
        }

        int selectedIndex;
        if (pagerAdapter == null || refreshPending) {
            // On the first render, or the one after a location result, page 1 is chosen when
            // slot 0 is empty, else page 0. A null site without permission and
            // favorites [3, 9] give [null, 3, 9] and page 1; site 7 with favorites [3, 7, 9] gives
            // [7, 3, 9] and page 0.
            selectedIndex = (sites.get(0) == null) ? 1 : 0;
        } else {
            // Later renders keep the page the user is on, unless siteId matches a site in the new
            // list, as after a favorites update; null slots are skipped in the search.
            selectedIndex = pager.getCurrentItem();
            if (siteId >= 0) {
                for (int i = 0; i < sites.size(); i++) {
                    if (sites.get(i) != null && sites.get(i).getSiteId() == siteId) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }

        // The list never drops below one entry, so this never gives -1: a lone [null] picks 1
        // above and is clamped to 0.
        selectedIndex = Math.min(selectedIndex, sites.size() - 1);
        // Without permission and with favorites, page 1 overrides every choice above, so the empty
        // page in slot 0 is not opened on render.
        if (selectedSite == null && !permissionEnabled && sites.size() > 1) {
            selectedIndex = 1;
        }

        // Each render builds a new adapter with the new list and isLoading, so the listener, which
        // lives on the adapter, must be set again.
        pagerAdapter = new SiteInfoPagerAdapter(activity, sites, isLoading);
        pagerAdapter.setListener(listener);
        pager.setAdapter(pagerAdapter);

        pager.setCurrentItem(selectedIndex, true);

        indicator.attachToViewPager(pager);

        updateEmptyHint();

        // hide page indicators for single site
        indicator.setVisibility(sites.size() > 1 ? View.VISIBLE : View.INVISIBLE);

        // Cleared last, so a caller that needs a fresh page choice must set refreshPending after
        // calling showSites, as bind does.
        refreshPending = false;

        indicator.setDotDrawable(0, R.drawable.carouselIndicatorDot);
        indicator.setDotSize(0, 8, 8);
    }

    /**
     * Precondition: state is a SiteCardModel, else the cast throws ClassCastException. Rebinds
     * reuse selectedSite, so a known site is re-rendered directly and the location lookup runs
     * only when none is known yet.
     */
    @Override
    protected void bind(@NonNull BaseQuickOrderState state) {
        listener = ((SiteCardModel) state).getListener();

        // An existing adapter gets the new listener at once, since the next render may wait for
        // the location lookup.
        if (pagerAdapter != null) {
            pagerAdapter.setListener(listener);
        }

        // Unless settings report a single site, the card shows its title, the permission button
        // and image, and pages through nearby and favorite sites.
        if(!settingsButler.hasSingleSite()) {
            titleText.setText(stringsManager.get(R.string.siteCardTitle));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(permissionClickListener);
            actionButton.setText(stringsManager.get(R.string.siteCardButtonText));
            colorsManager.tintDrawable(actionButton.getBackground(), R.color.siteCardButtonColor);
            String altText = activity.getString(R.string.siteCardImageName);
            imageLoader.loadImage(ImageLoadConfig.newBuilder(cardImage)
                    .setImageName(altText)
                    .setPlaceholderDrawableResourceId(R.drawable.siteCardImagePlaceholder)
                    .build());

            // Removing before adding keeps a single registration when the holder is bound again.
            pager.removeOnPageChangeListener(pageChangeListener);
            pager.addOnPageChangeListener(pageChangeListener);

            // With permission and no site yet, a loading render goes first; refreshPending is set
            // after it because showSites clears the flag. The last known location is then fetched
            // and passed to loadNearestSite.
            if (selectedSite == null && LocationPermissions.hasLocationPermission(context)) {
                selectSite(null, true);
                refreshPending = true; // recompute the selected page once the location result arrives
                locationButler.getLocation(val -> loadNearestSite((LatLng) val));
            } else {
                selectSite(selectedSite, false);
            }

        } else {
            // Single-site mode loads only the configured site by id, and siteCallback renders it.
            int siteId = settingsButler.getSingleSiteId();
            sitesTasker.loadSite(siteId, siteCallback);
        }
    }

    /**
     * On success the result is wrapped as a NoloNearbySite; selectSite records and renders it with
     * favorites, then the adapter is replaced by one holding only that site, with the indicator
     * hidden. On failure the card renders with no site.
     */
    private final ILoadSitesTasker.OnSiteLoadedCallback siteCallback = new ILoadSitesTasker.OnSiteLoadedCallback() {
        @Override
        public void onLoadSucceeded(@NonNull NoloSiteResult result) {
            NoloSite site = result.getSite();
            List<NoloNearbySite> sites = new ArrayList<>();
            NoloNearbySite nearbySite = new NoloNearbySite(site, result.getSiteAttributes(), result.getSiteSettings());
            sites.add(nearbySite);
            selectSite(nearbySite, false);
            pagerAdapter = new SiteInfoPagerAdapter(activity, sites, false);
            pagerAdapter.setListener(listener);
            pager.setAdapter(pagerAdapter);
            indicator.setVisibility(View.INVISIBLE);
            refreshPending = false;
        }

        @Override
        public void onLoadFailed(@NonNull Notification err) {
            selectSite(null, false);
        }
    };
}
