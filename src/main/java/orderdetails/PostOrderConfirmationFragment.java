/*
 * Builds the order confirmation page from the pending order the order butler holds for an id taken
 * from the arguments, falling back to the butler's current order id. When that order exists, the
 * page lists its number, formatted promise time and store, and offers a details button that passes
 * the same id and table-service flag on. Without it, the details text keeps whatever the layout
 * gives it and the details button is removed. The done button goes to the home root.
 */
package orderdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.PendingOrderParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;

import java.util.Calendar;

/**
 * The confirmation after an order is placed ("pending_order_id", PendingOrderParams): order and
 * reference number, promise time and store. From here the user opens the order's details or goes
 * home.
 */
public class PostOrderConfirmationFragment extends BasePageFragment {

    protected IOrderButler orderButler;
    protected TimeFormatter timeFormatter;

    @Override
    protected String getFragmentLabel() {
        return "Order Confirmation";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_post_order_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument bundle is replaced by an empty one, so both reads fall back: the
        // order id to the butler's current order and the table-service flag to false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int orderId = args.getInt("pending_order_id", orderButler.getCurrentOrderId());
        boolean tableService = args.getBoolean("pending_order_table_service", false);
        PendingOrder pendingOrder = orderButler.getPendingOrder(orderId);

        ((TextView) view.findViewById(R.id.confirmation_title)).setText(stringsManager.get(R.string.confirmation_title));
        TextView details = view.findViewById(R.id.confirmation_details);
        if (pendingOrder != null) {
            // The reference number is shown when present; otherwise the order number is. Example:
            // reference 57 shows 57 even if the order number is 1203.
            Integer reference = pendingOrder.getOrder().getReferenceNumber();
            StringBuilder text = new StringBuilder(stringsManager.get(R.string.confirmation_order_number,
                    String.valueOf(reference != null ? reference : pendingOrder.getOrder().getOrderNumber())));
            // The receive time in milliseconds is wrapped in a Calendar because the time formatter
            // takes a Calendar.
            Calendar promiseTime = Calendar.getInstance();
            promiseTime.setTimeInMillis(pendingOrder.getReceiveTimeMillis());
            text.append('\n').append(timeFormatter.getFormattedPromiseTimeWithDateIfApplicable(promiseTime));
            if (pendingOrder.getSite() != null) {
                text.append('\n').append(pendingOrder.getSite().getName());
            }
            details.setText(text);
        }
        Button orderDetails = view.findViewById(R.id.confirmation_order_details);
        orderDetails.setText(stringsManager.get(R.string.confirmation_view_details));
        // GONE rather than INVISIBLE, so the button takes no space when there is no order to show.
        orderDetails.setVisibility(pendingOrder != null ? View.VISIBLE : View.GONE);
        // The listener captures the orderId and tableService read above, so the details open for
        // the same order this page shows.
        orderDetails.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ORDER_DETAILS_PRESSED,
                new PendingOrderParams(orderId, tableService)));
        Button done = view.findViewById(R.id.confirmation_done);
        done.setText(stringsManager.get(R.string.confirmation_done));
        done.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ROOT_HOME_SELECTED, true));
    }
}
