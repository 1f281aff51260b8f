/*
 * Static setters that put NavDrawerManager's four injected fields in place. The NavDrawerManager
 * constructor asks the injector to fill them, and getEntries reads all four.
 */
package navigation;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class NavDrawerManager_MembersInjector implements MembersInjector<NavDrawerManager> {
  /**
   * Assigns straight to the protected field, which this class can reach because it shares
   * NavDrawerManager's package.
   */
  public static void injectSettingsButler(NavDrawerManager instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectCustomerButler(NavDrawerManager instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectStringsManager(NavDrawerManager instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectConfiguration(NavDrawerManager instance, CoreConfiguration configuration) {
    instance.configuration = configuration;
  }
}
