/*
 * Provider adapter over ButlerModule.provideOrderSetupButler: the module is stored once, and each
 * get() calls the module method again rather than keeping a result.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IOrderSetupButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideOrderSetupButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideOrderSetupButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideOrderSetupButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideOrderSetupButlerFactory(module);
	}

	/**
	 * Throws NullPointerException if the module returns null, so the IOrderSetupButler handed out
	 * is never null.
	 */
	public static IOrderSetupButler provideOrderSetupButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideOrderSetupButler());
	}

	@Override
	public IOrderSetupButler get()
	{
		return provideOrderSetupButler(module);
	}
}
