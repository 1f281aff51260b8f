package app.nav.site;

import com.norsarel.ao.core.model.customer.CustomerAddress;

import H8.w_2;
import T8.l_2;
import U8.r_2;

/**
 * Passes the reverse geocoded address, possibly null, to delivery address routing. A null address
 * leads to the address selection screen.
 */
final class AddressSelectedHandler extends r_2 implements l_2 {
   final OrderSetupAutoSelector selector;

   AddressSelectedHandler(OrderSetupAutoSelector selector) {
      super(1);
      this.selector = selector;
   }

   public final void onAddressResolved(CustomerAddress it) {
      OrderSetupAutoSelector.navigateDeliveryAddress(this.selector, it);
   }

   @Override
   public Object invoke(Object p1) {
      this.onAddressResolved((CustomerAddress) p1);
      return w_2.a;
   }
}
