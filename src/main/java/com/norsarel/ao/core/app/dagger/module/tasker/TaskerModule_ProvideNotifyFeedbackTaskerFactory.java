/*
 * Supplies an INotifyFeedbackTasker from a TaskerModule through the Provider interface: get()
 * passes the stored module to the static helper, which asks the module afresh on every call with
 * no caching here.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideNotifyFeedbackTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvideNotifyFeedbackTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvideNotifyFeedbackTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvideNotifyFeedbackTaskerFactory(module);
    }

    public static INotifyFeedbackTasker provideNotifyFeedbackTasker(TaskerModule module) {
        // Throws NullPointerException when the module method returns null, so a caller of get()
        // never receives null.
        return (INotifyFeedbackTasker) Preconditions.checkNotNullFromProvides(module.provideNotifyFeedbackTasker());
    }

    @Override // Provider
    public INotifyFeedbackTasker get() {
        return provideNotifyFeedbackTasker(this.module);
    }
}
