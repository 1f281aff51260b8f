/*
 * Provider over ButlerModule.providePrimingButler, typed to the concrete PrimingButler class
 * rather than an interface; get() forwards to the static method with the stored module.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.impl.PrimingButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvidePrimingButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvidePrimingButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvidePrimingButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvidePrimingButlerFactory(module);
	}

	/**
	 * checkNotNull ensures callers never receive a null PrimingButler; a null from the module
	 * raises NullPointerException.
	 */
	public static PrimingButler providePrimingButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.providePrimingButler());
	}

	@Override
	public PrimingButler get()
	{
		return providePrimingButler(module);
	}
}
