/*
 * Connects UiModule's providesQuickOrderReviewFragment to the Provider interface: construct or
 * create with a module, then each get call runs the static helper, which calls the module and
 * throws if it got null.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.ui.quickorder.QuickOrderReviewFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesQuickOrderReviewFragmentFactory implements Provider<QuickOrderReviewFragment> {
  private final UiModule module;

  public UiModule_ProvidesQuickOrderReviewFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public QuickOrderReviewFragment get() {
    // Delegating to the static method keeps a single code path for both instance-based and direct
    // static use.
    return providesQuickOrderReviewFragment(module);
  }

  public static UiModule_ProvidesQuickOrderReviewFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesQuickOrderReviewFragmentFactory(module);
  }

  public static QuickOrderReviewFragment providesQuickOrderReviewFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesQuickOrderReviewFragment());
  }
}
