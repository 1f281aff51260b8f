package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.provideDevSettingFragment, which only this package can call.
 */
public abstract class UiModule_ProvideDevSettingFragmentFactory {
    public static app.devsettings.DevSettingFragment provideDevSettingFragment(UiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDevSettingFragment());
    }
}
