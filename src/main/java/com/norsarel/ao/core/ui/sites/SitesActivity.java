package com.norsarel.ao.core.ui.sites;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import imaging.ImageLoader;
import navigation.FragmentRequests;
import navigation.FragmentSpec;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;
import util.CollectionUtils;

/**
 * Hosts the site search and site details fragments. Location permission handling comes from the
 * base class.
 */
public final class SitesActivity extends BaseLocationPermissionActivity {
    @Inject public Provider<SiteSearchMainFragment> siteSearchMainFragmentProvider;
    @Inject public Provider<SiteDetailsFragment> siteDetailsFragmentProvider;
    @Inject public ImageLoader imageLoader;

    @Override
    public int getFragmentContainer() {
        return ViewIds.fragment_container;
    }

    @Override
    public int getContentViewId() {
        return LayoutIds.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imageLoader must already be injected when super.onCreate returns, or this call throws.
        // Twelve string resource entries are passed in the order listed.
        imageLoader.preloadImages(
                CollectionUtils.listOf(StringRes.sites_preload_image_first,
                        StringRes.sites_preload_image_second,
                        StringRes.sites_preload_image_third,
                        StringRes.sites_preload_image_fourth,
                        StringRes.sites_preload_image_fifth,
                        StringRes.sites_preload_image_sixth,
                        StringRes.sites_preload_image_seventh,
                        StringRes.sites_preload_image_eighth,
                        StringRes.sites_preload_image_ninth,
                        StringRes.sites_preload_image_tenth,
                        StringRes.sites_preload_image_eleventh,
                        StringRes.sites_preload_image_twelfth));
    }

    @Override
    public void navigateToFragment(@NonNull Bundle args) {
        FragmentRequests.FragmentRequestBuilder builder;
        // Unlike the other activities, any key other than details, including a missing one, falls
        // back to the search fragment. Navigation therefore always happens.
        if ("SiteDetailsFragment".equals(FragmentSpec.getFragmentKey(args))) {
            builder = new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "SiteDetailsFragment", siteDetailsFragmentProvider.get());
        } else {
            builder = new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "SiteSearchMainFragment", siteSearchMainFragmentProvider.get());
        }
        navigationManager.navigateToFragmentInternal(builder.withArguments(args).build());
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        // The key matches the fallback branch in navigateToFragment.
        return new FragmentSpec(3, "SiteSearchMainFragment");
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public Provider<SiteDetailsFragment> getSiteDetailsFragmentProvider() {
        return siteDetailsFragmentProvider;
    }

    public Provider<SiteSearchMainFragment> getSiteSearchMainFragmentProvider() {
        return siteSearchMainFragmentProvider;
    }
}
