/*
 * Static setters that store the priming, settings and site butlers into the @Inject fields of a
 * SiteInfoPagerAdapter, in Dagger's members-injection form. The adapter asks for injection from
 * its own constructor.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;

import dagger.MembersInjector;

public abstract class SiteInfoPagerAdapterInjector implements MembersInjector {

    public static void injectPrimingButler(SiteInfoPagerAdapter instance, PrimingButler primingButler) {
        instance.primingButler = primingButler;
    }

    public static void injectSettingsButler(SiteInfoPagerAdapter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectSiteButler(SiteInfoPagerAdapter instance, ISiteButler siteButler) {
        instance.siteButler = siteButler;
    }
}
