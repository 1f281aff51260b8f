/*
 * Gives typed access to the views of the feedback-sent page. Both inflate overloads lead to
 * inflateWithComponent, which passes the layout id to ViewDataBinding.inflateInternal. bind
 * instead wraps a view that is already inflated. Either way, the concrete binding that the library
 * builds for the layout fills the final fields through the protected constructor.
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
 * Views of the page shown after feedback was sent: header, images, the three texts and the done button. The layout is R.layout.frag_feedback_success, bound by FragFeedbackSuccessBinding.
 */
public abstract class AppbarEventbus2Binding extends ViewDataBinding {
    /**
     * Final and set only by the constructor; the subclass passes in the views it found in the
     * inflated layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final android.widget.ImageView ivCoffeeIcon;
    @NonNull
    public final android.widget.ImageView ivFeedbackImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackTitle;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackType;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackDescription;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock button;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * concrete binding tracks; this class adds none of its own.
     */
    protected AppbarEventbus2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.widget.ImageView ivCoffeeIcon
        , android.widget.ImageView ivFeedbackImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackTitle
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackType
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView tvFeedbackDescription
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivCoffeeIcon = ivCoffeeIcon;
        this.ivFeedbackImage = ivFeedbackImage;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvFeedbackType = tvFeedbackType;
        this.tvFeedbackDescription = tvFeedbackDescription;
        this.button = button;
    }

    /**
     * Inflates with no parent and without attaching, so LayoutInflater does not apply the root
     * element's layout params until the caller adds the root to a container.
     */
    @NonNull
    public static AppbarEventbus2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the library's default binding component, which stays null unless the app has set one.
     */
    @NonNull
    public static AppbarEventbus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppbarEventbus2Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_feedback_success is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<AppbarEventbus2Binding>inflateInternal(inflater, R.layout.frag_feedback_success, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a frag_feedback_success inflation, the one carrying that
     * layout's tag; the cast holds because the binding built for that layout extends this class.
     */
    @NonNull
    public static AppbarEventbus2Binding bind(@NonNull View view) {
        return (AppbarEventbus2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_feedback_success);
    }
}
