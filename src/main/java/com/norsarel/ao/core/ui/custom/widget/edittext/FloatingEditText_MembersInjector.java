package com.norsarel.ao.core.ui.custom.widget.edittext;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

/**
 * Static setter that writes the injected strings manager straight into the FloatingEditText field.
 */
public abstract class FloatingEditText_MembersInjector implements MembersInjector<FloatingEditText> {
  public static void injectStringsManager(FloatingEditText instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
