/*
 * Static setters that write each of a BaseActivity's injected dependencies straight into its
 * matching field, one method per field. The class is abstract and declares no instance methods, so
 * it is used only through these static calls. Each setter is a bare assignment with no null check
 * or validation: passing null leaves the field null, and calling a setter twice keeps the last
 * value. No setter reads another field, so they can run in any order, and a field stays null until
 * its setter has run.
 */
package com.norsarel.ao.core.ui.base.activity;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ContentButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;
import com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.control.tasker.launch.AppReviewTasker;
import com.norsarel.ao.core.control.tasker.launch.LoadStringsTasker;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import drawer.NavigationDrawerFragment;

import colors.ColorsManager;

public abstract class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Assigns the launch-time review tasker; the field must be visible within this package for the
   * direct write to compile.
   */
  public static void injectAppReviewTasker(BaseActivity instance, AppReviewTasker appReviewTasker) {
    instance.appReviewTasker = appReviewTasker;
  }

  public static void injectAppSessionButler(BaseActivity instance, IAppSessionButler appSessionButler) {
    instance.appSessionButler = appSessionButler;
  }

  public static void injectCartButler(BaseActivity instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectColorsManager(BaseActivity instance, ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }

  public static void injectContentButler(BaseActivity instance, ContentButler contentButler) {
    instance.contentButler = contentButler;
  }

  /**
   * Takes the interface type ICustomerButler, so any implementation bound to that interface can be
   * written here, unlike the content and priming butlers, which are typed to their concrete impl
   * classes.
   */
  public static void injectCustomerButler(BaseActivity instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  /**
   * Stores the provider itself rather than an instance, so the activity obtains an
   * ErrorNotificationManager only when it calls get() on it, each time it needs one.
   */
  public static void injectErrorNotificationManagerProvider(BaseActivity instance,
      Provider<ErrorNotificationManager> errorNotificationManagerProvider) {
    instance.errorNotificationManagerProvider = errorNotificationManagerProvider;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGetAvailableFilesTasker(BaseActivity instance,
      GetAvailableFilesTasker getAvailableFilesTasker) {
    instance.getAvailableFilesTasker = getAvailableFilesTasker;
  }

  public static void injectGetCustomerInfoTasker(BaseActivity instance,
      IGetCustomerInfoTasker getCustomerInfoTasker) {
    instance.getCustomerInfoTasker = getCustomerInfoTasker;
  }

  public static void injectLoadSettingsTasker(BaseActivity instance,
      ILoadSettingsTasker loadSettingsTasker) {
    instance.loadSettingsTasker = loadSettingsTasker;
  }

  public static void injectLoadStringsTasker(BaseActivity instance, LoadStringsTasker loadStringsTasker) {
    instance.loadStringsTasker = loadStringsTasker;
  }

  public static void injectLogoutTasker(BaseActivity instance, LogoutTasker logoutTasker) {
    instance.logoutTasker = logoutTasker;
  }

  /**
   * Like the error-notification setter, this keeps a Provider, so retrieval of the
   * NavigationDrawerFragment is deferred until the activity calls get().
   */
  public static void injectNavigationDrawerFragmentProvider(BaseActivity instance,
      Provider<NavigationDrawerFragment> navigationDrawerFragmentProvider) {
    instance.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
  }

  public static void injectPrimingButler(BaseActivity instance, PrimingButler primingButler) {
    instance.primingButler = primingButler;
  }

  /**
   * The parameter and field are named sessionControlButler while the type is
   * SessionControlsButler; the assignment targets the field by that name.
   */
  public static void injectSessionControlButler(BaseActivity instance,
      SessionControlsButler sessionControlButler) {
    instance.sessionControlButler = sessionControlButler;
  }

  public static void injectSettingsButler(BaseActivity instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectStringsManager(BaseActivity instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
