/*
 * Makes TaskerModule's BraintreeTasker available as a Provider, storing the module once and
 * calling provideBraintreeTasker on it for each get.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideBraintreeTaskerFactory implements Provider<BraintreeTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideBraintreeTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideBraintreeTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideBraintreeTaskerFactory(taskerModule);
    }

    public static BraintreeTasker provideBraintreeTasker(TaskerModule taskerModule) {
        // provideBraintreeTasker is public final in the module, so the result is always a new
        // BraintreeTasker and the null check cannot fail there.
        return (BraintreeTasker) Preconditions.checkNotNull(taskerModule.provideBraintreeTasker());
    }

    @Override
    public BraintreeTasker get() {
        return provideBraintreeTasker(this.module);
    }
}
