/*
 * Shows one pending order, looked up by the id in its arguments, and rebuilds the whole screen
 * from the order butler on every resume. onResume binds the header, summary, total, store,
 * delivery and driver widgets and wires the check-in and cancel buttons; both actions end in
 * onOrderDone, which leaves the screen, or onFailure, which shows a notification. For a delivery
 * order, onResume also registers a receiver for the status broadcast and schedules a status check,
 * and onPause undoes the registration, so the driver widget is refreshed only while the screen is
 * in front.
 */
package app.checkout.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.checkout.OrderCheckInTasker;
import app.checkout.OrderCheckout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryDriverInfoWidget;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryInfoDetailsWidget;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.OrderSummaryDetailsWidget;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreDetailsWidget;
import com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A pending order ("pending_order_id", PendingOrderParams): its status header, items and totals,
 * the store (map, directions, call) and, for a delivery, the address and the driver. From here the
 * order is checked in on arrival or cancelled while the site allows it.
 */
public class OrderDetailsFragment extends BasePageFragment {

    AddressFormatter addressFormatter;
    GetOrderTasker orderTasker;
    MoneyFormatter moneyFormatter;
    IOrderButler orderButler;
    IOrderFormatter orderFormatter;
    IPaymentButler paymentButler;
    OrderCheckout submitOrderCoordinator;
    TimeFormatter timeFormatter;
    /**
     * Only these three fields are marked for injection; OrderDetailsFragment_MembersInjector
     * writes them by name, so renaming one or making it private needs that class changed too.
     */
    @Inject
    CancelOrderTasker cancelOrderTasker;
    @Inject
    OrderCheckInTasker checkInOrderCoordinator;
    @Inject
    DeliveryStatusServiceManager deliveryStatusServiceManager;

    /** Shows the driver again when the delivery status job has stored the statuses it fetched. */
    private final BroadcastReceiver deliveryStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // The order is read again when the broadcast arrives, so the driver widget shows what
            // the status job stored rather than the copy bound in onResume; if the view is already
            // gone nothing is drawn.
            PendingOrder pendingOrder = orderButler.getPendingOrder(getArguments().getInt("pending_order_id", -1));
            if (pendingOrder != null && getView() != null) {
                ((DeliveryDriverInfoWidget) getView().findViewById(R.id.order_details_driver)).setupDeliveryDriverInfo(pendingOrder);
            }
        }
    };
    /**
     * True only between a register in onResume and the matching unregister in onPause; pickup
     * orders never set it.
     */
    private boolean deliveryStatusReceiverRegistered;

    @Override
    protected String getFragmentLabel() {
        return "Order Details";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_order_details, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments or without the key the id is -1, and when the butler has no order for
        // the id the screen closes instead of drawing.
        int orderId = getArguments() != null ? getArguments().getInt("pending_order_id", -1) : -1;
        PendingOrder pendingOrder = orderButler.getPendingOrder(orderId);
        View view = getView();
        if (pendingOrder == null || view == null) {
            navigateUp();
            return;
        }
        // Each resume shows the order as the butler has it now (the delivery job updates it).
        OrderDetailsPageHeaderView header = view.findViewById(R.id.order_details_header);
        header.bind(pendingOrder);
        // Where the header offers the destination picker, the button named after the picked
        // destination checks the order in.
        Button checkIn = view.findViewById(R.id.order_details_check_in);
        // Check-in is offered only for orders that are not deliveries and only when the mobile
        // ordering type is not 1; otherwise the button is hidden and gets no listener.
        boolean checksIn = settingsButler.getMobileOrderingType() != 1 && !pendingOrder.isDeliveryOrder();
        checkIn.setVisibility(checksIn ? View.VISIBLE : View.GONE);
        if (checksIn) {
            checkIn.setText(header.getOrderDetailsFormatter().getOrderDetailsButtonText(pendingOrder));
            // Picking a destination in the header changes the wording the formatter returns for
            // the same order, so the button text is computed again.
            header.setCheckInDestinationSelectionListener(destination ->
                    checkIn.setText(header.getOrderDetailsFormatter().getOrderDetailsButtonText(pendingOrder)));
            // Success closes the screen, a failure shows the notification it carries, and the last
            // callback does nothing.
            checkIn.setOnClickListener(v -> checkInOrderCoordinator.checkInNearSite(pendingOrder.getSite(), pendingOrder,
                    this::onOrderDone, this::onFailure, () -> Unit.INSTANCE));
        }
        Button cancel = view.findViewById(R.id.order_details_cancel);
        cancel.setText(stringsManager.get(R.string.order_details_cancel));
        // Visibility is decided once per resume; a cancel that fails shows a fixed message and
        // keeps the screen open.
        cancel.setVisibility(orderButler.canCancelPendingOrder(0, orderId) ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> cancelOrderTasker.cancelPendingOrder(pendingOrder.getOrder(), this::onOrderDone,
                () -> onFailure(Notification.buildFromStringResource(R.string.order_details_cancel_failed).build())));
        ((OrderSummaryDetailsWidget) view.findViewById(R.id.order_details_summary)).setupOrderSummaryDetails(pendingOrder);
        // The total the order was placed with (its financial summary, else the order's own total).
        BigDecimal total = pendingOrder.getFinancialSummary() != null ? pendingOrder.getFinancialSummary().getTotal()
                : pendingOrder.getOrder().getTotalAmount();
        ((TextView) view.findViewById(R.id.order_details_total)).setText(
                stringsManager.get(R.string.cart_item_total_description) + " " + moneyFormatter.format(total));
        ((StoreDetailsWidget) view.findViewById(R.id.order_details_store)).setupStoreDetails(pendingOrder);
        DeliveryInfoDetailsWidget delivery = view.findViewById(R.id.order_details_delivery);
        // The address widget is hidden for pickup orders, and for a delivery with no location it
        // stays visible but is not filled.
        delivery.setVisibility(pendingOrder.isDeliveryOrder() ? View.VISIBLE : View.GONE);
        if (pendingOrder.isDeliveryOrder() && pendingOrder.getDeliveryLocation() != null) {
            delivery.setupDeliveryInfoDetails(pendingOrder.getDeliveryLocation());
        }
        DeliveryDriverInfoWidget driver = view.findViewById(R.id.order_details_driver);
        driver.setVisibility(pendingOrder.isDeliveryOrder() ? View.VISIBLE : View.GONE);
        if (pendingOrder.isDeliveryOrder()) {
            driver.setupDeliveryDriverInfo(pendingOrder);
            // The receiver is registered before the check is scheduled, so a broadcast sent by the
            // job cannot arrive unheard; not exported, it takes only broadcasts from inside the
            // app.
            ContextCompat.registerReceiver(context, deliveryStatusReceiver,
                    new IntentFilter("deliveryStatusCallCompleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
            deliveryStatusReceiverRegistered = true;
            deliveryStatusServiceManager.scheduleDeliveryStatusCheck(context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws, hence the flag; clearing it lets
        // the next resume register again.
        if (deliveryStatusReceiverRegistered) {
            context.unregisterReceiver(deliveryStatusReceiver);
            deliveryStatusReceiverRegistered = false;
        }
    }

    /** Checked in or cancelled: the order is no longer pending, so its details close. */
    private Unit onOrderDone() {
        // Used as a Kotlin function reference by both taskers, hence the Unit result.
        navigateUp();
        return Unit.INSTANCE;
    }

    private Unit onFailure(Notification notification) {
        showNotification(notification);
        return Unit.INSTANCE;
    }
}
