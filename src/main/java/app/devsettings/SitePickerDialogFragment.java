/*
 * Dialog that shows the supplied site ids in a NumberPicker and reports a choice through a
 * replaceable callback when the confirm button is tapped. The ids go into the fragment arguments,
 * so a recreated dialog reads them back in onCreate. The callback is not saved and falls back to a
 * no-op listener. The picker position is tracked in a shared IntRef that the value-changed
 * listener updates and the confirm handler reads before dismissing.
 */
package app.devsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.EngageDialogBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Dialog that lets the user pick one of the given site ids.
 */
public final class SitePickerDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Reset from the arguments in onCreate; if there are no arguments, requireArguments throws
     * IllegalStateException.
     */
    private Integer[] siteIds;
    /**
     * Never null: it starts as the no-op listener, and setOnSelected rejects null.
     */
    private Function1<? super Integer, Unit> onSelected;
    private EngageDialogBinding binding;

    public SitePickerDialogFragment(Integer[] siteIds) {
        // Chains to the no-arg constructor first so the default callback is in place.
        this();
        Intrinsics.checkNotNullParameter(siteIds, "siteIds");
        this.siteIds = siteIds;
        Bundle arguments = new Bundle();
        // Stored as Serializable so onCreate can restore the array after the fragment is
        // recreated.
        arguments.putSerializable("siteIds", siteIds);
        setArguments(arguments);
    }

    /**
     * The form the fragment manager recreates the dialog with; onCreate takes the ids back from the
     * arguments, and the owner sets the callback again.
     */
    public SitePickerDialogFragment() {
        this.onSelected = (Function1)SitePickerDialogFragment.NoOpSelectionListener.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        siteIds = (Integer[]) requireArguments().getSerializable("siteIds");
    }

    public final void setOnSelected(Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onSelected = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EngageDialogBinding inflate = EngageDialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }

        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EngageDialogBinding engageDialogBinding = binding;
        if (engageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            engageDialogBinding = null;
        }

        // Picker values are positions from 0 to length - 1, not the ids; for example, ids {12, 40,
        // 7} give a range of 0 to 2.
        engageDialogBinding.amountPicker.setMinValue(0);
        engageDialogBinding = binding;
        if (engageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            engageDialogBinding = null;
        }

        engageDialogBinding.amountPicker.setMaxValue(this.siteIds.length - 1);
        engageDialogBinding = binding;
        if (engageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            engageDialogBinding = null;
        }

        Collection<String> displayedValues = new ArrayList<>(this.siteIds.length);
        for (Integer siteId : this.siteIds) {
            displayedValues.add(String.valueOf(siteId.intValue()));
        }

        // The displayed labels replace the position numbers, so in that example position 1 shows
        // 40.
        engageDialogBinding.amountPicker.setDisplayedValues(displayedValues.toArray(new String[0]));
        // Starts at 0, so confirming without turning the picker selects the first entry.
        IntRef index = new IntRef();
        engageDialogBinding = binding;
        if (engageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            engageDialogBinding = null;
        }

        engageDialogBinding.amountPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPickerValueChanged(index, (NumberPicker) picker, oldVal, newVal));

        engageDialogBinding = binding;
        if (engageDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            engageDialogBinding = null;
        }

        // The confirm listener shares the same IntRef as the value listener, so it sees the latest
        // position.
        engageDialogBinding.engageButton.setButtonOnClickListener(v -> onConfirmClicked(this, index, v));
    }

    /** Updates NumberPicker index when selection changes. */
    private static final void onPickerValueChanged(IntRef index, NumberPicker numberPicker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(index, "$index");
        // Holds the new position, not the site id.
        index.element = newVal;
    }

    /** Calls selection callback and closes dialog when confirm is tapped. */
    private static final void onConfirmClicked(SitePickerDialogFragment fragment, IntRef index, View theView) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(index, "$index");
        // The callback receives the position, so picking 40 in the example passes 1.
        fragment.onSelected.invoke(index.element);
        // Dismiss comes after the callback, so the dialog closes only once the owner has handled
        // the choice.
        fragment.dismiss();
    }

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static final class NoOpSelectionListener extends Lambda implements Function1 {
        /**
         * Shared default callback that ignores the value, so confirming before setOnSelected only
         * closes the dialog.
         */
        public static final NoOpSelectionListener INSTANCE;

        public NoOpSelectionListener() {
            super(1);
        }

        public final void onSelected(int it) {
        }

        @Override
        public Object invoke(Object arg) {
            // Unboxes the argument via Number, so a non-numeric argument throws
            // ClassCastException.
            this.onSelected(((Number)arg).intValue());
            return Unit.INSTANCE;
        }

        static {
            NoOpSelectionListener listener = new NoOpSelectionListener();
            INSTANCE = listener;
        }
    }
}
