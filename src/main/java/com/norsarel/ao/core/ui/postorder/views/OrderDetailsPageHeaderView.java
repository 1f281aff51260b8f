/*
 * Header view for an order-details page that shows either a check-in destination picker or the
 * promised order time, plus formatted instructions. The constructor injects collaborators and
 * inflates the layout. bind() then looks up the child views, fills the instructions and picks a
 * branch from the mobile ordering type and whether the order is a delivery. bind() must run before
 * updateInstructions() or setCheckInDestinationSelectionListener(), because the view fields those
 * methods use are only assigned in bind(). Groups in the layout are hidden to match the chosen
 * branch.
 */
package com.norsarel.ao.core.ui.postorder.views;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.checkin.CheckInDestinationPicker;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import javax.inject.Inject;

import images.ImageLoader;
import com.norsarel.ao.core.R;

public final class OrderDetailsPageHeaderView extends ConstraintLayout {
    /**
     * Public so the injector can assign it; set in the constructor before any bind() call can
     * happen.
     */
    @Inject public IOrderDetailsFormatter orderDetailsFormatter;
    @Inject public IStringsManager stringsManager;
    @Inject public TimeFormatter timeFormatter;
    @Inject public ImageLoader imageLoader;
    @Inject public ISettingsButler settingsButler;

    /**
     * Looked up in bind(), so it stays null until bind() has run once.
     */
    private CheckInDestinationPicker checkInDestinationPicker;
    private CustomTextView instructionsView;
    private PendingOrder pendingOrder;

    public OrderDetailsPageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens in the constructor, so the formatter, strings and settings fields are
        // ready by the time a caller binds an order.
        EngageDaggerManager.getInjector().inject(this);
        // Inflating with this as root attaches the layout's children to this view, which lets the
        // findViewById calls in bind() find them.
        inflate(context, R.layout.view_order_details_page_header, this);
    }

    public void bind(PendingOrder pendingOrder) {
        this.pendingOrder = pendingOrder;
        checkInDestinationPicker = findViewById(R.id.check_in_destination_picker);
        instructionsView = findViewById(R.id.instructions_text);
        // setJustificationMode and the LineBreaker constant exist only from API 29 (Q). Older
        // devices skip this and keep the default, unjustified text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            instructionsView.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }

        updateInstructions(pendingOrder);

        // Ordering type 1 or any delivery order shows the promised time and hides the picker. For
        // example, type 0 with a pickup order falls to the else branch and binds the picker.
        if (settingsButler.getMobileOrderingType() == 1 || pendingOrder.isDeliveryOrder()) {
            setupTimeSelectionViews(pendingOrder);

            checkInDestinationPicker.setVisibility(GONE);
        } else {
            setupCheckInViews(pendingOrder);
        }

        Group checkInHoursGroup = findViewById(R.id.check_in_hours_group);
        // The null check lets layouts without this group work. The group is hidden only for type 0
        // non-delivery orders, so a type 2 pickup order still binds the picker but keeps the hours
        // group visible.
        if(null != checkInHoursGroup ) {
            if (settingsButler.getMobileOrderingType() == 0 && !pendingOrder.isDeliveryOrder()) {
                checkInHoursGroup.setVisibility(GONE);
            }
        }

        Group deliveryTimeDateGroup = findViewById(R.id.delivery_time_date_group);
        if(null != deliveryTimeDateGroup ) {
            // Opposite of the time-selection branch, so this group is hidden exactly when
            // the promised time views are not filled.
            if (!(settingsButler.getMobileOrderingType() == 1 || pendingOrder.isDeliveryOrder())) {
                deliveryTimeDateGroup.setVisibility(GONE);
            }
        }
    }

    /**
     * Public so the text can be refreshed for a changed order after bind(). It depends on
     * instructionsView having been set by bind().
     */
    public void updateInstructions(PendingOrder pendingOrder) {
        instructionsView.setText(orderDetailsFormatter.getHeaderInstructions(pendingOrder));
    }

    private void setupCheckInViews(PendingOrder order) {
        // The picker receives the order's site id separately as well as the whole order.
        checkInDestinationPicker.bindPendingOrder(order.getSite().getId(), order);
    }

    /**
     * Each lookup is null-checked, so a layout lacking any of these three text views simply skips
     * it. Both date and time come from the same promise date-time.
     */
    private void setupTimeSelectionViews(PendingOrder pendingOrder) {
        NoloOrder order = pendingOrder.getOrder();
        CustomTextView deliveryTimeView = findViewById(R.id.order_mode_text);
        if (null != deliveryTimeView) {
            deliveryTimeView.setText(stringsManager.get(getStringResIdForOrderMode(order.getOrderMode())));
        }

        CustomTextView dateTextView = findViewById(R.id.promise_date_text);
        if (null != dateTextView) {
            dateTextView.setText(timeFormatter.getShortFormattedOrderDay(order.getPromiseDateTime()));
        }

        CustomTextView timeTextView = findViewById(R.id.promise_time_text);
        if (null != timeTextView) {
            timeTextView.setText(timeFormatter.getFormattedTimeOnly(order.getPromiseDateTime()));
        }
    }

    /**
     * Mode 2 (delivery) maps to the delivery label and mode 4 (curbside) to the curbside label.
     * Every other value, including unknown ones, gets the take-out label.
     */
    private int getStringResIdForOrderMode(int orderMode) {
        switch (orderMode) {
            case 2:
                return R.string.delivery_time_label;
            case 4:
                return R.string.curbside_time_label;
            default:
                return R.string.take_out_time_label;
        }
    }

    /**
     * These accessors let callers read or replace the injected collaborators. A replaced one is
     * used on the next bind() or updateInstructions() call.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public IOrderDetailsFormatter getOrderDetailsFormatter() {
        return orderDetailsFormatter;
    }

    public ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    public IStringsManager getStringsManager() {
        return stringsManager;
    }

    public TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOrderDetailsFormatter(IOrderDetailsFormatter orderDetailsFormatter) {
        this.orderDetailsFormatter = orderDetailsFormatter;
    }

    public void setStringsManager(IStringsManager stringsManager) {
        this.stringsManager = stringsManager;
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }

    public void setSettingsButler(ISettingsButler settingsButler) { this.settingsButler = settingsButler; }

    /**
     * Requires bind() to have run first, since the picker field is only assigned there. The
     * listener is attached even when bind() hid the picker.
     */
    public void setCheckInDestinationSelectionListener(@NonNull CheckInDestinationPicker.SelectionListener destinationSelectionListener) {
        checkInDestinationPicker.setSelectionListener(destinationSelectionListener);
    }
}
