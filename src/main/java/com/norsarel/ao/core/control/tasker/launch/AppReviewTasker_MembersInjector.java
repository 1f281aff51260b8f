/*
 * Writes the given app session butler straight into the tasker's protected field, reachable
 * because both share a package.
 */
package com.norsarel.ao.core.control.tasker.launch;

/**
 * Sets the @Inject fields of AppReviewTasker.
 */
public abstract class AppReviewTasker_MembersInjector implements dagger.MembersInjector<AppReviewTasker> {
    public static void injectAppSessionButler(AppReviewTasker instance, com.norsarel.ao.core.control.butler.IAppSessionButler appSessionButler) {
        instance.appSessionButler = appSessionButler;
    }
}
