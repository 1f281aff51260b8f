/*
 * Page of type 8 that opens the quick-order flow. On start it checks the cart and shows the
 * cart-summary state, the pending-cart path or the no-cart path. It reports itself ready to the
 * PageListener when a QuickOrderStartEvent arrives. Its cartCallbacks object goes into
 * QuickOrderStartState so the summary card can clear the cart and forward notifications and
 * navigation. Clearing keeps a clone of the cart and the earlier state, so a snackbar undo can put
 * both back.
 */
package app.quickorder;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import cards.BaseQuickOrderPage;
import cards.BaseQuickOrderState;
import com.norsarel.ao.core.R;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.QuickOrderStartEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

public class QuickOrderStartPage extends BaseQuickOrderPage {

    @Inject
    protected EventBus eventBus;
    @Inject
    protected ICartButler cartButler;

    private PageListener listener;
    /**
     * Makes sure that repeated start calls subscribe to the event bus only once.
     */
    private boolean subscribed;

    public QuickOrderStartPage(int state) {
        super(state);
    }

    @Override
    public int getPageType() {
        return 8;
    }

    @Override
    protected void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void start(PageListener listener) {
        this.listener = listener;
        boolean validCart = cartButler.hasValidCart(true);
        // state is inherited; cartCallbacks.onCancel sets it to null and the undo puts it back.
        boolean hasState = this.state != null;
        // Subscribes once, before a view is first chosen, so a QuickOrderStartEvent from any branch
        // below reports the page ready to the current listener.
        if (!subscribed) {
            subscribed = true;
            eventBus.listen(QuickOrderStartEvent.class).subscribe(event -> startQuickOrder(this.listener, event));
        }
        // A valid cart wins over a pending state, so the pending path runs only when the cart
        // check fails.
        if (validCart) {
            showState(new QuickOrderStartState(cartCallbacks), listener);
        } else if (hasState) {
            showPendingCart(listener);
        } else {
            showNoCart(listener);
        }
    }

    /**
     * The event's contents are unused; any QuickOrderStartEvent just marks the page ready.
     */
    private void startQuickOrder(PageListener listener, QuickOrderStartEvent event) {
        listener.onPageReady(this);
    }

    private QuickOrderStartState.QuickOrderListener cartCallbacks = new QuickOrderStartState.QuickOrderListener() {
        @Override
        public void onCancel() {
            BaseQuickOrderState pendingCart = state;
            state = null;
            // The clone is taken before clearCart so the undo has a copy to restore. getCart must
            // return a cart here, or clone throws.
            Cart cart = cartButler.getCart().clone();
            cartButler.clearCart();
            listener.onPageReady(QuickOrderStartPage.this);
            // Offer an undo that puts the cleared cart back
            listener.onNotify(Notification.buildFromStringResource(R.string.quick_order_cart_cleared)
                    .setDisplayType(Notification.DisplayType.SNACKBAR)
                    .setConfirmStringResource(R.string.undo)
                    .setActionOnConfirm(() -> restoreCart(cart, pendingCart))
                    .build());
        }

        // Restores the saved cart and the saved state together, then tells the listener so it can
        // redraw the page.
        private void restoreCart(Cart cart, BaseQuickOrderState state) {
            cartButler.setCart(cart);
            QuickOrderStartPage.this.state = state;
            listener.onCartRestored(QuickOrderStartPage.this);
        }

        @Override
        public void onNotify(Notification notification) {
            listener.onNotify(notification);
        }

        @Override
        public void onNavigate(NavigationTarget target, NavigationParams params) {
            listener.onNavigate(target, params);
        }
    };
}
