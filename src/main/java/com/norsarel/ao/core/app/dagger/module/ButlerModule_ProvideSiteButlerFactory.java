/*
 * Provider for ISiteButler: get() calls ButlerModule.provideSiteButler on the module captured at
 * construction and adds no state or caching of its own.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.ISiteButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideSiteButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideSiteButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideSiteButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideSiteButlerFactory(module);
	}

	/**
	 * A null result throws NullPointerException instead of being returned.
	 */
	public static ISiteButler provideSiteButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideSiteButler());
	}

	@Override
	public ISiteButler get()
	{
		return provideSiteButler(module);
	}
}
