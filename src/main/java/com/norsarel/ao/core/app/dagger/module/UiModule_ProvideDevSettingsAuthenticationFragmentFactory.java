/*
 * Static hook that obtains a DevSettingsAuthenticationFragment from a given UiModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.provideDevSettingsAuthenticationFragment, which only this package can call.
 */
public abstract class UiModule_ProvideDevSettingsAuthenticationFragmentFactory {
    public static app.devsettings.DevSettingsAuthenticationFragment provideDevSettingsAuthenticationFragment(UiModule instance) {
        // The fragment passes through unchanged; a null return from the module throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsAuthenticationFragment());
    }
}
