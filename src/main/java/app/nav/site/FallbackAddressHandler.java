/*
 * Turns a reverse-geocoded address into a site navigation for the order mode fixed at
 * construction, with no site chosen.
 */
package app.nav.site;

import com.norsarel.ao.core.model.customer.CustomerAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FallbackAddressHandler extends Lambda implements Function1 {
   final OrderSetupAutoSelector selector;
   final int orderMode;

   FallbackAddressHandler(OrderSetupAutoSelector selector, int orderMode) {
      super(1);
      this.selector = selector;
      this.orderMode = orderMode;
   }

   public final void onAddressResolved(CustomerAddress it) {
      // Mask 2 nulls only the site argument, so navigateToSite receives (orderMode, null, it). For
      // mode 2 that always routes the address through the delivery-zone check.
      OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, null, it, 2, null);
   }

   @Override
   public Object invoke(Object p1) {
      this.onAddressResolved((CustomerAddress) p1);
      return Unit.INSTANCE;
   }
}
