package app.nav.site;

import com.norsarel.ao.core.model.customer.CustomerAddress;

import H8.w_2;
import T8.l_2;
import U8.r_2;

/**
 * Navigates with no site (mask 2), using whatever address was resolved, which may be null.
 */
final class FallbackAddressHandler extends r_2 implements l_2 {
   final OrderSetupAutoSelector selector;
   final int orderMode;

   FallbackAddressHandler(OrderSetupAutoSelector selector, int orderMode) {
      super(1);
      this.selector = selector;
      this.orderMode = orderMode;
   }

   public final void onAddressResolved(CustomerAddress it) {
      OrderSetupAutoSelector.navigateToSite$default(this.selector, this.orderMode, null, it, 2, null);
   }

   @Override
   public Object invoke(Object p1) {
      this.onAddressResolved((CustomerAddress) p1);
      return w_2.a;
   }
}
