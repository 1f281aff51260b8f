/*
 * Shows one past order, decoded with Gson from the JSON string in the
 * "order_history_detail_external" argument, and leaves the page at once when that string is
 * missing or decodes to no order. The store name, formatted promise date, item listing and total
 * fill the layout. The reorder button shows only when mobile ordering is enabled and the order
 * reports itself valid. Pressing it starts the order setup coordinator with this order and keeps a
 * progress overlay up until the coordinator navigates or cancels.
 */
package orderhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.google.gson.Gson;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * A past order ("order_history_detail_external", OrderHistoryDetailParams): store, date, items
 * and total. Order again runs the order setup from that order, which rebuilds the cart.
 */
public class OrderHistoryDetailsFragment extends BasePageFragment {

    /** Order source of an order started from a past order. */
    private static final int ORDER_SOURCE_HISTORY = 4;

    /**
     * Runs the reorder flow and reports back through the NavigationRequestListener built in
     * reorder().
     */
    protected OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;
    protected IOrderFormatter orderFormatter;
    protected MoneyFormatter moneyFormatter;
    protected TimeFormatter timeFormatter;

    @Override
    protected String getFragmentLabel() {
        return "Order History Details";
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
        return inflater.inflate(R.layout.frag_order_history_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, a missing key, or JSON whose order part is null all end in
        // navigateUp; the return stops the rest of the method from reading a null order.
        String json = getArguments() != null ? getArguments().getString("order_history_detail_external") : null;
        HistoricalOrder order = json != null ? new Gson().fromJson(json, HistoricalOrder.class) : null;
        if (order == null || order.getOrder() == null) {
            navigateUp();
            return;
        }
        ((TextView) view.findViewById(R.id.history_details_site)).setText(order.getSite() != null ? order.getSite().getName() : "");
        ((TextView) view.findViewById(R.id.history_details_date)).setText(
                timeFormatter.getFormattedPromiseTimeWithDateIfApplicable(order.getOrder().getPromiseDateTime()));
        ((TextView) view.findViewById(R.id.history_details_items)).setText(orderFormatter.getHistoricalOrderLineItemListing(order));
        ((TextView) view.findViewById(R.id.history_details_total)).setText(moneyFormatter.format(order.getOrder().getTotalAmount()));
        Button reorder = view.findViewById(R.id.history_details_reorder);
        reorder.setText(stringsManager.get(R.string.order_history_reorder));
        // Both conditions must hold; if either is false the button is GONE and its listener cannot
        // be pressed.
        reorder.setVisibility(settingsButler.isMobileOrderingEnabled() && order.isValid() ? View.VISIBLE : View.GONE);
        reorder.setOnClickListener(v -> reorder(order));
    }

    private void reorder(HistoricalOrder order) {
        // The overlay goes up before the coordinator starts. onNavigate and onCancel each take it
        // down, while onNotify only shows the notification and leaves the overlay as it is.
        toggleProgressOverlay(true);
        // Passes the past order along with ORDER_SOURCE_HISTORY; the coordinator picks the target,
        // and the listener below carries its answer back to this page.
        orderSetupNavigationCoordinator.startOrderSetup(ORDER_SOURCE_HISTORY, -1, order, null, null, -1, null,
                new NavigationRequest.NavigationRequestListener() {
                    @Override
                    public void onNavigate(NavigationTarget target, NavigationParams params) {
                        // The overlay is hidden before navigating, so it is not left showing when
                        // the next page opens.
                        toggleProgressOverlay(false);
                        navigateToTargetFromInitiator(target, params);
                    }

                    @Override
                    public void onNotify(Notification notification) {
                        showNotification(notification);
                    }

                    @Override
                    public void onCancel() {
                        toggleProgressOverlay(false);
                    }
                });
    }
}
