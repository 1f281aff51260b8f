/*
 * Turns TaskerModule.provideAppReviewTasker into a Provider of AppReviewTasker, forwarding get
 * through a static helper that null-checks the module's result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.launch.AppReviewTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideAppReviewTaskerFactory implements Provider<AppReviewTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideAppReviewTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideAppReviewTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideAppReviewTaskerFactory(taskerModule);
    }

    public static AppReviewTasker provideAppReviewTasker(TaskerModule taskerModule) {
        return (AppReviewTasker) Preconditions.checkNotNull(taskerModule.provideAppReviewTasker());
    }

    @Override
    public AppReviewTasker get() {
        // Every get yields a new AppReviewTasker, since the module method constructs one per call
        // and this factory stores none.
        return provideAppReviewTasker(this.module);
    }
}
