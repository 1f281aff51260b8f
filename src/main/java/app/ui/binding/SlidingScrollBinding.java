/*
 * Exposes a scrolling form page inside a SlidingRelativeLayout: a ScrollView, a LinearLayout for
 * content, a button block and the binding of an included customer-info layout. It inflates the
 * page layout with no parent and attachToRoot false, so the caller adds the root view to a
 * hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SlidingScrollBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.sliding.SlidingRelativeLayout slidingLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Binding of an included layout, built by SlidingScrollBindingImpl from its include table. The
     * included layout's own views are reached through this field.
     */
    @Nullable
    public final FormFieldsBinding customerInfo;
    protected SlidingScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.layout.sliding.SlidingRelativeLayout slidingLayout
        , android.widget.LinearLayout contentLayout
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock
        , android.widget.ScrollView scrollView, FormFieldsBinding customerInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingLayout = slidingLayout;
        this.contentLayout = contentLayout;
        this.buttonBlock = buttonBlock;
        this.scrollView = scrollView;
        this.customerInfo = customerInfo;
    }

    /**
     * Shortcut for inflateWithComponent with a null component.
     */
    @NonNull
    public static SlidingScrollBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * With no parent, the root element's layout_ attributes do not become LayoutParams until the
     * view is added to a container.
     */
    @NonNull
    public static SlidingScrollBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (SlidingScrollBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.frag_customer_info, null, false, component);
    }

}
