/*
 * Dagger member injection for SiteNavigator: each method stores one dependency in the instance's
 * field. OrderSetupNavigationCoordinator extends SiteNavigator, so these fields also hold the
 * coordinator's site-step dependencies once its injectDependencies runs.
 */
package app.nav.site;

import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

import dagger.MembersInjector;

/**
 * Writes SiteNavigator's injected properties straight into their backing fields.
 */
public abstract class SiteNavigator_MembersInjector implements MembersInjector<SiteNavigator> {

    public static void injectLoadSiteTasker(SiteNavigator instance, ILoadSitesTasker loadSiteTasker) {
        instance.loadSiteTasker = loadSiteTasker;
    }

    public static void injectSiteButler(SiteNavigator instance, ISiteButler siteButler) {
        // Overwrites any earlier value; a null is stored as given.
        instance.siteButler = siteButler;
    }

    public static void injectGetAvailableFilesTasker(SiteNavigator instance, GetAvailableFilesTasker getAvailableFilesTasker) {
        instance.getAvailableFilesTasker = getAvailableFilesTasker;
    }
}
