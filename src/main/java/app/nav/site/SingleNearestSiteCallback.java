/*
 * Handles the single-nearest-site lookup used when settings report one site, navigating to the
 * first returned site without checking its order modes. If the lookup fails, it reverse-geocodes
 * the same location and navigates with that address and no site.
 */
package app.nav.site;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SingleNearestSiteCallback implements ILoadSitesTasker.OnNearbySitesLoadedCallback {
   final OrderSetupAutoSelector selector;
   final int orderMode;
   final LatLng latLng;

   SingleNearestSiteCallback(OrderSetupAutoSelector selector, int orderMode, LatLng latLng) {
      this.selector = selector;
      this.orderMode = orderMode;
      this.latLng = latLng;
   }

   @Override
   public void onLoadFailed(Notification notification) {
      OrderSetupAutoSelector selector = this.selector;
      // latLng is the position the lookup was made for, so the fallback address describes that
      // position.
      OrderSetupAutoSelector.reverseGeocodeFor(selector, this.latLng, new FallbackAddressHandler(selector, this.orderMode));
   }

   @Override
   public void onLoadSucceeded(List sites) {
      Unit result = null;
      if (sites != null) {
         List list = sites;
         // An empty list is treated like a null one, so both reach the no-site navigation below.
         if (((Collection) list).isEmpty()) {
            list = null;
         }

         if (list != null) {
            // Mask 4 keeps the first site and drops the address.
            OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, (NoloNearbySite) CollectionsKt.first(list), null, 4, null);
            result = Unit.INSTANCE;
         }
      }

      if (result == null) {
         OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, null, null, 6, null);
      }
   }
}
