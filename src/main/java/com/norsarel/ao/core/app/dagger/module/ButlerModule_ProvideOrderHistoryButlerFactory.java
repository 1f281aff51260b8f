/*
 * Turns the module's provideOrderHistoryButler method into a Provider. get() calls it on the
 * module captured by the constructor or create(), and this class caches nothing, so any reuse
 * depends on the module.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IOrderHistoryButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideOrderHistoryButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideOrderHistoryButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideOrderHistoryButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideOrderHistoryButlerFactory(module);
	}

	/**
	 * A null result from the module fails immediately with NullPointerException.
	 */
	public static IOrderHistoryButler provideOrderHistoryButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideOrderHistoryButler());
	}

	@Override
	public IOrderHistoryButler get()
	{
		return provideOrderHistoryButler(module);
	}
}
