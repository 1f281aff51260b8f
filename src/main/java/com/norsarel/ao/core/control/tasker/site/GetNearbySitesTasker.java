/*
 * Requests sites near the given coordinates through engageApiDirector, stores each returned site
 * as a favorite in the customer butler and passes the list to onComplete. onComplete runs on every
 * outcome: with the sites, with an empty list when the response is empty or null, and with an
 * empty list on failure. On failure, a snackbar notification built from the load-sites error
 * string is also handed to onFailure, after onComplete.
 */
package com.norsarel.ao.core.control.tasker.site;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class GetNearbySitesTasker extends BaseTasker {

    /**
     * Set by inject() and read only through getCustomerButler().
     */
    @Inject
    public ICustomerButler customerButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Throws Kotlin's uninitialized-property exception when inject() has not run; the return null
     * is never reached.
     */
    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void getNearbySites(
            LatLng coordinates,
            final Function1 onComplete,
            final Function1 onFailure
    ) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // Passes 10 in the position where LoadSitesTasker passes its numberSites argument.
        this.engageApiDirector.n().a(
                coordinates.latitude,
                coordinates.longitude,
                10,
                new EngageCallbackHandler<List<? extends NoloNearbySite>>("LOAD NEARBY SITES") {

                    @Override
                    public void onSuccess(int statusCode, List<? extends NoloNearbySite> data) {
                        if(data != null) {
                            if (!data.isEmpty()) {
                                Iterable<? extends NoloNearbySite> sites = data;
                                for (NoloNearbySite noloNearbySite : sites) {
                                    // Null entries are skipped when storing favorites but stay in
                                    // the list given to onComplete, because the copy below is made
                                    // from the full response.
                                    if (noloNearbySite != null) {
                                        FavoriteSite favoriteSite = new FavoriteSite(noloNearbySite);
                                        getCustomerButler().updateFavoriteSite(favoriteSite);
                                    }
                                }
                                onComplete.invoke(CollectionsKt.toMutableList(sites));
                            } else {
                                onComplete.invoke(CollectionsKt.emptyList());
                            }
                        } else{
                            // A null body ends the same way as an empty one: the wrapper passes an
                            // empty list to onComplete.
                            new GetNearbySitesTasker$getNearbySites$1$onSuccess$2(onComplete).invoke();
                        }
                    }

                    @Override
                    public boolean onFailure(int p0, String p1, String p2) {
                        onComplete.invoke(CollectionsKt.emptyList());
                        Notification noti = Notification.buildFromStringResource(R.string.load_sites_error).setDisplayType(Notification.DisplayType.SNACKBAR).build();
                        onFailure.invoke(noti);
                        return false;
                    }
                }
        );
    }
}
