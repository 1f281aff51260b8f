/*
 * Provides AirshipCustomEventTasker objects by calling
 * TaskerModule.provideAirshipCustomEventTasker, which builds a new instance each time. The module
 * is fixed at construction or through create.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideAirshipCustomEventTaskerFactory implements Provider<AirshipCustomEventTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideAirshipCustomEventTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideAirshipCustomEventTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideAirshipCustomEventTaskerFactory(taskerModule);
    }

    public static AirshipCustomEventTasker provideAirshipCustomEventTasker(TaskerModule taskerModule) {
        // This class can reach the protected module method because it shares the module's package.
        // A null return throws NullPointerException.
        return (AirshipCustomEventTasker) Preconditions.checkNotNull(taskerModule.provideAirshipCustomEventTasker());
    }

    @Override
    public AirshipCustomEventTasker get() {
        return provideAirshipCustomEventTasker(this.module);
    }
}
