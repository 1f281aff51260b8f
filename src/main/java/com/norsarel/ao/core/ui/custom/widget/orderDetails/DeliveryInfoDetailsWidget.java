/*
 * Shows a customer's delivery address and any delivery instructions. setupDeliveryInfoDetails
 * chooses between two address layouts, depending on whether the address has a favorite name. The
 * instructions group is shown only when the instructions text is non-empty. A null address leaves
 * every view as it was.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

/**
 * This is a custom view extending Layout.
 * Its purpose is to display the delivery address and delivery instructions.
 */
public final class DeliveryInfoDetailsWidget extends ConstraintLayout {

    /**
     * Filled by the injector call in the constructor. It formats the street and city/state/postal
     * lines.
     */
    @Inject public AddressFormatter addressFormatter;

    private ConstraintLayout addressContainer;
    private CustomTextView nameView;
    private CustomTextView streetView;
    private CustomTextView cityView;
    private Group instructionsGroup;
    private CustomTextView instructionsView;

    public DeliveryInfoDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        EngageDaggerManager.getInjector().inject(this);

        // Inflates into this view so the lookups below find the layout's children.
        View.inflate(context, R.layout.layout_delivery_info_details, this);
        addressContainer = findViewById(R.id.container_delivery_info_address);
        nameView = findViewById(R.id.text_delivery_info_name);
        streetView = findViewById(R.id.text_delivery_info_street);
        cityView = findViewById(R.id.text_delivery_info_city);
        instructionsGroup = findViewById(R.id.group_delivery_info_instructions);
        instructionsView = findViewById(R.id.text_delivery_info_instructions);
    }

    public final AddressFormatter getAddressFormatter() {
        return addressFormatter;
    }

    public final void setAddressFormatter(AddressFormatter addressFormatter) {
        this.addressFormatter = addressFormatter;
    }

    /**
     * Can be called again on the same widget. Each branch sets the texts and visibilities it
     * depends on.
     */
    public final void setupDeliveryInfoDetails(CustomerAddress address) {
        if(address != null) {
            // With no favorite name, the street address moves up into nameView and the city line
            // goes into streetView. cityView is hidden.
            if (address.getFavoriteAddressName() == null || address.getFavoriteAddressName().length() == 0) {
                nameView.setText(addressFormatter.getCustomerStreetAddress(address));
                streetView.setText(addressFormatter.getFormattedCityStateAndPostal(address));
                cityView.setVisibility(View.GONE);
            } else {
                // This branch sets each view VISIBLE explicitly. That way an earlier no-favorite
                // call, which hid cityView, does not leave the city line missing.
                nameView.setText(address.getFavoriteAddressName());
                nameView.setVisibility(View.VISIBLE);

                streetView.setText(addressFormatter.getCustomerStreetAddress(address));
                streetView.setVisibility(View.VISIBLE);

                cityView.setText(addressFormatter.getFormattedCityStateAndPostal(address));
                cityView.setVisibility(View.VISIBLE);
            }

            // Visibility is read back from the view's text after setting it. So null and ""
            // instructions both hide the group, while "Leave at door" shows it.
            instructionsView.setText(address.getDeliveryInstructions());
            instructionsGroup.setVisibility(
                    instructionsView.getText() == null || instructionsView.getText().length() == 0 ? View.GONE : View.VISIBLE
            );
        }
    }

}
