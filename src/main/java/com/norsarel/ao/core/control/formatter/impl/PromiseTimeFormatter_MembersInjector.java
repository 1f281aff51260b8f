/*
 * Static setters fill the strings manager, settings butler and time formatter fields of a
 * PromiseTimeFormatter by direct assignment. Its getters throw while a field is null, so a field
 * that nothing fills surfaces as an exception on first use.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class PromiseTimeFormatter_MembersInjector implements MembersInjector<PromiseTimeFormatter> {
  public static void injectStringsManager(PromiseTimeFormatter instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectSettingsButler(PromiseTimeFormatter instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectTimeFormatter(PromiseTimeFormatter instance,
      TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
