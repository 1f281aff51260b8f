/*
 * Supplies a SubmitFeedbackTasker from a TaskerModule via Provider; the static helper can also be
 * called directly with a module, and get() routes the stored module through it on every call.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideSubmitFeedbackTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvideSubmitFeedbackTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvideSubmitFeedbackTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvideSubmitFeedbackTaskerFactory(module);
    }

    public static SubmitFeedbackTasker provideSubmitFeedbackTasker(TaskerModule module) {
        // Rejects a null from the module with NullPointerException, so injected
        // SubmitFeedbackTasker values are never null.
        return (SubmitFeedbackTasker) Preconditions.checkNotNullFromProvides(module.provideSubmitFeedbackTasker());
    }

    @Override // Provider
    public SubmitFeedbackTasker get() {
        return provideSubmitFeedbackTasker(this.module);
    }
}
