/*
 * Supplies NavigationDrawerFragment instances from an EngageModule. get() forwards to the static
 * provideNavigationDrawerFragment, which calls the module each time and rejects a null result with
 * Preconditions.checkNotNull, so callers never receive null.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import drawer.NavigationDrawerFragment;

public final class EngageModule_ProvideNavigationDrawerFragmentFactory implements Provider<NavigationDrawerFragment> {
    /**
     * Not checked in the constructor; a null module surfaces as NullPointerException on the first
     * get().
     */
    private final EngageModule module;

    public EngageModule_ProvideNavigationDrawerFragmentFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public NavigationDrawerFragment get() {
        return provideNavigationDrawerFragment(module);
    }

    public static EngageModule_ProvideNavigationDrawerFragmentFactory create(EngageModule module) {
        return new EngageModule_ProvideNavigationDrawerFragmentFactory(module);
    }

    public static NavigationDrawerFragment provideNavigationDrawerFragment(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigationDrawerFragment());
    }
}
