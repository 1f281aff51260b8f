/*
 * Builds the payment page binding by collecting 25 views by id from the inflated layout and
 * passing them to PaymentFragmentBinding, which exposes them as fields. mapBindings fills a
 * 26-slot array: slot 0 is the root and every other slot comes from sViewsWithIds. The private
 * constructor then casts each slot to the type the parent expects. Nothing is observed and no
 * variable is bound, so the dirty flag only tracks the first pass, which invalidateAll schedules
 * and executeBindings clears.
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
 * Binds R.layout.frag_base_payment ("layout/frag_base_payment_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragBasePaymentBinding extends PaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; adding a view needs a new, unused slot here and a larger
     * count in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_base_payment_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storedValueWidget, 1);
        sViewsWithIds.put(R.id.storedValueToggle, 2);
        sViewsWithIds.put(R.id.physicalStoredValueWidget, 3);
        sViewsWithIds.put(R.id.physicalStoredValueToggle, 4);
        sViewsWithIds.put(R.id.loyaltyCheckbox, 5);
        sViewsWithIds.put(R.id.offersDivider, 6);
        sViewsWithIds.put(R.id.offersAndCouponWidget, 7);
        sViewsWithIds.put(R.id.onlinePaymentButton, 8);
        sViewsWithIds.put(R.id.cardSectionView, 9);
        sViewsWithIds.put(R.id.cardOption, 10);
        sViewsWithIds.put(R.id.cardRadio, 11);
        sViewsWithIds.put(R.id.cardImage, 12);
        sViewsWithIds.put(R.id.cardLabel, 13);
        sViewsWithIds.put(R.id.cardDetails, 14);
        sViewsWithIds.put(R.id.creditCardWidget, 15);
        sViewsWithIds.put(R.id.payAtStoreDivider, 16);
        sViewsWithIds.put(R.id.payAtStoreOption, 17);
        sViewsWithIds.put(R.id.payAtStoreRadio, 18);
        sViewsWithIds.put(R.id.payAtStoreImage, 19);
        sViewsWithIds.put(R.id.payAtStoreLabel, 20);
        sViewsWithIds.put(R.id.payAtStoreMessage, 21);
        sViewsWithIds.put(R.id.payAtStoreDetails, 22);
        sViewsWithIds.put(R.id.fragBasePaymentSummaryW, 23);
        sViewsWithIds.put(R.id.buttonBlock, 24);
        // Slot 25 is the highest one, which is why the public constructor asks mapBindings for 26
        // slots.
        sViewsWithIds.put(R.id.braintreeCreditCardWidget, 25);
    }

    /**
     * The root is kept only so its tag can be cleared; the parent does not receive it as a field.
     */
    @NonNull
    private final com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * sIncludes is null, so the layout has no included bindings to map.
     */
    public FragBasePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragBasePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. bindings[25], the
        // Braintree card widget, goes sixteenth, right after bindings[15], the credit-card widget,
        // and the slots resume at 16 after it. Each cast throws ClassCastException at construction
        // if the view under that id has another type. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidget) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView) bindings[5]
                , (android.view.View) bindings[6]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[13]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[14]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidget) bindings[15]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidget) bindings[25]
                , (android.view.View) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[20]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[21]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[22]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget) bindings[23]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[24]
        );
        // Slot 0 holds the root view that mapBindings was given.
        this.mboundView0 = (com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single binding pass; until it runs, hasPendingBindings returns true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, since the layout declares no variables; the result is
     * true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered (the field count is 0), so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is clearing the flag under the same lock that the other methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
