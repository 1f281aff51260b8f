/*
 * Sends a resolved customer address, possibly null, into OrderSetupAutoSelector's delivery-zone
 * routing. A null address ends on the delivery address selection screen.
 */
package app.nav.site;

import com.norsarel.ao.core.model.customer.CustomerAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddressSelectedHandler extends Lambda implements Function1 {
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
      return Unit.INSTANCE;
   }
}
