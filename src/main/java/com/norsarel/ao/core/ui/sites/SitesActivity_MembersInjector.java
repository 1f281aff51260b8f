/*
 * Three static setters for SitesActivity: the search and details fragment providers, passed as a
 * raw Provider so any type argument is accepted, and the image loader. Each assigns directly with
 * no null check.
 */
package com.norsarel.ao.core.ui.sites;

/**
 * Sets the @Inject fields of SitesActivity.
 */
public abstract class SitesActivity_MembersInjector implements dagger.MembersInjector<SitesActivity> {
    public static void injectSiteSearchMainFragmentProvider(SitesActivity instance, javax.inject.Provider siteSearchMainFragmentProvider) {
        instance.siteSearchMainFragmentProvider = siteSearchMainFragmentProvider;
    }

    public static void injectSiteDetailsFragmentProvider(SitesActivity instance, javax.inject.Provider siteDetailsFragmentProvider) {
        instance.siteDetailsFragmentProvider = siteDetailsFragmentProvider;
    }

    public static void injectImageLoader(SitesActivity instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
