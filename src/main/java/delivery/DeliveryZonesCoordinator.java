package delivery;

import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Tells whether a delivery address lies in a zone some site delivers to.
 */
public interface DeliveryZonesCoordinator {

    /**
     * @param deliveryZoneCheck true to check the site's own delivery zones; false to look for
     *                          third-party delivery to the address
     */
    void checkDeliveryZone(CustomerAddress deliveryAddress, boolean deliveryZoneCheck,
                           DeliveryZoneLoadedCallback callback);

    interface DeliveryZoneLoadedCallback {

        /**
         * @param isInDeliveryZone whether the address can be delivered to
         */
        void onSuccess(boolean isInDeliveryZone);

        void onFailure(Notification notification);
    }
}
