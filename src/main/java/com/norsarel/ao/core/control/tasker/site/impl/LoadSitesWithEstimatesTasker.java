/*
 * Requests nearby sites with estimates for the given coordinates through engageApiDirector, stores
 * each as a favorite in the customer butler and passes the response to a required callback. An
 * absent or empty response is reported as success with an empty wrapper rather than null. On
 * failure, the callback gets a notification: a location-permission pop-up when the permission is
 * missing, otherwise the load-sites snackbar.
 */
package com.norsarel.ao.core.control.tasker.site.impl;

import location.LocationPermissions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesWithEstimatesTasker;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySiteWithEstimates;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySitesWithEstimates;

import java.util.ArrayList;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class LoadSitesWithEstimatesTasker extends BaseTasker implements ILoadSitesWithEstimatesTasker {

    /**
     * Set by inject() and read through getCustomerButler(), which throws if it is still null.
     */
    @Inject
    public ICustomerButler customerButler;

    /**
     * Unlike LoadSitesTasker's version, the callback here must be non-null. The context is checked
     * first and a NullPointerException naming context is thrown if it is null.
     */
    private final void handleLocationFailure(Notification notification, ILoadSitesWithEstimatesTasker.OnNearbySitesWithEstimatesLoadedCallback callback) {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        if (!LocationPermissions.hasLocationPermission(context)) {
            Notification noti = Notification.buildFromStringResource(R.string.location_permission_required).setDisplayType(Notification.DisplayType.OPTION_POP_UP).build();
            Intrinsics.checkNotNullExpressionValue(noti, "build(...)");
            // Replaced only when the permission is missing; otherwise the notification argument is
            // passed through.
            notification = noti;
        }
        callback.onLoadFailed(notification);
    }

    /**
     * Throws Kotlin's uninitialized-property exception if inject() has not run.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void loadNearbySitesWithEstimates(
        LatLng coordinates,
        final ILoadSitesWithEstimatesTasker.OnNearbySitesWithEstimatesLoadedCallback onNearbySitesWithEstimatesLoadedCallback
    ) {
        // Both arguments are checked up front, so a null callback fails here rather than inside
        // the response handler.
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(onNearbySitesWithEstimatesLoadedCallback, "onNearbySitesWithEstimatesLoadedCallback");
        this.engageApiDirector.n().b(
                coordinates.latitude,
                coordinates.longitude,
                new EngageCallbackHandler<NoloNearbySitesWithEstimates>("LOAD NEARBY SITES WITH ESTIMATES") {
                    @Override
                    public void onSuccess(int statusCode, NoloNearbySitesWithEstimates data) {
                        // A null body and an empty list both take the else branch; a non-null body
                        // is expected to hold a non-null list.
                        if((data != null) && (!data.getNearbySitesWithEstimates().isEmpty())) {
                            Iterable<NoloNearbySiteWithEstimates> nSites = data.getNearbySitesWithEstimates();
                            for(NoloNearbySiteWithEstimates nSite: nSites)  {
                                FavoriteSite site = new FavoriteSite(nSite);
                                getCustomerButler().updateFavoriteSite(site);
                            }

                            // The original wrapper is passed on, not one rebuilt from the stored
                            // favorites.
                            onNearbySitesWithEstimatesLoadedCallback.onLoadSucceeded(data);
                        } else{
                            // A fresh empty wrapper, so callers never receive null.
                            onNearbySitesWithEstimatesLoadedCallback.onLoadSucceeded(new NoloNearbySitesWithEstimates(new ArrayList<>())
                            );
                        }
                    }

                    @Override
                    public boolean onFailure(int p0, String p1, String p2) {
                        handleLocationFailure(
                                Notification.buildFromStringResource(R.string.load_sites_error).setDisplayType(Notification.DisplayType.SNACKBAR).build(),
                                onNearbySitesWithEstimatesLoadedCallback
                        );
                        return false;
                    }
                }
        );
    }

}
