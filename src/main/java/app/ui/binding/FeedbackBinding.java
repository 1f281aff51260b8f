/*
 * Holds the views of the feedback page so callers can reach the rating widget, comment field and
 * submit button without lookups. The inflate overloads narrow down to inflateWithComponent, which
 * asks ViewDataBinding.inflateInternal to inflate the layout and return the binding built for it.
 * bind does the same for a view that is already inflated. The fields are filled once, by the
 * protected constructor that the concrete subclass calls.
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
 * Views of the feedback page: logo, header, rating prompt, customer-voice rating, comment and submit buttons. The layout is R.layout.frag_feedback, bound by FragFeedbackBinding.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * backgroundView is typed as a plain View, so only generic View methods are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView headerText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView ratingPrompt;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.customerVoice.CustomerVoiceWidget customerVoice;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText comment;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView disclaimerText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock submitButton;

    /**
     * The eight view arguments are taken by position. Reordering parameters here without changing
     * the subclass's call still compiles, but it silently swaps views of the same type, such as
     * headerText and ratingPrompt.
     */
    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backgroundView
        , android.widget.ImageView logoImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView headerText
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView ratingPrompt
        , com.norsarel.ao.core.ui.custom.widget.customerVoice.CustomerVoiceWidget customerVoice
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText comment
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView disclaimerText
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.logoImage = logoImage;
        this.headerText = headerText;
        this.ratingPrompt = ratingPrompt;
        this.customerVoice = customerVoice;
        this.comment = comment;
        this.disclaimerText = disclaimerText;
        this.submitButton = submitButton;
    }

    /**
     * With a null parent, LayoutInflater drops the layout params of the XML root; callers that
     * need them should use the overload that takes a root.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot has an effect only when root is non-null; with true, the inflated view is added
     * to root.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_feedback is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.frag_feedback, root, attachToRoot, component);
    }

    /**
     * Expects the root view of a frag_feedback inflation; if that view already has a binding,
     * DataBindingUtil returns the existing one.
     */
    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return (FeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_feedback);
    }
}
