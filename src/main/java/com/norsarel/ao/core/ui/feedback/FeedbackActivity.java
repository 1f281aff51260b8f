package com.norsarel.ao.core.ui.feedback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import com.norsarel.ao.core.R;

/**
 * The order feedback flow (activity id 14), opened from the feedback notification: the rating
 * form, then the thank-you page. Its pages belong to no drawer section, so it has no drawer.
 */
public class FeedbackActivity extends BaseActivity {

    Provider feedbackFragmentProvider;

    Provider feedbackSuccessFragmentProvider;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected boolean usesNavigationDrawer() {
        return false;
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(14, "FeedbackFragment");
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    /**
     * The thank-you page replaces the form, so back does not return to a sent form. Any other
     * tag, or none (extras that only say the notification opened the screen), shows the form.
     */
    @Override
    protected void navigateToFragment(Bundle fragmentSpecBundle) {
        int containerId = getFragmentContainer();
        FragmentRequests.FragmentRequestBuilder fragmentRequestBuilder;
        if ("FeedbackSuccessFragment".equals(FragmentSpec.getFragmentTag(fragmentSpecBundle))) {
            fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "FeedbackSuccessFragment",
                    (Fragment) feedbackSuccessFragmentProvider.get()).setFromFirstFragment(true);
        } else {
            fragmentRequestBuilder = new FragmentRequests.FragmentRequestBuilder(containerId, "FeedbackFragment",
                    (Fragment) feedbackFragmentProvider.get());
        }
        navigationManager.navigateToFragmentInternal(fragmentRequestBuilder.setArguments(fragmentSpecBundle).build());
    }
}
