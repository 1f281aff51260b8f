/*
 * Builds the binding for a review layout of 42 views. These are grouped into header and site
 * details, delivery details, account and customer sections, a checkbox and input fields including
 * a curbside group, a line-item container, payment summary labels and amounts, and the submit
 * controls. The public constructor asks mapBindings for 43 slots: the ScrollView root plus every
 * id below. The private constructor casts slots 1–42 and passes them to OrderReviewBinding in slot
 * order, keeping slot 0 here. No data expression touches any view, so the dirty flag only records
 * the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Binds R.layout.frag_order_review ("layout/frag_order_review_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragOrderReviewBinding extends OrderReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_order_review_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 42 without gaps, and the private constructor reads bindings[1]
        // through bindings[42] in the same order. Adding a view therefore means a new slot here, a
        // larger count in the public constructor and a new argument at the matching position.
        sViewsWithIds.put(R.id.headerImage, 1);
        sViewsWithIds.put(R.id.orderTypeHeader, 2);
        sViewsWithIds.put(R.id.siteNameView, 3);
        sViewsWithIds.put(R.id.siteAddressView, 4);
        sViewsWithIds.put(R.id.promiseTimeView, 5);
        sViewsWithIds.put(R.id.deliveryImage, 6);
        sViewsWithIds.put(R.id.deliveryLabel, 7);
        sViewsWithIds.put(R.id.deliveryAddress, 8);
        sViewsWithIds.put(R.id.deliveryInstructions, 9);
        sViewsWithIds.put(R.id.contactlessDeliveryView, 10);
        sViewsWithIds.put(R.id.accountSection, 11);
        sViewsWithIds.put(R.id.customerSection, 12);
        sViewsWithIds.put(R.id.optionCheckBox, 13);
        // Slots 14–18 and 20 are FloatingEditText inputs, slot 13 is a CustomCheckBox, and slot 19
        // is the Group that sits between them.
        sViewsWithIds.put(R.id.optionalInputField, 14);
        sViewsWithIds.put(R.id.tableNumber, 15);
        sViewsWithIds.put(R.id.curbsideMakeInput, 16);
        sViewsWithIds.put(R.id.curbsideModelInput, 17);
        sViewsWithIds.put(R.id.curbsideColorInput, 18);
        // curbsideGroup and submitControlsGroup (slots 19 and 42) are ConstraintLayout Group
        // helpers, which refer to other views by id rather than drawing content of their own.
        sViewsWithIds.put(R.id.curbsideGroup, 19);
        sViewsWithIds.put(R.id.specialInstructions, 20);
        sViewsWithIds.put(R.id.lineItemsContainer, 21);
        sViewsWithIds.put(R.id.paymentMethodLabel, 22);
        // Each summary row from slot 22 to 39 pairs a label slot with the value slot right after
        // it, for example subtotalLabel 24 with its amount in 25, or tipLabel 32 with 33. All
        // eighteen are cast to CustomTextView.
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummaryPaymentMethodResultTv, 23);
        sViewsWithIds.put(R.id.subtotalLabel, 24);
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummarySubtotalPriceTv, 25);
        sViewsWithIds.put(R.id.surchargeLabel, 26);
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummarySurchargePriceTv, 27);
        sViewsWithIds.put(R.id.feesLabel, 28);
        sViewsWithIds.put(R.id.feesPrice, 29);
        sViewsWithIds.put(R.id.taxLabel, 30);
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummaryTaxPriceTv, 31);
        sViewsWithIds.put(R.id.tipLabel, 32);
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummaryTipPriceTv, 33);
        sViewsWithIds.put(R.id.loyaltyDiscountLabel, 34);
        sViewsWithIds.put(R.id.loyaltyDiscountView, 35);
        sViewsWithIds.put(R.id.bankableDollarsLabel, 36);
        sViewsWithIds.put(R.id.bankableDollarsView, 37);
        sViewsWithIds.put(R.id.totalDueLabel, 38);
        sViewsWithIds.put(R.id.fragOrderReviewPaymentSummaryTotalDuePriceTv, 39);
        // Slots 40–42 make up the submit area: a ProgressBar, the ButtonBlock and a Group.
        sViewsWithIds.put(R.id.submittingView, 40);
        sViewsWithIds.put(R.id.submitButton, 41);
        sViewsWithIds.put(R.id.submitControlsGroup, 42);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragOrderReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 is slot 0 for the root plus 42 mapped ids; indexing bindings[42] needs at least
        // 43 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragOrderReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after the 0 field count must follow slot order exactly, because the base
        // constructor takes them by position. A misordered cast still compiles whenever the types
        // match, and two views would then land in each other's fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[2]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[7]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[8]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[9]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox) bindings[13]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[14]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[15]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[16]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[17]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[22]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[23]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[24]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[25]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[26]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[27]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[28]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[29]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[30]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[31]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[32]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[33]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[34]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[35]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[36]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[37]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[38]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[39]
                , (android.widget.ProgressBar) bindings[40]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[41]
                , (androidx.constraintlayout.widget.Group) bindings[42]
        );
        // Slot 0 is the ScrollView root; it is not passed to the base class and is kept only here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every slot is assigned, turning the -1 flag into 1 and asking for one
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so both -1 and 1 return true here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because no variable field exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change ever arrives, so the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
