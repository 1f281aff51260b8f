/*
 * Dagger MembersInjector for SiteButler, setting the protected settingsButler field that
 * getSiteCondition reads.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class SiteButler_MembersInjector implements MembersInjector<SiteButler> {
  public static void injectSettingsButler(SiteButler instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
