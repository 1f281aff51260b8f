package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

/**
 * Views of one loyalty offer row: title, a constraint placeholder, a divider and the message. The
 * layout is R.layout.view_clutch_loyalty_offer, bound by PlaceholderBinding, whose constructor
 * passes the views in the order of the parameters below.
 */
public abstract class PlaceholderBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView messageText;
    /**
     * The layout root (slot 0).
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final Placeholder placeholder;

    protected PlaceholderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView messageText
        , ConstraintLayout constraintLayout
        , CustomTextView titleText
        , View divider
        , Placeholder placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.placeholder = placeholder;
    }

    @NonNull
    public static PlaceholderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return ViewDataBinding.<PlaceholderBaseBinding>inflateInternal(inflater, R.layout.view_clutch_loyalty_offer, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
