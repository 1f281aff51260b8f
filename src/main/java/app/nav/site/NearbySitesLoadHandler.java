/*
 * Handles a nearby-sites lookup for a non-delivery auto-selection by navigating to the first
 * returned site that supports the stored order mode. Each callback ends in one navigateToSite
 * call. It passes a site when one matches. When loading fails, the list is null or no site
 * qualifies, it passes neither site nor address.
 */
package app.nav.site;

import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class NearbySitesLoadHandler implements ILoadSitesTasker.OnNearbySitesLoadedCallback {
   final OrderSetupAutoSelector selector;
   final int orderMode;

   NearbySitesLoadHandler(OrderSetupAutoSelector selector, int orderMode) {
      this.selector = selector;
      this.orderMode = orderMode;
   }

   @Override
   public void onLoadFailed(Notification notification) {
      // Mask 6 nulls both site and address, so order setup starts with no chosen site, which is
      // site id -1 outside mode 2.
      OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, null, null, 6, null);
   }

   @Override
   public void onLoadSucceeded(List sites) {
      Unit result = null;
      if (sites != null) {
         // First nearby site that supports the order mode
         Iterator iterator = ((Iterable) sites).iterator();
         Object element;
         NoloSite site;
         do {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }
            element = iterator.next();
            site = ((NoloNearbySite) element).getSite();
         } while (!OrderSetupAutoSelector.supportsOrderModeFor(this.selector, site, this.orderMode));
         NoloNearbySite nearbySite = (NoloNearbySite) element;
         if (nearbySite != null) {
            // Mask 4 keeps the site and drops the address. For example, sites [A without the mode,
            // B with it] navigate to B.
            OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, nearbySite, null, 4, null);
            result = Unit.INSTANCE;
         }
      }

      // result is still null when the list was null or no site qualified, which leads to the
      // no-site fallback.
      if (result == null) {
         OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, null, null, 6, null);
      }
   }
}
