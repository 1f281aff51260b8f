/*
 * Supplies an ILoadSiteInstructionsTasker from a TaskerModule through the Provider interface,
 * using the module's providesGetSiteInstructionsTasker method; get() calls it again each time
 * through the static helper, so no instance is kept here.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.site.ILoadSiteInstructionsTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvidesGetSiteInstructionsTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvidesGetSiteInstructionsTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvidesGetSiteInstructionsTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvidesGetSiteInstructionsTaskerFactory(module);
    }

    public static ILoadSiteInstructionsTasker providesGetSiteInstructionsTasker(TaskerModule module) {
        // A null from the module raises NullPointerException instead of reaching the caller.
        return (ILoadSiteInstructionsTasker) Preconditions.checkNotNullFromProvides(module.providesGetSiteInstructionsTasker());
    }

    @Override // Provider
    public ILoadSiteInstructionsTasker get() {
        return providesGetSiteInstructionsTasker(this.module);
    }
}
