/*
 * Builds the binding for a scrollable layout of two LinearLayout sections, three SwitchCompat
 * toggles and a text. mapBindings collects the ScrollView root and the six ids into seven slots.
 * Slots 1–6 reach NotificationCenterBinding in slot order, and no switch state is set here. The
 * only state kept is the root and a dirty flag that invalidateAll raises and executeBindings
 * clears.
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
 * Binds R.layout.frag_notification_center ("layout/frag_notification_center_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragNotificationCenterBinding extends NotificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_notification_center_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // For the first four ids the slot types alternate: 1 and 3 are LinearLayout, 2 and 4 are
        // SwitchCompat. Swapping an id between them fails the cast in the constructor.
        sViewsWithIds.put(R.id.pushNotificationsLayout, 1);
        sViewsWithIds.put(R.id.promotionsSwitch, 2);
        sViewsWithIds.put(R.id.orderStatusLayout, 3);
        sViewsWithIds.put(R.id.orderStatusSwitch, 4);
        sViewsWithIds.put(R.id.inAppNotificationsSwitch, 5);
        sViewsWithIds.put(R.id.fragNotificationCenterDataSharingOptInTv, 6);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragNotificationCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragNotificationCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it, so repeated invalidations
        // before it runs still lead to a single executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is updated here; resetting the flag is the whole pass, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
