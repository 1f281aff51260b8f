/*
 * Serializes a historical order to JSON with the inherited Gson and stores it under
 * "order_history_detail_external".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.model.order.HistoricalOrder;

public class OrderHistoryDetailParams extends NavigationParams {

    public OrderHistoryDetailParams(HistoricalOrder historicalOrder) {
        bundle.putString("order_history_detail_external", gson.toJson(historicalOrder));
    }
}
