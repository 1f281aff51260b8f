package com.norsarel.ao.core.ui.home;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member-injection setter that writes HomeActivity's provider field directly.
 */
public abstract class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    public static void injectHomeFragmentProvider(HomeActivity instance, Provider homeFragmentProvider) {
        instance.homeFragmentProvider = homeFragmentProvider;
    }
}
