/*
 * Adapts ButlerModule.provideStoredValueButler to javax.inject Provider; the constructor or
 * create() binds a module, then every get() asks that module again through the static helper.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IStoredValueButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvideStoredValueButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvideStoredValueButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvideStoredValueButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvideStoredValueButlerFactory(module);
	}

	/**
	 * checkNotNull makes a null stored-value butler fail with NullPointerException at provision
	 * time.
	 */
	public static IStoredValueButler provideStoredValueButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.provideStoredValueButler());
	}

	@Override
	public IStoredValueButler get()
	{
		return provideStoredValueButler(module);
	}
}
