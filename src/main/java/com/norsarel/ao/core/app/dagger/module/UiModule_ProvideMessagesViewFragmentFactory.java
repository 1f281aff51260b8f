/*
 * Static hook that fetches a MessagesViewFragment from a given UiModule.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.provideMessagesViewFragment, which only this package can call.
 */
public abstract class UiModule_ProvideMessagesViewFragmentFactory {
    public static messages.MessagesViewFragment provideMessagesViewFragment(UiModule instance) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagesViewFragment());
    }
}
