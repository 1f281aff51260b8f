/*
 * Exposes ButlerModule.provideOrderButler as a raw javax.inject Provider whose get() delegates to
 * the static helper, using the module fixed at construction.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IOrderButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideOrderButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideOrderButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideOrderButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideOrderButlerFactory(module);
	}

	/**
	 * Dagger's checkNotNull turns a null from the module into a NullPointerException, so get()
	 * never returns null.
	 */
	public static IOrderButler provideOrderButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideOrderButler());
	}

	@Override
	public IOrderButler get()
	{
		return provideOrderButler(module);
	}
}
