/*
 * Holds typed references to the tab strip and the ViewPager2 of the frag_barcode_main layout, with
 * static factories to obtain them. The inflate overloads funnel into inflateWithComponent, which
 * has ViewDataBinding.inflateInternal inflate the layout, while bind wraps a view tree that is
 * already inflated. Nothing in this class connects the tabs to the pager, so any such wiring is
 * done by code that holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Views of the loyalty barcode pager: the tabs and the pager they drive. The layout is R.layout.frag_barcode_main, bound by FragBarcodeMainBinding.
 */
public abstract class LoyaltyBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Runs ViewDataBinding's constructor first with the component, root and local field count,
     * then stores the two views in final fields that stay fixed for the binding's life.
     */
    protected LoyaltyBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root view is returned detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyBarcodeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_barcode_main is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<LoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.frag_barcode_main, root, attachToRoot, component);
    }

    @NonNull
    public static LoyaltyBarcodeBinding bind(@NonNull View view) {
        return (LoyaltyBarcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_barcode_main);
    }
}
