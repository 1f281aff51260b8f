package history;

import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.List;

/**
 * Loads the customer's recent and favorite orders, with the sites they were placed at.
 */
public interface HistoricalOrdersCoordinator {

    void loadOrderHistory(OrderHistoryCallback callback);

    interface OrderHistoryCallback {

        /**
         * @param historicalOrders the orders, sorted; empty when the customer has none
         */
        void onSuccess(List<HistoricalOrder> historicalOrders);

        void onFailure(Notification notification);
    }
}
