/*
 * Writes the given Android Context straight into the tasker's protected field, which this
 * same-package class can reach.
 */
package com.norsarel.ao.core.control.tasker.geocode.impl;

/**
 * Sets the @Inject fields of GeocodeTasker.
 */
public abstract class GeocodeTasker_MembersInjector implements dagger.MembersInjector<GeocodeTasker> {
    public static void injectContext(GeocodeTasker instance, android.content.Context context) {
        instance.context = context;
    }
}
