package com.norsarel.ao.core.ui.base.popup;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import javax.inject.Provider;

import colors.ColorsManager;
import dagger.MembersInjector;

/**
 * Static setters that write each injected dependency straight into an ErrorNotificationManager
 * field.
 */
public abstract class ErrorNotificationManager_MembersInjector implements MembersInjector<ErrorNotificationManager> {
  public static void injectStringsManager(ErrorNotificationManager instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectColorsManager(ErrorNotificationManager instance, ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }

  /**
   * Stores the Provider itself: each pop-up gets a new dialog fragment from it.
   */
  public static void injectDialogFragmentProvider(ErrorNotificationManager instance,
      Provider<NotificationMessageDialogFragment> dialogFragmentProvider) {
    instance.dialogFragmentProvider = dialogFragmentProvider;
  }
}
