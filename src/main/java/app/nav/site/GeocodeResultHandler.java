/*
 * Receives forward-geocoding results for one CustomerAddress and passes that address on with
 * coordinates filled in, or null when the result list is empty.
 */
package app.nav.site;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GeocodeResultHandler extends Lambda implements Function1 {
   final CustomerAddress address;
   final Function1 callback;

   GeocodeResultHandler(CustomerAddress address, Function1 callback) {
      super(1);
      this.address = address;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((List) p1);
      return Unit.INSTANCE;
   }

   public final void invoke(List it) {
      if (!((Collection) it).isEmpty()) {
         // Only the first match counts. Its latitude and longitude are written into the caller's
         // address object in place, and that same object is passed on.
         this.address.setLatLng(new LatLng(((Address) CollectionsKt.first(it)).getLatitude(), ((Address) CollectionsKt.first(it)).getLongitude()));
         this.callback.invoke(this.address);
      } else {
         this.callback.invoke(null);
      }
   }
}
