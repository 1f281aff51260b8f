/*
 * Shows the barcode screen on top of the shared base activity. The base class inflates the barcode
 * layout and then asks for the first page. Each navigation request puts a fragment from the
 * injected provider into the layout's fragment container, tagged BarcodeMainFragment. The base
 * onCreate calls inject() before any navigation, so the provider is set by the time a fragment is
 * requested.
 */
package com.norsarel.ao.core.ui.barcode;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import javax.inject.Provider;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;

import com.norsarel.ao.core.R;

public final class BarcodeActivity extends BaseActivity {
    public Provider barcodeMainFragmentProvider;

    /**
     * Returns the injected provider. If injection never set it, the Kotlin intrinsic throws, so
     * the trailing return null is never reached.
     */
    public final Provider getBarcodeMainFragmentProvider() {
        Provider provider = this.barcodeMainFragmentProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("barcodeMainFragmentProvider");
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.barcodeContent;
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragmentContainer;
    }

    @Override
    public void navigateToFragment(Bundle args) {
        // Each call asks the provider for a fragment and hands the caller's arguments to it
        // through the request builder.
        this.navigationManager.navigateToFragmentInternal(new FragmentRequests.FragmentRequestBuilder(getFragmentContainer(), "BarcodeMainFragment", (Fragment) getBarcodeMainFragmentProvider().get()).setTransition(1).setArguments(args).build());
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
