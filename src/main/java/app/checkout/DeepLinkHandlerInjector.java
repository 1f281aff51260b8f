/*
 * Static setters that each assign one dependency of DeepLinkHandler to the matching public field
 * of a given instance. Each setter overwrites whatever the field held and does no null check.
 * Passing null therefore leaves the handler's getter for that field throwing whenever a link path
 * needs it.
 */
package app.checkout;

import app.deeplink.AddItemDeepLinkCoordinator;
import app.nav.NavigationMapper;
import app.nav.site.OrderSetupNavigationCoordinator;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;

import dagger.MembersInjector;

/**
 * Abstract and made only of static methods, so it is used through its class name. The direct field
 * writes only compile while DeepLinkHandler keeps those fields public.
 */
public abstract class DeepLinkHandlerInjector implements MembersInjector<DeepLinkHandler> {

  public static void setAddItemDeepLinkCoordinator(DeepLinkHandler instance, AddItemDeepLinkCoordinator addItemDeepLinkCoordinator) {
    instance.addItemDeepLinkCoordinator = addItemDeepLinkCoordinator;
  }

  public static void setCartButler(DeepLinkHandler instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  /**
   * The Context set here supplies the root path and every prefix string that handleDeepLink
   * compares against.
   */
  public static void setContext(DeepLinkHandler instance, Context context) {
    instance.context = context;
  }

  public static void setCustomerButler(DeepLinkHandler instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void setAppSessionButler(DeepLinkHandler instance, IAppSessionButler appSessionButler) {
    instance.appSessionButler = appSessionButler;
  }

  public static void setFirebaseRemoteConfigTasker(DeepLinkHandler instance,
      IFirebaseRemoteConfigTasker firebaseRemoteConfigTasker) {
    instance.firebaseRemoteConfigTasker = firebaseRemoteConfigTasker;
  }

  /**
   * The settings butler set here decides whether barcode and stored-value links are accepted, and
   * it supplies the map of dynamic URLs.
   */
  public static void setSettingsButler(DeepLinkHandler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void setNavigationMapper(DeepLinkHandler instance,
      NavigationMapper navigationMapper) {
    instance.navigationMapper = navigationMapper;
  }

  /**
   * The coordinator set here starts order setup when a cart link arrives while the cart is valid.
   */
  public static void setOrderSetupNavigationCoordinator(DeepLinkHandler instance,
      OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
    instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
  }

  public static void setStringsManager(DeepLinkHandler instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
