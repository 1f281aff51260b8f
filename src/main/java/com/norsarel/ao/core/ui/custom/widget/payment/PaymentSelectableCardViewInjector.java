/*
 * Static helpers that each write one dependency straight into a field of the given
 * PaymentSelectableCardView.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import colors.ColorsManager;
import images.ImageLoader;
import dagger.MembersInjector;

public abstract class PaymentSelectableCardViewInjector implements MembersInjector {
  /**
   * The cardConfig argument is stored in the field colorManager.
   */
  public static void injectCardConfig(PaymentSelectableCardView instance, ColorsManager cardConfig) {
    instance.colorManager = cardConfig;
  }

  public static void injectImageLoader(PaymentSelectableCardView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringsManager(PaymentSelectableCardView instance,
      IStringsManager stringsManager) {
    // Stored in the field stringManager.
    instance.stringManager = stringsManager;
  }
}
