/*
 * Carries out the two order-history card actions for QuickOrderPresenter. One restarts a past
 * order through checkout, first asking the user when the cart already holds a valid order; the
 * other opens order setup for a past order. Cancelling the prompt, and cancelling or navigating
 * from order setup, call the card's LoadListener directly; the checkout paths hand it on to the
 * presenter.
 */
package app.orderhistory;

import cards.BaseQuickOrderPage;

import app.navigation.NavigationTarget;

import app.navigation.base.NavigationParams;

import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.bus.event.QuickOrderStartEvent;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;

public final class OrderSelectionHandler implements OrderSelectionState.OrderSelectionCallbacks {
    final BaseQuickOrderPage.Listener listener;
    final QuickOrderPresenter presenter;

    OrderSelectionHandler(QuickOrderPresenter presenter, BaseQuickOrderPage.Listener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void startSelectedOrder(final HistoricalOrder selectedOrder, final BaseQuickOrderPage.LoadListener loadListener) {
        Intrinsics.checkNotNullParameter(selectedOrder, "selectedOrder");
        Intrinsics.checkNotNullParameter(loadListener, "loadListener");
        // A valid cart would be replaced, so the user confirms first. Confirm clears the cart,
        // posts QuickOrderStartEvent and starts the quick order; cancel only ends the card's
        // loading.
        if (this.presenter.getCartButler().hasValidCart(true)) {
            this.listener.showNotification(Notification.buildFromStringResource(R.string.quickOrderClearCartPrompt).setDisplayType(Notification.DisplayType.OPTION_POP_UP).setActionOnConfirm(() -> startSelectedOrder$lambda$0(this.presenter, selectedOrder, loadListener)).setActionOnCancel(() -> startSelectedOrder$lambda$1(loadListener)).build());
        } else {
            this.presenter.startQuickOrder(selectedOrder, loadListener);
        }
    }

    /**
     * The cart is cleared before startQuickOrder runs, so checkout for the past order starts from
     * an emptied cart.
     */
    private static final void startSelectedOrder$lambda$0(QuickOrderPresenter $this, HistoricalOrder $selectedOrder, BaseQuickOrderPage.LoadListener $loadListener) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter($selectedOrder, "$selectedOrder");
        Intrinsics.checkNotNullParameter($loadListener, "$loadListener");
        $this.getCartButler().clearCart();
        $this.getEventBus().post(new QuickOrderStartEvent());
        $this.startQuickOrder($selectedOrder, $loadListener);
    }

    private static final void startSelectedOrder$lambda$1(BaseQuickOrderPage.LoadListener $loadListener) {
        Intrinsics.checkNotNullParameter($loadListener, "$loadListener");
        $loadListener.onComplete();
    }

    @Override
    public void navigateToOrderSetup(HistoricalOrder selectedOrder, final BaseQuickOrderPage.LoadListener loadListener) {
        Intrinsics.checkNotNullParameter(selectedOrder, "selectedOrder");
        Intrinsics.checkNotNullParameter(loadListener, "loadListener");
        // 122 is the mask of the arguments left to their defaults
        OrderSetupNavigationCoordinator.startOrderSetup$default(this.presenter.getOrderSetupNavigationCoordinator(), 4, 0, selectedOrder, null, null, 0, null, new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onCancel() {
                loadListener.onComplete();
            }

            @Override
            public void onNotify(Notification notification) {
                listener.showNotification(notification);
            }

            @Override
            public void onNavigate(NavigationTarget initiator, NavigationParams params) {
                Intrinsics.checkNotNullParameter(initiator, "initiator");
                // Navigation is issued before onComplete, so the card's spinner stays up until the
                // page listener has been told to move.
                listener.navigate(initiator, params);
                loadListener.onComplete();
            }
        }, 122, null);
    }
}
