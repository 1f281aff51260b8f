/*
 * Dagger MembersInjector for SettingsButler, assigning the configuration field directly on the
 * given instance.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.config.CoreConfiguration;

import dagger.MembersInjector;

public abstract class SettingsButler_MembersInjector implements MembersInjector<SettingsButler> {
  public static void injectConfiguration(SettingsButler instance, CoreConfiguration configuration) {
    instance.configuration = configuration;
  }
}
