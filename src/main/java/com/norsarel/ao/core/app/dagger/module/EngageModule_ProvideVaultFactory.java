/*
 * Supplies Vault instances by delegating to an EngageModule. get() calls the static provideVault,
 * which asks the module on every call and throws NullPointerException through
 * Preconditions.checkNotNull on a null result.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.storage.Vault;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EngageModule_ProvideVaultFactory implements Provider<Vault> {
    private final EngageModule module;

    public EngageModule_ProvideVaultFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public Vault get() {
        return provideVault(module);
    }

    public static EngageModule_ProvideVaultFactory create(EngageModule module) {
        return new EngageModule_ProvideVaultFactory(module);
    }

    public static Vault provideVault(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideVault());
    }
}
