/*
 * Adapts ButlerModule.provideOneTimeButler to the javax.inject Provider interface, so each get()
 * call asks the held module for an IOneTimeButler again.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IOneTimeButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideOneTimeButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideOneTimeButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideOneTimeButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideOneTimeButlerFactory(module);
	}

	/**
	 * Static, so a caller that holds a module needs no factory instance; checkNotNull throws
	 * NullPointerException rather than return a null butler.
	 */
	public static IOneTimeButler provideOneTimeButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideOneTimeButler());
	}

	@Override
	public IOneTimeButler get()
	{
		return provideOneTimeButler(module);
	}
}
