/*
 * Wraps UiModule's providesOrderHistoryViewPagerFragment in a Provider; create and the constructor
 * both just bind a module, and get forwards to the static helper each time it is called.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import orderhistory.OrderHistoryViewPagerFragment;

public final class UiModule_ProvidesOrderHistoryViewPagerFragmentFactory implements Provider<OrderHistoryViewPagerFragment> {
  /**
   * Fixed at construction; every fragment this factory returns comes from this one module object.
   */
  private final UiModule module;

  public UiModule_ProvidesOrderHistoryViewPagerFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryViewPagerFragment get() {
    return providesOrderHistoryViewPagerFragment(module);
  }

  public static UiModule_ProvidesOrderHistoryViewPagerFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesOrderHistoryViewPagerFragmentFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null instead of handing null to the
   * consumer.
   */
  public static OrderHistoryViewPagerFragment providesOrderHistoryViewPagerFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderHistoryViewPagerFragment());
  }
}
