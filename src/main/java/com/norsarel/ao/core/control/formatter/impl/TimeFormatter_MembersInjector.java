/*
 * Dagger members-injection helpers for TimeFormatter. Each static method writes one dependency
 * straight into the matching public field of the given instance, so those fields stay null until
 * these helpers run.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class TimeFormatter_MembersInjector implements MembersInjector<TimeFormatter> {

  public static void injectStringsManager(TimeFormatter instance, IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  public static void injectSettingsButler(TimeFormatter instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
