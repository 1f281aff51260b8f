/*
 * Supplies NotificationMessageDialogFragment instances from an EngageModule. get() delegates to
 * the static provideNotificationMessageDialogFragment, which calls the module on every request
 * with no caching here, and throws NullPointerException through Preconditions.checkNotNull when
 * the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.ui.base.popup.NotificationMessageDialogFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EngageModule_ProvideNotificationMessageDialogFragmentFactory implements Provider<NotificationMessageDialogFragment> {
    /**
     * Stored unchecked; a null module fails only when get() first runs.
     */
    private final EngageModule module;

    public EngageModule_ProvideNotificationMessageDialogFragmentFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public NotificationMessageDialogFragment get() {
        return provideNotificationMessageDialogFragment(module);
    }

    public static EngageModule_ProvideNotificationMessageDialogFragmentFactory create(EngageModule module) {
        return new EngageModule_ProvideNotificationMessageDialogFragmentFactory(module);
    }

    public static NotificationMessageDialogFragment provideNotificationMessageDialogFragment(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNotificationMessageDialogFragment());
    }
}
