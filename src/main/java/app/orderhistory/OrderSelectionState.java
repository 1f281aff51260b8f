/*
 * Carries the order-selection callbacks from QuickOrderPresenter to the card holder, which reads
 * them in bindState. The callbacks are set at construction and nothing here changes them.
 */
package app.orderhistory;

import cards.BaseQuickOrderPage;
import cards.BaseQuickOrderState;

import com.norsarel.ao.core.model.order.HistoricalOrder;

class OrderSelectionState extends BaseQuickOrderState {
    private OrderSelectionCallbacks callbacks;

    interface OrderSelectionCallbacks {
        void navigateToOrderSetup(HistoricalOrder historicalOrder, BaseQuickOrderPage.LoadListener loadListener);

        void startSelectedOrder(HistoricalOrder historicalOrder, BaseQuickOrderPage.LoadListener loadListener);
    }

    OrderSelectionState(OrderSelectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    OrderSelectionCallbacks getCallbacks() {
        return this.callbacks;
    }
}
