/*
 * The caller passes the place as a Maps LatLng. The single callback receives the whole
 * NoloNearbySitesWithEstimates result, or a Notification ready to show the customer when loading
 * fails.
 */
package com.norsarel.ao.core.control.tasker.site;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;

/**
 * Loads the sites near a place with their delivery estimates (third-party delivery).
 */
public interface ILoadSitesWithEstimatesTasker {

    void loadNearbySitesWithEstimates(LatLng coordinates, OnNearbySitesWithEstimatesLoadedCallback onNearbySitesWithEstimatesLoadedCallback);

    interface OnNearbySitesWithEstimatesLoadedCallback {

        void onLoadSucceeded(NoloNearbySitesWithEstimates nearbySites);

        void onLoadFailed(Notification notification);
    }
}
