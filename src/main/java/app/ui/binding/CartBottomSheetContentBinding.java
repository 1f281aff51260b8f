/*
 * Concrete binding for the cart bottom sheet layout that only resolves views; it binds no
 * variables and observes nothing. The public constructor walks the inflated tree once into a
 * fourteen-slot array, and the private constructor casts each slot into the base class's fields.
 * The dirty-flag methods let the runtime run one empty binding pass after construction. Every
 * later view update is left to callers, who use the inherited fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.upsell.UpsellWidget;
import com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget;
import com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget;

import com.norsarel.ao.core.R;

public class CartBottomSheetContentBinding extends CartBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids use 1 to 13 and the array needs 14 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartCloseImage, 1);
        sViewsWithIds.put(R.id.cartScrollView, 2);
        sViewsWithIds.put(R.id.cartItemsWidget, 3);
        sViewsWithIds.put(R.id.cartUpsellWidget, 4);
        sViewsWithIds.put(R.id.cartDetailsWidget, 5);
        sViewsWithIds.put(R.id.cartFooterLayout, 6);
        sViewsWithIds.put(R.id.cartTaxText, 7);
        sViewsWithIds.put(R.id.cartSubtotalText, 8);
        sViewsWithIds.put(R.id.cartTotalText, 9);
        sViewsWithIds.put(R.id.cartTipText, 10);
        sViewsWithIds.put(R.id.cartServiceFeeText, 11);
        sViewsWithIds.put(R.id.cartTitleText, 12);
        sViewsWithIds.put(R.id.cartCheckoutButton, 13);
    }

    public CartBottomSheetContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 must cover the root slot plus the highest index in sViewsWithIds, or some
        // views would have no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CartBottomSheetContentBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, subtotalText
        // comes from slot 8 because cartSubtotalText is mapped to 8, while taxText, next in the
        // list, comes from slot 7.
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (ButtonBlock) bindings[13]
        , (ImageView) bindings[1]
        , (CartBottomSheetDetailsWidget) bindings[5]
        , (CustomTextView) bindings[12]
        , (NestedScrollView) bindings[2]
        , (CartBottomSheetItemsWidget) bindings[3]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[11]
        , (UpsellWidget) bindings[4]
        );
        // Clears the root's tag so setRootTag can then store this binding on the root, letting it
        // be looked up from the view later.
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // No variables are declared, so every id is reported as set, as generated code does.

        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false ;
    }
}
