/*
 * Produces CheckForProfileExistenceTasker objects for injection by routing get, through the static
 * provideCheckForProfileExistenceTasker, to the TaskerModule stored at construction.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideCheckForProfileExistenceTaskerFactory implements Provider<CheckForProfileExistenceTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideCheckForProfileExistenceTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideCheckForProfileExistenceTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideCheckForProfileExistenceTaskerFactory(taskerModule);
    }

    public static CheckForProfileExistenceTasker provideCheckForProfileExistenceTasker(TaskerModule taskerModule) {
        // The module method is protected but not final, so a subclass can substitute another
        // CheckForProfileExistenceTasker subtype. A null result is refused with
        // NullPointerException.
        return (CheckForProfileExistenceTasker) Preconditions.checkNotNull(taskerModule.provideCheckForProfileExistenceTasker());
    }

    @Override
    public CheckForProfileExistenceTasker get() {
        // Keeps no instance between calls, so with the module as shown, two gets return two
        // objects.
        return provideCheckForProfileExistenceTasker(this.module);
    }
}
