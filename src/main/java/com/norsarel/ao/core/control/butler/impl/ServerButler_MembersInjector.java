package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.config.CoreConfiguration;

import dagger.MembersInjector;

/**
 * Sets ServerButler.configuration directly, so that field must stay public.
 */
public abstract class ServerButler_MembersInjector implements MembersInjector<ServerButler> {
  public static void injectConfiguration(ServerButler instance, CoreConfiguration configuration) {
    instance.configuration = configuration;
  }
}
