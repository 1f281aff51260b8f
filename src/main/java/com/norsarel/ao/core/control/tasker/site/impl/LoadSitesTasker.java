/*
 * Loads sites through engageApiDirector and records each loaded site as a favorite in the customer
 * butler; the nearby and by-id loads share one failure path. loadSessionSites gathers the stored
 * favorite ids plus the cart's site, then loads each one by id, attaching the caller's callback
 * only to the chosen id. Failures hand the callback a notification. That notification becomes a
 * location-permission pop-up whenever the permission is missing; otherwise it is the given
 * snackbar.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import location.LocationPermissions;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.norsarel.ao.core.R;

@Singleton
public class LoadSitesTasker extends BaseTasker implements ILoadSitesTasker {

    @Inject
    protected ICartButler cartButler;
    @Inject
    protected ICustomerButler customerButler;

    /**
     * The permission check overrides any notification passed in, so even a by-id load failure
     * shows the permission pop-up when location is not granted. context comes from BaseTasker.
     */
    private void handleLocationFailure(Notification notification, OnLoadSitesCallback callback) {
        if (!LocationPermissions.hasLocationPermission(context)) {
            notification = Notification.buildFromStringResource(R.string.location_permission_required).setDisplayType(Notification.DisplayType.OPTION_POP_UP).build();
        }

        if (callback != null) {
            callback.onLoadFailed(notification);
        }
    }

    private void loadSessionSite(int siteId, OnSiteLoadedCallback callback) {
        loadSite(siteId, callback);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void loadNearbySites(LatLng latLng, int numberSites, final OnNearbySitesLoadedCallback callback) {
        engageApiDirector.n().a(latLng.latitude, latLng.longitude, numberSites, new EngageCallbackHandler<List<NoloNearbySite>>("LOAD NEARBY SITES") {
            @Override
            public void onSuccess(int statusCode, List<NoloNearbySite> data) {
                // A null or empty response reports success with a fresh empty list rather than
                // null.
                if ((data != null) && !data.isEmpty()) {
                    for (NoloNearbySite noloNearbySite : data) {
                        customerButler.updateFavoriteSite(new FavoriteSite(noloNearbySite));
                    }

                    if (callback != null) {
                        callback.onLoadSucceeded(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadSucceeded(new ArrayList<>());
                    }
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                handleLocationFailure(
                        Notification
                                .buildFromStringResource(R.string.load_sites_error)
                                .setDisplayType(Notification.DisplayType.SNACKBAR)
                                .build(),
                        callback
                );
                return false;
            }
        });
    }

    @Override
    public void loadSessionSites(int siteToLoadFirst, OnSiteLoadedCallback firstCallback) {
        // Copied so that adding the cart site below leaves the butler's own list untouched.
        List<Integer> idsToLoad = new ArrayList<>(customerButler.getFavoriteSiteIds());

        // load cart site
        if (cartButler.hasValidCart(false)) {
            long cartSiteId = cartButler.getCartSiteId();
            boolean alreadyListed = false;
            for (Integer id : idsToLoad) {
                // The Integer unboxes and widens to long for this comparison.
                if (id == cartSiteId) {
                    alreadyListed = true;
                    break;
                }
            }
            // Adds the cart site only if it is not already listed. With favorites [3, 7] and cart
            // site 7, the list stays [3, 7].
            if (!alreadyListed) {
                idsToLoad.add((int) cartSiteId);
            }
        }

        for (Integer id : idsToLoad) {
            // Only an id equal to siteToLoadFirst gets firstCallback. Continuing the example with
            // siteToLoadFirst 7, site 3 loads with null and site 7 with firstCallback. If no id
            // matches, firstCallback is never called; if the matching id is listed twice, it is
            // called twice.
            loadSessionSite(id, id == siteToLoadFirst ? firstCallback : null);
        }
    }

    @Override
    public void loadSessionSites() {
        // Passes -1 with a null callback, so every site loads without reporting to anyone.
        loadSessionSites(-1, null);
    }

    @Override
    public void loadSingleNearestSite(LatLng latLng, OnNearbySitesLoadedCallback callback) {
        // Same as loadNearbySites with a count of 1, with the same callback handling.
        loadNearbySites(latLng, 1, callback);
    }

    @Override
    public void loadSite(int siteId, final OnSiteLoadedCallback callback) {
        engageApiDirector.n().c(siteId, new EngageCallbackHandler<NoloSiteResult>("LOAD SITE BY ID") {
            @Override
            public void onSuccess(int statusCode, NoloSiteResult data) {
                // A null result is still passed to the callback, but only a non-null one is
                // stored.
                if (data != null) {
                    customerButler.updateFavoriteSite(new FavoriteSite(data));
                }

                if (callback != null) {
                    callback.onLoadSucceeded(data);
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                handleLocationFailure(
                        Notification
                                .buildFromStringResource(R.string.load_sites_error)
                                .setDisplayType(Notification.DisplayType.SNACKBAR)
                                .build(),
                        callback
                );
                return false;
            }
        });
    }
}
