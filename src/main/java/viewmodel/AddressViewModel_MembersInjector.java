/*
 * Fills the four dependencies of an AddressViewModel through static methods, one per field.
 * Injection code can set them without constructing the model, and the calls are independent of
 * each other, so they may run in any order.
 */
package viewmodel;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import app.nav.site.OrderSetupAutoSelector;
import delivery.DeliveryZonesCoordinator;

import dagger.MembersInjector;

/**
 * Static setters that write the injected members straight into the AddressViewModel fields.
 */
public abstract class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  /**
   * Each setter is a plain field write with no null check: null leaves the field null, and a
   * second call replaces the earlier value.
   */
  public static void injectCustomerButler(AddressViewModel instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectSettingsButler(AddressViewModel instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectDeliveryZonesCoordinator(AddressViewModel instance, DeliveryZonesCoordinator deliveryZonesCoordinator) {
    instance.deliveryZonesCoordinator = deliveryZonesCoordinator;
  }

  public static void injectOrderSetupAutoSelector(AddressViewModel instance, OrderSetupAutoSelector orderSetupAutoSelector) {
    instance.orderSetupAutoSelector = orderSetupAutoSelector;
  }
}
