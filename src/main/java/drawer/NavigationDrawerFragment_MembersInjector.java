/*
 * Static setters that assign NavigationDrawerFragment's four dependency fields, each writing one
 * field of the given instance directly, so those fields must be visible to this package; the
 * setters hold no state and need no call order.
 */
package drawer;

import app.nav.NavigationMapper;

import com.norsarel.ao.core.app.bus.EventBus;

import dagger.MembersInjector;

import menu.NavigationMenuListAdapter;
import navigation.NavDrawerManager;

public abstract class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  public static void injectNavDrawerManager(NavigationDrawerFragment instance,
      NavDrawerManager navDrawerManager) {
    instance.navDrawerManager = navDrawerManager;
  }

  public static void injectMenuListAdapter(NavigationDrawerFragment instance,
      NavigationMenuListAdapter menuListAdapter) {
    instance.menuListAdapter = menuListAdapter;
  }

  public static void injectNavigationMapper(NavigationDrawerFragment instance,
      NavigationMapper navigationMapper) {
    instance.navigationMapper = navigationMapper;
  }

  /**
   * Only stores the bus reference; the fragment is not registered on the bus here.
   */
  public static void injectEventBus(NavigationDrawerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
