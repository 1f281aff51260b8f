/*
 * Abstract view holder for the map-based address form. It exposes the button block, checkbox,
 * title, three text fields, a group, a guideline, the map, the scroll container and five separator
 * views, plus a protected AddressViewModel slot. The subclass fills the views once through the
 * constructor and implements setViewModel. Its binding pass then reads the model from that
 * protected field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import viewmodel.AddressViewModel;

public abstract class MapCheckoutBinding extends ViewDataBinding {

    public final ButtonBlock buttonBlock;
    public final CustomCheckBox checkBox;
    public final CustomTextView titleText;
    public final FloatingEditText fieldOne;
    public final FloatingEditText fieldTwo;
    public final FloatingEditText fieldThree;
    public final Group group;
    public final MapView mapView;
    public final ScrollView scrollView;
    public final Guideline guideline;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    public final View separatorFour;
    public final View separatorFive;
    /**
     * May be null. The subclass's binding pass then treats the checkbox as unchecked, uses button
     * state 0 and leaves both groups visible.
     */
    protected AddressViewModel viewModel;

    protected MapCheckoutBinding(Object bindingComponent, View root, int localFieldCount
        , ButtonBlock buttonBlock
        , Guideline guideline
        , Group group
        , FloatingEditText fieldOne
        , FloatingEditText fieldTwo
        , CustomCheckBox checkBox
        , CustomTextView titleText
        , FloatingEditText fieldThree
        , MapView mapView
        , ScrollView scrollView
        , View separatorOne
        , View separatorTwo
        , View separatorThree
        , View separatorFour
        , View separatorFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBlock = buttonBlock;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.group = group;
        this.mapView = mapView;
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
    }

    /**
     * Abstract so the concrete binding can register the model for change tracking as it stores it.
     * setVariable routes BR.viewModel here.
     */
    public abstract void setViewModel(AddressViewModel viewModel);


}
