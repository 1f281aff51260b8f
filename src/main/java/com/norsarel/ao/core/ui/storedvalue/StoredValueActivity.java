/*
 * Activity that hosts the stored-value fragment in a single container. navigateToFragment acts
 * only when the arguments carry the StoredValueFragment tag and ignores everything else. The
 * default first fragment spec is built with -1 alone and no tag.
 */
package com.norsarel.ao.core.ui.storedvalue;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;
import app.storedvalue.StoredValueFragment;
import com.norsarel.ao.core.R;

public final class StoredValueActivity extends BaseActivity {
    /**
     * Fragment instances come from this provider each time navigation matches the tag.
     */
    @Inject public Provider<StoredValueFragment> storedValueFragmentProvider;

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
        return new FragmentSpec(-1);
    }

    @Override
    protected void navigateToFragment(@NonNull Bundle args) {
        // Tag mismatch or absence is a no-op, not a fallback.
        if ("StoredValueFragment".equals(FragmentSpec.getFragmentTag(args))) {
            navigationManager.navigateToFragmentInternal(new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "StoredValueFragment", storedValueFragmentProvider.get()).setArguments(args).build());
        }
    }

    public Provider<StoredValueFragment> getStoredValueFragmentProvider() {
        return storedValueFragmentProvider;
    }
}
