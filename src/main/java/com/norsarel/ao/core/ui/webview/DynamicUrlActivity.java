/*
 * Hosts the screen that shows dynamic-URL content by turning navigation arguments into a fragment
 * transaction. When the arguments carry the DynamicUrlFragment tag, navigateToFragment reads an
 * optional JSON-encoded DynamicUrl from them. It uses that object's index to build a distinct
 * fragment tag, then asks the shared navigationManager to place a provider-supplied fragment into
 * the container, passing the original arguments on. The provider field must be set before any
 * navigation, or its getter throws.
 */
package com.norsarel.ao.core.ui.webview;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.base.activity.BaseLocationPermissionActivity;

import javax.inject.Provider;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;
import com.google.gson.reflect.TypeToken;
import com.norsarel.ao.core.R;

public final class DynamicUrlActivity extends BaseLocationPermissionActivity {
    /**
     * Source of the fragment added on each navigation; read through its getter, which fails fast
     * while this is null.
     */
    public Provider dynamicUrlFragmentProvider;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(23, "DynamicUrlFragment");
    }

    @Override
    protected void navigateToFragment(Bundle args) {
        // Null arguments or any other tag leave the screen unchanged.
        if(args != null && Intrinsics.areEqual(FragmentSpec.getFragmentTag(args), "DynamicUrlFragment")) {
            // Fallback object, kept when the arguments carry no query JSON or an empty one.
            DynamicUrl dynamicUrl = new DynamicUrl(null, null, 0, 0, null, 31, null);
            String dynamicQueriesQueries = args.getString("link_dynamic_queries", "");
            if (dynamicQueriesQueries != null) {
                // An empty string counts as a missing key, so the fallback is kept.
                if (dynamicQueriesQueries.length() <= 0) {
                    dynamicQueriesQueries = null;
                }
                if (dynamicQueriesQueries != null) {
                    // Malformed JSON makes Gson throw, and the JSON literal null yields null,
                    // which fails the check below.
                    Object queries = new Gson().fromJson(dynamicQueriesQueries, TypeToken
                            .get(DynamicUrl.class).getType());
                    Intrinsics.checkNotNullExpressionValue(queries, "fromJson(...)");
                    dynamicUrl = (DynamicUrl) queries;
                }
            }
            // The tag suffix keeps entries apart per index: a parsed index of 2 gives the tag
            // DynamicUrlFragment2. The fragment goes on the back stack and receives the whole
            // argument bundle, not just the parsed object.
            navigationManager.navigateToFragmentInternal(
                    new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(),
                            "DynamicUrlFragment" + dynamicUrl.getIndex(),
                            (Fragment) getDynamicUrlFragmentProvider().get())
                            .setAddToBackStack(true)
                            .setTransition(1)
                            .setArguments(args)
                            .build());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dynamicUrlActivityLayout;
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragmentContainer;
    }

    /*------- Getter methods -------*/

    public final Provider getDynamicUrlFragmentProvider() {
        Provider provider = this.dynamicUrlFragmentProvider;
        if (provider != null) {
            return provider;
        }
        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dynamicUrlFragmentProvider");
        return null;
    }
}
