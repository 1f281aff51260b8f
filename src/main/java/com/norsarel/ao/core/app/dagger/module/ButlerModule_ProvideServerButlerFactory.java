/*
 * Wraps ButlerModule.provideServerButler as a Provider of the concrete ServerButler; the module
 * reference is final and set once by the constructor or create().
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.impl.ServerButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideServerButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideServerButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideServerButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideServerButlerFactory(module);
	}

	/**
	 * A null from the module becomes a NullPointerException here, so the ServerButler values
	 * handed out are never null.
	 */
	public static ServerButler provideServerButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideServerButler());
	}

	@Override
	public ServerButler get()
	{
		return provideServerButler(module);
	}
}
