/*
 * Bridges ButlerModule.provideOrderSetupAutoSelectionButler to javax.inject Provider. create() and
 * the constructor are equivalent ways to bind a module, and get() delegates to the static method
 * below.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideOrderSetupAutoSelectionButlerFactory
		implements Provider {
	private final ButlerModule module;

	public ButlerModule_ProvideOrderSetupAutoSelectionButlerFactory(ButlerModule module) {
		this.module = module;
	}

	public static ButlerModule_ProvideOrderSetupAutoSelectionButlerFactory create(ButlerModule module) {
		return new ButlerModule_ProvideOrderSetupAutoSelectionButlerFactory(module);
	}

	/**
	 * Kept static so the provision can run against any ButlerModule instance; checkNotNull rejects
	 * a null butler with a NullPointerException instead of passing it on.
	 */
	public static IOrderSetupAutoSelectionButler provideOrderSetupAutoSelectionButler(ButlerModule instance) {
		return Preconditions.checkNotNull(instance.provideOrderSetupAutoSelectionButler());
	}

	@Override
	public IOrderSetupAutoSelectionButler get() {
		return provideOrderSetupAutoSelectionButler(module);
	}
}
