/*
 * Adapts ButlerModule.provideSessionControlsButler to javax.inject Provider, returning the
 * concrete SessionControlsButler; each get() goes through the static helper, so both entry points
 * share one null check.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.impl.SessionControlsButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideSessionControlsButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideSessionControlsButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideSessionControlsButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideSessionControlsButlerFactory(module);
	}

	/**
	 * Callable without a factory instance; a null from the module fails fast with
	 * NullPointerException.
	 */
	public static SessionControlsButler provideSessionControlsButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideSessionControlsButler());
	}

	@Override
	public SessionControlsButler get()
	{
		return provideSessionControlsButler(module);
	}
}
