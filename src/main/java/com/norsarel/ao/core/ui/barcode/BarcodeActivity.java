package com.norsarel.ao.core.ui.barcode;

import kotlinsupport.KotlinIntrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import nav.FragmentRequests;
import nav.FragmentSpec;

import res.LayoutIds;
import res.ViewIds;

/**
 * Hosts the barcode screen inside the BaseActivity frame. The provider must be injected by
 * inject(), which BaseActivity.onCreate calls before any navigation reads it.
 */
public final class BarcodeActivity extends BaseActivity {
    public Provider barcodeMainFragmentProvider;

    /**
     * Lateinit-style accessor: reading before injection hits the uninitialized-property error
     * instead of handing back a provider.
     */
    public final Provider getBarcodeMainFragmentProvider() {
        Provider provider = this.barcodeMainFragmentProvider;
        if (provider != null) {
            return provider;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("barcodeMainFragmentProvider");
        return null;
    }

    @Override
    public int getContentViewId() {
        return LayoutIds.barcodeContent;
    }

    @Override
    public int getFragmentContainer() {
        return ViewIds.fragmentContainer;
    }

    @Override
    public void navigateToFragment(Bundle args) {
        // The fragment comes from the provider at navigation time, and args pass through
        // unchanged.
        this.navigationManager.navigateToFragmentInternal(new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "BarcodeMainFragment", (Fragment) getBarcodeMainFragmentProvider().get()).setMode(1).setArguments(args).build());
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(22, "BarcodeMainFragment");
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
