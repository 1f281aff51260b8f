/*
 * Assigns the given provider directly to an InformationActivity's fragmentProvider field during
 * Dagger member injection.
 */
package com.norsarel.ao.core.ui.info;

import javax.inject.Provider;

import dagger.MembersInjector;

public abstract class InformationActivity_MembersInjector implements MembersInjector {
  public static void injectFragmentProvider(InformationActivity instance,
      Provider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
