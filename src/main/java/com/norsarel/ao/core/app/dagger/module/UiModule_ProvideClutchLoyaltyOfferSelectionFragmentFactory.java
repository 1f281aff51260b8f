/*
 * Static hook that asks a UiModule for a ClutchLoyaltyOffersFragment.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.provideClutchLoyaltyOfferSelectionFragment, which only this package can call.
 */
public abstract class UiModule_ProvideClutchLoyaltyOfferSelectionFragmentFactory {
    public static app.checkout.review.ClutchLoyaltyOffersFragment provideClutchLoyaltyOfferSelectionFragment(UiModule instance) {
        // Whether the fragment is fresh or reused is up to the module; null throws
        // NullPointerException before any caller sees it.
        return Preconditions.checkNotNullFromProvides(instance.provideClutchLoyaltyOfferSelectionFragment());
    }
}
