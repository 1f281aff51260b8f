/*
 * Eleven static setters each assign one dependency to the matching public field of
 * BasePageFragment, checking nothing and storing the value as given. BasePageFragment calls
 * inject() at the start of onCreate and uses these fields from onResume and on user actions, so
 * all of them need to be set by then.
 */
package com.norsarel.ao.core.ui.base.fragment;

import android.content.Context;

import app.nav.NavigationMapper;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LoginButler;

import colors.ColorsManager;
import dagger.MembersInjector;
import images.ImageLoader;

/**
 * Static setters that write each injected dependency straight into a BasePageFragment field; the
 * injection of every page runs them for the fields it inherits.
 */
public abstract class BasePageFragment_MembersInjector implements MembersInjector<BasePageFragment> {
  /**
   * getTextValue reads every string resource through this manager.
   */
  public static void injectStringsManager(BasePageFragment instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectSettingsButler(BasePageFragment instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  /**
   * hasRequiredInfo asks this for the login state of AUTHENTICATION, LOYALTY and CUSTOMER pages.
   */
  public static void injectCustomerButler(BasePageFragment instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  /**
   * hasRequiredInfo lets a CUSTOMER page through on a cart guest when no user is logged in.
   */
  public static void injectCartButler(BasePageFragment instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectLoginButler(BasePageFragment instance, LoginButler loginButler) {
    instance.loginButler = loginButler;
  }

  public static void injectFontButler(BasePageFragment instance, IFontButler fontButler) {
    instance.fontButler = fontButler;
  }

  public static void injectColorsManager(BasePageFragment instance, ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }

  public static void injectImageLoader(BasePageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * onResume subscribes to error events and posts the drawer event on this bus, so a null here
   * fails there.
   */
  public static void injectEventBus(BasePageFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * navigateToTargetFromInitiator maps each target to a fragment spec through this.
   */
  public static void injectNavigationMapper(BasePageFragment instance, NavigationMapper navigationMapper) {
    instance.navigationMapper = navigationMapper;
  }

  public static void injectContext(BasePageFragment instance, Context context) {
    instance.context = context;
  }
}
