/*
 * Carries an order id and whether it is table service; the order review page builds it after
 * placing an order.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

public class PendingOrderParams extends NavigationParams {
    public PendingOrderParams(int orderId, boolean isTableService) {
        bundle.putInt("pending_order_id", orderId);
        bundle.putBoolean("pending_order_table_service", isTableService);
    }
}
