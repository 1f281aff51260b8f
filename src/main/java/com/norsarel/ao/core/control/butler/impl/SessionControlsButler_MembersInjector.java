/*
 * Dagger MembersInjector for SessionControlsButler; the helper assigns the preferences utility
 * that getEngageSharedPreferencesUtil later checks for null.
 */
package com.norsarel.ao.core.control.butler.impl;

import util.EngageSharedPreferencesUtil;

import dagger.MembersInjector;

public abstract class SessionControlsButler_MembersInjector implements MembersInjector<SessionControlsButler> {
  public static void injectEngageSharedPreferencesUtil(
      SessionControlsButler instance, EngageSharedPreferencesUtil engageSharedPreferencesUtil) {
    instance.engageSharedPreferencesUtil = engageSharedPreferencesUtil;
  }
}
