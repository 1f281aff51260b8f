/*
 * Assigns MessagesButler's configuration field directly when Dagger injects members, so that field
 * must stay non-private.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.config.CoreConfiguration;

import dagger.MembersInjector;

public abstract class MessagesButler_MembersInjector implements MembersInjector {
  public static void injectConfiguration(MessagesButler instance, CoreConfiguration configuration) {
    instance.configuration = configuration;
  }
}
