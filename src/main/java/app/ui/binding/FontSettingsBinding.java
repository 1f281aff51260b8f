/*
 * Gives the developer font screen typed access to its three radio groups and its apply button.
 * Callers either inflate the layout through the inflate overloads or wrap an inflated root with
 * bind. The inflate overloads all end in inflateWithComponent and use the default binding
 * component unless one is passed. The subclass built for the layout fills the fields.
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
 * Views of the developer font settings: one radio group per font slot and the apply button. The layout is R.layout.frag_dev_settings_custom_fonts, bound by FragDevSettingsCustomFontsBinding.
 */
public abstract class FontSettingsBinding extends ViewDataBinding {
    /**
     * fontGroup0 to fontGroup2 are filled by position from the subclass constructor; because all
     * three arguments are RadioGroups, a mix-up in their order still compiles.
     */
    @NonNull
    public final android.widget.RadioGroup fontGroup0;
    @NonNull
    public final android.widget.RadioGroup fontGroup1;
    @NonNull
    public final android.widget.RadioGroup fontGroup2;
    @NonNull
    public final android.widget.Button applyButton;

    protected FontSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup fontGroup0
        , android.widget.RadioGroup fontGroup1
        , android.widget.RadioGroup fontGroup2
        , android.widget.Button applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontGroup0 = fontGroup0;
        this.fontGroup1 = fontGroup1;
        this.fontGroup2 = fontGroup2;
        this.applyButton = applyButton;
    }

    /**
     * Returns an unattached root; LayoutInflater drops the root's layout params when no parent is
     * given.
     */
    @NonNull
    public static FontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FontSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_dev_settings_custom_fonts is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<FontSettingsBinding>inflateInternal(inflater, R.layout.frag_dev_settings_custom_fonts, root, attachToRoot, component);
    }

    /**
     * Accepts only the root of a frag_dev_settings_custom_fonts inflation.
     */
    @NonNull
    public static FontSettingsBinding bind(@NonNull View view) {
        return (FontSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_dev_settings_custom_fonts);
    }
}
