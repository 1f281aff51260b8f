package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.TipSelector;

/**
 * Views of the tip page: three preset tip selectors, the custom tip inputs, the progress bar, the
 * payment summary and the done button. The layout is R.layout.frag_base_tip, bound by
 * PaymentTipsBinding, whose constructor passes the views in the order of the parameters below.
 */
public abstract class PaymentTipsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBlock doneButton;
    @NonNull
    public final PaymentSummaryWidget fragBaseTipPaymentSummaryW;
    /**
     * The title text; its content description carries the tip summary.
     */
    @NonNull
    public final CustomTextView tipDescriptionView;
    /**
     * The custom tip amount input.
     */
    @NonNull
    public final FloatingEditText customTipEditor;
    /**
     * The custom tip percent input; focus moves here from the amount input.
     */
    @NonNull
    public final FloatingEditText nextFocusView;
    @NonNull
    public final CustomTextView customTipLabel;
    /**
     * Groups the selectors and custom inputs, hidden while the progress bar shows.
     */
    @NonNull
    public final Group tipSelectorContainer;
    @NonNull
    public final CustomTextView tipSubtitleView;
    @NonNull
    public final ProgressBar fragTipProgressPb;
    @NonNull
    public final TipSelector fragTipSelector1;
    @NonNull
    public final TipSelector fragTipSelector2;
    @NonNull
    public final TipSelector fragTipSelector3;

    protected PaymentTipsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBlock doneButton
        , PaymentSummaryWidget fragBaseTipPaymentSummaryW
        , CustomTextView tipDescriptionView
        , FloatingEditText customTipEditor
        , FloatingEditText nextFocusView
        , CustomTextView customTipLabel
        , Group tipSelectorContainer
        , CustomTextView tipSubtitleView
        , ProgressBar fragTipProgressPb
        , TipSelector fragTipSelector1
        , TipSelector fragTipSelector2
        , TipSelector fragTipSelector3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.fragBaseTipPaymentSummaryW = fragBaseTipPaymentSummaryW;
        this.tipDescriptionView = tipDescriptionView;
        this.customTipEditor = customTipEditor;
        this.nextFocusView = nextFocusView;
        this.customTipLabel = customTipLabel;
        this.tipSelectorContainer = tipSelectorContainer;
        this.tipSubtitleView = tipSubtitleView;
        this.fragTipProgressPb = fragTipProgressPb;
        this.fragTipSelector1 = fragTipSelector1;
        this.fragTipSelector2 = fragTipSelector2;
        this.fragTipSelector3 = fragTipSelector3;
    }

    @NonNull
    public static PaymentTipsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentTipsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentTipsBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_base_tip is the layout that DataBinderMapperImpl pairs with PaymentTipsBinding.
        return ViewDataBinding.<PaymentTipsBaseBinding>inflateInternal(inflater, R.layout.frag_base_tip, root, attachToRoot, component);
    }
}
