/*
 * Static setters that store each collaborator into a field of a SiteInfoCardPage, in the form used
 * by Dagger's members injection. They reach the fields through the shared package, and each method
 * assigns exactly one field. Method names and field names do not always match, so the target field
 * is noted below where they differ.
 */
package com.norsarel.ao.core.ui.home.cards.site;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;

import colors.ColorsManager;
import images.ImageLoader;
import dagger.MembersInjector;
import images.CardImageLoader;

public abstract class SiteInfoCardPageInjector implements MembersInjector {

    /**
     * Takes the concrete AddressFormatter class, matching the field's declared type.
     */
    public static void injectAddressFormatter(SiteInfoCardPage instance, AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }

    /**
     * Assigns the ColorsManager to the page's colorsManager field.
     */
    public static void injectAnalytics(SiteInfoCardPage instance, ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectCustomerButler(SiteInfoCardPage instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectEventBus(SiteInfoCardPage instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Assigns the ImageLoader to imageLoader, a separate field and type from cardImageLoader.
     */
    public static void injectPreferences(SiteInfoCardPage instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The OrderSetupNavigationCoordinator is stored in the page's cardHelper field.
     */
    public static void injectCardHelper(SiteInfoCardPage instance, OrderSetupNavigationCoordinator cardHelper) {
        instance.cardHelper = cardHelper;
    }

    public static void injectPrimingButler(SiteInfoCardPage instance, PrimingButler primingButler) {
        instance.primingButler = primingButler;
    }

    /**
     * Assigns the CardImageLoader to cardImageLoader, not to imageLoader.
     */
    public static void injectImageLoader(SiteInfoCardPage instance, CardImageLoader imageLoader) {
        instance.cardImageLoader = imageLoader;
    }

    public static void injectSettingsButler(SiteInfoCardPage instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectSiteButler(SiteInfoCardPage instance, ISiteButler siteButler) {
        instance.siteButler = siteButler;
    }

    public static void injectSiteFormatter(SiteInfoCardPage instance, ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    public static void injectStringsManager(SiteInfoCardPage instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

}
