/*
 * Supplies GeocodeHelper instances from an EngageModule. get() runs the static
 * provideGeocodeHelper, which calls the module on each request and turns a null result into a
 * NullPointerException via Preconditions.checkNotNull.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.GeocodeHelper;

public final class EngageModule_ProvideGeocodeHelperFactory implements Provider<GeocodeHelper> {
    private final EngageModule module;

    public EngageModule_ProvideGeocodeHelperFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public GeocodeHelper get() {
        return provideGeocodeHelper(module);
    }

    public static EngageModule_ProvideGeocodeHelperFactory create(EngageModule module) {
        return new EngageModule_ProvideGeocodeHelperFactory(module);
    }

    public static GeocodeHelper provideGeocodeHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideGeocodeHelper());
    }
}
