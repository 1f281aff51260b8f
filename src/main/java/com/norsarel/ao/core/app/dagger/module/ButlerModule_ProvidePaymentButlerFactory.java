/*
 * Supplies IPaymentButler values by delegating get() to ButlerModule.providePaymentButler on the
 * module given at construction, the same path the static helper uses.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.butler.IPaymentButler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ButlerModule_ProvidePaymentButlerFactory implements Provider
{
	private final ButlerModule module;

	public ButlerModule_ProvidePaymentButlerFactory(ButlerModule module)
	{
		this.module = module;
	}

	public static ButlerModule_ProvidePaymentButlerFactory create(ButlerModule module)
	{
		return new ButlerModule_ProvidePaymentButlerFactory(module);
	}

	/**
	 * The null check makes a missing payment butler fail here with NullPointerException rather
	 * than later, at its first use.
	 */
	public static IPaymentButler providePaymentButler(ButlerModule instance)
	{
		return Preconditions.checkNotNull(instance.providePaymentButler());
	}

	@Override
	public IPaymentButler get()
	{
		return providePaymentButler(module);
	}
}
