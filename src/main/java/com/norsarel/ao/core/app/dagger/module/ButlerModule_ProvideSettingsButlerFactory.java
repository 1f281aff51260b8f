/*
 * Exposes the module's ISettingsButler provision through Provider.get(), delegating each call to
 * ButlerModule.provideSettingsButler on the module held in the final field.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideSettingsButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideSettingsButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideSettingsButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideSettingsButlerFactory(module);
	}

	/**
	 * Rejects a null settings butler with NullPointerException, so get() only ever returns a
	 * value.
	 */
	public static ISettingsButler provideSettingsButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideSettingsButler());
	}

	@Override
	public ISettingsButler get()
	{
		return provideSettingsButler(module);
	}
}
