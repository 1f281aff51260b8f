/*
 * Provider over ButlerModule.provideUpsellButler; get() forwards to the static method below with
 * the module stored in the final field.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IUpsellButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideUpsellButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideUpsellButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideUpsellButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideUpsellButlerFactory(module);
	}

	/**
	 * Static, so any ButlerModule can be passed in; a null from it raises NullPointerException.
	 */
	public static IUpsellButler provideUpsellButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideUpsellButler());
	}

	@Override
	public IUpsellButler get()
	{
		return provideUpsellButler(module);
	}
}
