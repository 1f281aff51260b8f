/*
 * Supplies the IStringsManager that an EngageModule provides. get() runs the static
 * provideStringsManager, which calls the module on each request and throws NullPointerException
 * via Preconditions.checkNotNull if the result is null. This factory keeps no copy of the returned
 * manager.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EngageModule_ProvideStringsManagerFactory implements Provider<IStringsManager> {
    private final EngageModule module;

    public EngageModule_ProvideStringsManagerFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public IStringsManager get() {
        return provideStringsManager(module);
    }

    public static EngageModule_ProvideStringsManagerFactory create(EngageModule module) {
        return new EngageModule_ProvideStringsManagerFactory(module);
    }

    public static IStringsManager provideStringsManager(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideStringsManager());
    }
}
