package com.norsarel.ao.core.control.tasker.site;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.List;

/**
 * Loads sites: those near a place, one site by id, and the sites of the current session (the
 * cart's site and the favourites).
 */
public interface ILoadSitesTasker {

    void loadNearbySites(LatLng latLng, int numberSites, OnNearbySitesLoadedCallback callback);

    void loadSingleNearestSite(LatLng latLng, OnNearbySitesLoadedCallback callback);

    void loadSite(int siteId, OnSiteLoadedCallback callback);

    void loadSessionSites(int siteToLoadFirst, OnSiteLoadedCallback firstCallback);

    void loadSessionSites();

    interface OnLoadSitesCallback {

        void onLoadFailed(Notification notification);
    }

    interface OnNearbySitesLoadedCallback extends OnLoadSitesCallback {

        void onLoadSucceeded(List<NoloNearbySite> sites);
    }

    interface OnSiteLoadedCallback extends OnLoadSitesCallback {

        void onLoadSucceeded(NoloSiteResult result);
    }
}
