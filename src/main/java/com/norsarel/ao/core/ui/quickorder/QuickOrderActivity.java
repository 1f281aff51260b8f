/*
 * Activity that hosts one fragment container and shows the quick-order review fragment. Its
 * default first fragment spec carries the review fragment's tag, and navigateToFragment creates
 * that fragment only when the arguments carry the same tag.
 */
package com.norsarel.ao.core.ui.quickorder;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;
import com.norsarel.ao.core.R;

public final class QuickOrderActivity extends BaseActivity {
    /**
     * The fragment is taken from the provider at navigation time rather than held as an injected
     * instance.
     */
    @Inject
    public Provider<QuickOrderReviewFragment> quickOrderReviewFragmentProvider;

    @Override
    public int getContentViewId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        // The tag here must match the string compared in navigateToFragment, or default navigation
        // would reach nothing.
        return new FragmentSpec(8, "QuickOrderReviewFragment");
    }

    @Override
    protected void navigateToFragment(@NonNull Bundle args) {
        // Any other tag, including a missing one, leaves the container unchanged.
        if ("QuickOrderReviewFragment".equals(FragmentSpec.getFragmentTag(args))) {
            navigationManager.navigateToFragmentInternal(new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "QuickOrderReviewFragment", quickOrderReviewFragmentProvider.get()).setArguments(args).build());
        }
    }

    public Provider<QuickOrderReviewFragment> getQuickOrderReviewFragmentProvider() {
        return quickOrderReviewFragmentProvider;
    }
}
