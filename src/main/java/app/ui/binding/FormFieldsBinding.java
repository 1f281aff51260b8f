/*
 * Abstract holder for a form layout's views: a switch, a checkbox, three labels, three section
 * containers and six floating text fields, each stored as a public final reference. A subclass
 * resolves the views and passes them to the constructor once. There are no inflate helpers,
 * variables or observed fields here, so callers read and drive these views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final CustomCheckBox checkBox;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final SwitchCompat switchCompat;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final FloatingEditText fieldOne;
    public final FloatingEditText fieldTwo;
    public final FloatingEditText fieldThree;
    public final FloatingEditText fieldFour;
    public final FloatingEditText fieldFive;
    public final FloatingEditText fieldSix;

    /**
     * Parameters arrive in a different order from the fields. Six share the FloatingEditText type
     * and three the CustomTextView type, so a subclass that passes them out of order still
     * compiles but binds the wrong view. SwitchFormBinding depends on this exact order.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchCompat switchCompat
        , FloatingEditText fieldOne
        , CustomTextView labelOne
        , FloatingEditText fieldTwo
        , FloatingEditText fieldThree
        , FloatingEditText fieldFour
        , CustomCheckBox checkBox
        , CustomTextView labelTwo
        , LinearLayout sectionOne
        , LinearLayout sectionTwo
        , FloatingEditText fieldFive
        , CustomTextView labelThree
        , LinearLayout sectionThree
        , FloatingEditText fieldSix
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.switchCompat = switchCompat;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
    }


}
