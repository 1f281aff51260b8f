/*
 * Adapts TaskerModule.provideChangePasswordTasker into a Provider of ChangePasswordTasker, with
 * create as a static shortcut for the constructor.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideChangePasswordTaskerFactory implements Provider<ChangePasswordTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideChangePasswordTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideChangePasswordTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideChangePasswordTaskerFactory(taskerModule);
    }

    public static ChangePasswordTasker provideChangePasswordTasker(TaskerModule taskerModule) {
        // The module method is public final and constructs a fresh ChangePasswordTasker, so this
        // helper returns a new object per call and the null check is only a guard.
        return (ChangePasswordTasker) Preconditions.checkNotNull(taskerModule.provideChangePasswordTasker());
    }

    @Override
    public ChangePasswordTasker get() {
        return provideChangePasswordTasker(this.module);
    }
}
