/*
 * Dagger MembersInjector for PrimingButler; each static helper writes one injected field directly
 * into the given instance.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

import app.login.NoOpListener;

public abstract class PrimingButler_MembersInjector implements MembersInjector<PrimingButler> {
  /**
   * There is no null check, so whatever is passed is stored as is.
   */
  public static void injectSettingsButler(PrimingButler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectLocationHelper(PrimingButler instance, NoOpListener locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
