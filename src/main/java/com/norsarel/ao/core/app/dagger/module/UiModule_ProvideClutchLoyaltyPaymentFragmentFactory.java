/*
 * Static hook that fetches a ClutchLoyaltyFragment from a given UiModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.provideClutchLoyaltyPaymentFragment, which only this package can call.
 */
public abstract class UiModule_ProvideClutchLoyaltyPaymentFragmentFactory {
    public static app.payment.ClutchLoyaltyFragment provideClutchLoyaltyPaymentFragment(UiModule instance) {
        // Each call asks the module again; a null fragment throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideClutchLoyaltyPaymentFragment());
    }
}
