/*
 * Site-selection activity built on the location-permission base activity. On creation it hands
 * twelve string resource ids to the image loader for preloading. Navigation places either the site
 * details fragment or the site search fragment in a single container, choosing by the tag in the
 * arguments. Unlike the quick-order activity, an unknown or missing tag is not ignored here: it
 * falls back to the search fragment, which is also the default first fragment.
 */
package com.norsarel.ao.core.ui.sites;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import app.sitesearch.main.SiteSearchMainFragment;

import images.ImageLoader;
import navigation.FragmentRequests;
import app.nav.FragmentSpec;
import com.norsarel.ao.core.R;
import kotlin.collections.CollectionsKt;

public final class SitesActivity extends BaseLocationPermissionActivity {
    @Inject public Provider<SiteSearchMainFragment> siteSearchMainFragmentProvider;
    @Inject public Provider<SiteDetailsFragment> siteDetailsFragmentProvider;
    @Inject public ImageLoader imageLoader;

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are passed as they are, in this fixed order, as a Kotlin list built from Java
        // through CollectionsKt.listOf. This runs after super.onCreate on every creation of the
        // activity.
        imageLoader.preloadImages(
                CollectionsKt.listOf(R.string.sites_preload_image_first,
                        R.string.sites_preload_image_second,
                        R.string.sites_preload_image_third,
                        R.string.sites_preload_image_fourth,
                        R.string.sites_preload_image_fifth,
                        R.string.sites_preload_image_sixth,
                        R.string.sites_preload_image_seventh,
                        R.string.sites_preload_image_eighth,
                        R.string.sites_preload_image_ninth,
                        R.string.sites_preload_image_tenth,
                        R.string.sites_preload_image_eleventh,
                        R.string.sites_preload_image_twelfth));
    }

    @Override
    public void navigateToFragment(@NonNull Bundle args) {
        FragmentRequests.FragmentRequestBuilder builder;
        // Only the exact SiteDetailsFragment tag selects details. A null tag makes equals return
        // false, so it takes the search branch.
        if ("SiteDetailsFragment".equals(FragmentSpec.getFragmentTag(args))) {
            builder = new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "SiteDetailsFragment", siteDetailsFragmentProvider.get());
        } else {
            builder = new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "SiteSearchMainFragment", siteSearchMainFragmentProvider.get());
        }
        // The same arguments bundle is forwarded to whichever fragment was chosen.
        navigationManager.navigateToFragmentInternal(builder.setArguments(args).build());
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        // The tag equals the fallback branch's name, so default navigation and unmatched tags end
        // on the same fragment.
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
