/*
 * Assigns MenuButler's settingsButler field directly when Dagger injects members, so that field
 * must stay non-private.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class MenuButler_MembersInjector implements MembersInjector {
  public static void injectSettingsButler(MenuButler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
