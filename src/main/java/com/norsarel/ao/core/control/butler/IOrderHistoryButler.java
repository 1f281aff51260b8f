package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.order.HistoricalOrder;

import java.util.List;

/**
 * The customer's historical orders as last loaded from the server, and whether that list is stale.
 */
public interface IOrderHistoryButler {

    void clearHistoricalOrders();

    List<HistoricalOrder> getHistoricalOrderList();

    List<HistoricalOrder> getUniqueHistoricalOrders(int maxNumRecentOrders);

    boolean isHistoricalOrderDataStale();

    void setHistoricalOrderList(List<HistoricalOrder> historicalOrders);

    void setHistoricalOrdersStale();
}

