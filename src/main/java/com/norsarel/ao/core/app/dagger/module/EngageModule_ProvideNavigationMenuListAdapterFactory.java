/*
 * Offers a static helper that asks EngageModule for a NavigationMenuListAdapter and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import menu.NavigationMenuListAdapter;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideNavigationMenuListAdapterFactory implements Provider<NavigationMenuListAdapter> {
    public static NavigationMenuListAdapter provideNavigationMenuListAdapter(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigationMenuListAdapter());
    }
}
