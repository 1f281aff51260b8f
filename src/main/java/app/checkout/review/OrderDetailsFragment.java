package app.checkout.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.checkout.OrderCheckout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.DeliveryInfoDetailsWidget;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.OrderSummaryDetailsWidget;
import com.norsarel.ao.core.ui.custom.widget.orderDetails.StoreDetailsWidget;
import com.norsarel.ao.core.ui.postorder.views.OrderDetailsPageHeaderView;

import java.math.BigDecimal;

/**
 * A pending order ("pending_order_id", PendingOrderParams): its status header, items and totals,
 * the store (map, directions, call) and, for a delivery, the address.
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
        int orderId = getArguments() != null ? getArguments().getInt("pending_order_id", -1) : -1;
        PendingOrder pendingOrder = orderButler.getPendingOrder(orderId);
        View view = getView();
        if (pendingOrder == null || view == null) {
            navigateUp();
            return;
        }
        // Each resume shows the order as the butler has it now (the delivery job updates it).
        ((OrderDetailsPageHeaderView) view.findViewById(R.id.order_details_header)).bind(pendingOrder);
        ((OrderSummaryDetailsWidget) view.findViewById(R.id.order_details_summary)).setupOrderSummaryDetails(pendingOrder);
        // The total the order was placed with (its financial summary, else the order's own total).
        BigDecimal total = pendingOrder.getFinancialSummary() != null ? pendingOrder.getFinancialSummary().getTotal()
                : pendingOrder.getOrder().getTotalAmount();
        ((TextView) view.findViewById(R.id.order_details_total)).setText(
                stringsManager.get(R.string.cart_item_total_description) + " " + moneyFormatter.format(total));
        ((StoreDetailsWidget) view.findViewById(R.id.order_details_store)).setupStoreDetails(pendingOrder);
        DeliveryInfoDetailsWidget delivery = view.findViewById(R.id.order_details_delivery);
        delivery.setVisibility(pendingOrder.isDeliveryOrder() ? View.VISIBLE : View.GONE);
        if (pendingOrder.isDeliveryOrder() && pendingOrder.getDeliveryLocation() != null) {
            delivery.setupDeliveryInfoDetails(pendingOrder.getDeliveryLocation());
        }
    }
}
