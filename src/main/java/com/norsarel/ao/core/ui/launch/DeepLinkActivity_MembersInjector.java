/*
 * Provides a static setter for each injected DeepLinkActivity field, and each one writes the given
 * value straight into that instance's field. Dagger member injection calls these setters, so the
 * target fields cannot be private.
 */
package com.norsarel.ao.core.ui.launch;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.control.butler.IAppSessionButler;

import dagger.MembersInjector;

import app.checkout.DeepLinkHandler;

import app.login.LaunchIntentFactory;

public abstract class DeepLinkActivity_MembersInjector implements MembersInjector {
  public static void injectConfiguration(DeepLinkActivity instance,
      CoreConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectAppSessionButler(DeepLinkActivity instance,
      IAppSessionButler appSessionButler) {
    instance.appSessionButler = appSessionButler;
  }

  public static void injectDeepLinkRouter(DeepLinkActivity instance,
      DeepLinkHandler deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  public static void injectIntentFactory(DeepLinkActivity instance,
      LaunchIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
