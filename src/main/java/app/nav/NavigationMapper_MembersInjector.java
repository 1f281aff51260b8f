/*
 * Holds one static setter per injected field of NavigationMapper. Each assigns its argument to
 * that field as given, without any check. Because the fields are protected, these setters can
 * reach them from the same package and fill them in place of the @Inject fields.
 */
package app.nav;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LoginButler;

import dagger.MembersInjector;

public abstract class NavigationMapper_MembersInjector implements MembersInjector<NavigationMapper> {
  public static void injectSettingsButler(NavigationMapper instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectCartButler(NavigationMapper instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectOrderButler(NavigationMapper instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectCustomerButler(NavigationMapper instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectLoginButler(NavigationMapper instance, LoginButler loginButler) {
    instance.loginButler = loginButler;
  }
}
