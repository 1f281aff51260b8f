/*
 * Exposes four text views inside a LinearLayout container and inflates that layout. The caller
 * chooses the parent and whether to attach to it. Passing a parent lets the layout's root keep its
 * LayoutParams when the view is built as a list row or inside a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView textOne;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView textTwo;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView textThree;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView textFour;
    /**
     * In InfoTextsBindingImpl, the container is also the layout's root view, so container and
     * getRoot() refer to the same view there.
     */
    protected InfoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView textOne
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView textTwo
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView textThree
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    /**
     * Delegates with a null component, leaving the default binding component in use.
     */
    @NonNull
    public static InfoTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true, the view is added to root during inflation; otherwise root only
     * supplies LayoutParams.
     */
    @NonNull
    public static InfoTextsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (InfoTextsBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.view_dev_api_calls_list_item, root, attachToRoot, component);
    }

}
