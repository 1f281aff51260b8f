/*
 * Wraps one selectable payment card row and gives callers its five views as final fields. A caller
 * gets an instance by inflating view_payment_selectable_card through one of the inflate overloads,
 * all of which end in inflateWithComponent. Handing an already inflated row to bind gives one too.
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
 * Views of one selectable payment card row: container, card image and text, change link and remove image. The layout is R.layout.view_payment_selectable_card, bound by ViewPaymentSelectableCardBinding.
 */
public abstract class PaymentSelectableCardViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView cardText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView changeButton;
    @NonNull
    public final android.widget.ImageView removeCardImage;

    /**
     * Fields are assigned after the base constructor and are final, so the views a binding points
     * at cannot change afterwards.
     */
    protected PaymentSelectableCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , android.widget.ImageView cardImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView cardText
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView changeButton
        , android.widget.ImageView removeCardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.changeButton = changeButton;
        this.removeCardImage = removeCardImage;
    }

    @NonNull
    public static PaymentSelectableCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the row is returned unattached, so the
        // caller must add it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSelectableCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless one was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentSelectableCardViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.view_payment_selectable_card is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentSelectableCardViewBinding>inflateInternal(inflater, R.layout.view_payment_selectable_card, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentSelectableCardViewBinding bind(@NonNull View view) {
        // Casts the result of the base bind, which selects the binding class from
        // view_payment_selectable_card; a view from another layout does not fit this cast.
        return (PaymentSelectableCardViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_payment_selectable_card);
    }
}
