/*
 * Supplies AddStoredValueTasker objects through the javax.inject Provider interface by passing
 * each request on to a LoyaltyTaskerModule. Both get() and create() lead to the static
 * provideAddStoredValueTasker, which is the only place the module is called.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideAddStoredValueTaskerFactory implements Provider<AddStoredValueTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideAddStoredValueTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public AddStoredValueTasker get() {
    return provideAddStoredValueTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideAddStoredValueTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideAddStoredValueTaskerFactory(module);
  }

  public static AddStoredValueTasker provideAddStoredValueTasker(
      LoyaltyTaskerModule instance) {
    // Throws a NullPointerException instead of returning null when the module hands back null, so
    // get() never yields null.
    return (AddStoredValueTasker) Preconditions.checkNotNullFromProvides(
        instance.provideAddStoredValueTasker());
  }
}
