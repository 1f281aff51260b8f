/*
 * Adapts ButlerModule.providesLastKnownLocationButler (note the plural "provides" in both method
 * names) to javax.inject Provider, returning the concrete LastKnownLocationButler from each get().
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvidesLastKnownLocationButlerFactory
		implements Provider {
	private final ButlerModule module;

	public ButlerModule_ProvidesLastKnownLocationButlerFactory(ButlerModule module) {
		this.module = module;
	}

	public static ButlerModule_ProvidesLastKnownLocationButlerFactory create(
			ButlerModule module) {
		return new ButlerModule_ProvidesLastKnownLocationButlerFactory(module);
	}

	/**
	 * Shared by get() and direct callers; checkNotNull turns a null from the module into a
	 * NullPointerException, so no null location butler is handed out.
	 */
	public static LastKnownLocationButler providesLastKnownLocationButler(ButlerModule instance) {
		return Preconditions.checkNotNull(instance.providesLastKnownLocationButler());
	}

	@Override
	public LastKnownLocationButler get() {
		return providesLastKnownLocationButler(module);
	}
}
