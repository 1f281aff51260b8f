/*
 * Typed view holder for the card management layout, exposing its card widget and button block. Its
 * inflate helpers ask the binding runtime to inflate that layout and return the matching concrete
 * binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.payment.ManageCreditCardWidget;

import com.norsarel.ao.core.R;

public abstract class ManageCreditCardBinding extends ViewDataBinding {

    public final ManageCreditCardWidget creditCardWidget;
    public final ButtonBlock buttonBlock;

    protected ManageCreditCardBinding(Object bindingComponent, View root, int localFieldCount
        , ManageCreditCardWidget creditCardWidget
        , ButtonBlock buttonBlock
    ) {
        super(bindingComponent, root, localFieldCount);
        this.creditCardWidget = creditCardWidget;
        this.buttonBlock = buttonBlock;
    }

    public static ManageCreditCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ManageCreditCardBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates detached, with no parent; the caller attaches the returned root.
        return (ManageCreditCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_card_management, null, false, component);
    }

}
