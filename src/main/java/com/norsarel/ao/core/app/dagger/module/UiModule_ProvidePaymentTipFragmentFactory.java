package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.providePaymentTipFragment, which only this package can call.
 */
public abstract class UiModule_ProvidePaymentTipFragmentFactory {
    public static app.payment.TipFragment providePaymentTipFragment(UiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentTipFragment());
    }
}
