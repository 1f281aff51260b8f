/*
 * Static setters that store each collaborator into the matching @Inject field of a
 * SiteCardViewHolder, in the form used by Dagger's members injection. They can reach the protected
 * fields because they share the holder's package. The class is abstract, and only its static
 * methods are used, one per field.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

import dagger.MembersInjector;

public abstract class SiteCardViewHolderInjector implements MembersInjector {

    public static void injectCustomerButler(SiteCardViewHolder instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectEventBus(SiteCardViewHolder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Takes the concrete LastKnownLocationButler class rather than an interface, matching the
     * field's declared type.
     */
    public static void injectLocationButler(SiteCardViewHolder instance, LastKnownLocationButler locationButler) {
        instance.locationButler = locationButler;
    }

    public static void injectSitesTasker(SiteCardViewHolder instance, ILoadSitesTasker sitesTasker) {
        instance.sitesTasker = sitesTasker;
    }

    public static void injectPrimingButler(SiteCardViewHolder instance, PrimingButler primingButler) {
        instance.primingButler = primingButler;
    }

    public static void injectSettingsButler(SiteCardViewHolder instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

}
