package com.norsarel.ao.core.ui.custom.widget.button;

import colors.ColorsManager;
import dagger.MembersInjector;

/**
 * Static setter that writes the injected colours manager straight into the SelectableButton field.
 */
public abstract class SelectableButton_MembersInjector implements MembersInjector<SelectableButton> {
  public static void injectColorsManager(SelectableButton instance, ColorsManager colorsManager) {
    instance.colorsManager = colorsManager;
  }
}
