/*
 * Writes the given upsell butler straight into the tasker's protected field from within the same
 * package.
 */
package com.norsarel.ao.core.control.tasker.upsell;

/**
 * Sets the @Inject fields of UpsellTasker.
 */
public abstract class UpsellTasker_MembersInjector implements dagger.MembersInjector<UpsellTasker> {
    public static void injectUpsellButler(UpsellTasker instance, com.norsarel.ao.core.control.butler.IUpsellButler upsellButler) {
        instance.upsellButler = upsellButler;
    }
}
