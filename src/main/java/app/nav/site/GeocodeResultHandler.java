package app.nav.site;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.model.customer.CustomerAddress;

import java.util.Collection;
import java.util.List;

import H8.w_2;
import I8.p_2;
import T8.l_2;
import U8.r_2;

/**
 * Copies the first result's latitude and longitude onto the given address and passes that same
 * object on. An empty result list passes null instead.
 */
final class GeocodeResultHandler extends r_2 implements l_2 {
   final CustomerAddress address;
   final l_2 callback;

   GeocodeResultHandler(CustomerAddress address, l_2 callback) {
      super(1);
      this.address = address;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((List) p1);
      return w_2.a;
   }

   public final void invoke(List it) {
      if (!((Collection) it).isEmpty()) {
         this.address.setLatLng(new LatLng(((Address) p_2.J(it)).getLatitude(), ((Address) p_2.J(it)).getLongitude()));
         this.callback.invoke(this.address);
      } else {
         this.callback.invoke(null);
      }
   }
}
