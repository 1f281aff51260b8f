package viewmodel;

import com.norsarel.ao.core.control.butler.ICustomerButler;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected customer butler straight into the AddressViewModel field.
 */
public abstract class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  public static void injectCustomerButler(AddressViewModel instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }
}
