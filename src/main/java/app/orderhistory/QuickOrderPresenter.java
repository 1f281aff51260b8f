/*
 * Decides whether the home screen shows the order-history card, and runs quick-order checkout for
 * a chosen past order. load checks settings and sign-in, fetches the history, and picks one of
 * three base-class outcomes. When orders exist and no state is set yet, it installs an
 * OrderSelectionState whose handler calls back into startQuickOrder and the order-setup
 * coordinator. startQuickOrder shows page loading and starts checkout with four outcome actions;
 * each reports to the stored listener, ends the card's loading and hides page loading. Services
 * arrive as public fields set by QuickOrderPresenterInjector and are read through getters that
 * throw when a field is unset.
 */
package app.orderhistory;

import cards.BaseQuickOrderPage;
import cards.BaseQuickOrderState;

import app.checkout.CheckoutOrderCoordinator;

import history.HistoricalOrdersCoordinator;

import app.navigation.NavigationTarget;

import app.nav.site.OrderSetupNavigationCoordinator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class QuickOrderPresenter extends BaseQuickOrderPage {
    public EventBus eventBus;
    public HistoricalOrdersCoordinator historicalOrdersCoordinator;
    public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;
    public CheckoutOrderCoordinator quickOrderCoordinator;
    public IStringsManager stringsManager;
    public ICartButler cartButler;
    public ICustomerButler customerButler;
    public ISettingsButler settingsButler;
    /**
     * Set by load and read by every checkout action; calling startQuickOrder before load throws
     * UninitializedPropertyAccessException.
     */
    private Listener listener;

    public QuickOrderPresenter(int position) {
        super(position);
    }

    @Override
    public void load(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // If any of the three gates fails (mobile ordering off, user not signed in, card
        // disabled), the load finishes without fetching history.
        if (!getSettingsButler().isMobileOrderingEnabled() || !getCustomerButler().isUserAuthenticated() || !getSettingsButler().isOrderHistoryCardEnabled()) {
            finishLoad(listener);
            return;
        }
        getHistoricalOrdersCoordinator().loadOrderHistory(new HistoricalOrdersCoordinator.OrderHistoryCallback() {
            @Override
            public void onSuccess(List historicalOrders) {
                Intrinsics.checkNotNullParameter(historicalOrders, "historicalOrders");
                // Example: three orders and no state installs the selection state. A later load
                // with a state and three orders falls through to loadWithCart, and so does a load
                // with no orders and no state.
                boolean hasOrders = !historicalOrders.isEmpty();
                boolean hasCurrentState = getCurrentState(QuickOrderPresenter.this) != null;
                // Orders and no state yet: show the order selection; state but no orders: finish as is
                if (hasOrders && !hasCurrentState) {
                    QuickOrderPresenter quickOrderPresenter = QuickOrderPresenter.this;
                    startQuickOrderLoad(quickOrderPresenter, new OrderSelectionState(new OrderSelectionHandler(quickOrderPresenter, listener)), listener);
                } else if (hasCurrentState && !hasOrders) {
                    completeLoad(QuickOrderPresenter.this, listener);
                } else {
                    completeLoadWithCart(QuickOrderPresenter.this, listener);
                }
            }

            @Override
            public void onFailure(Notification notification) {
                // Because the failure reuses onSuccess, a failure with a state already set
                // finishes the load, and one without a state falls back to loadWithCart.
                Intrinsics.checkNotNullParameter(notification, "notification");
                // A failed fetch is not surfaced; it reuses the success branching with CollectionsKt.emptyList() as
                // the order list.
                onSuccess(CollectionsKt.emptyList());
            }
        });
    }

    /**
     * Needs load to have run so the listener is set. Page loading is shown before checkout starts.
     * Each outcome action navigates or notifies through the listener, calls the card's
     * loadListener, then hides page loading, in that order.
     */
    public final void startQuickOrder(final HistoricalOrder historicalOrder, final LoadListener loadListener) {
        Intrinsics.checkNotNullParameter(historicalOrder, "historicalOrder");
        Intrinsics.checkNotNullParameter(loadListener, "loadListener");
        // First action passed to startCheckout; it navigates to QUICK_ORDER_PRESSED with no
        // params.
        final class QuickOrderPressedAction extends Lambda implements Function0 {
            QuickOrderPressedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                Listener current = QuickOrderPresenter.this.listener;
                if (current == null) {
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    current = null;
                }
                current.navigate(NavigationTarget.QUICK_ORDER_PRESSED, null);
                loadListener.onComplete();
                Listener afterwards = QuickOrderPresenter.this.listener;
                if (afterwards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    afterwards = null;
                }
                afterwards.hideLoading();
            }
        }

        // Second action passed to startCheckout. It receives a Notification to show; a null
        // notification throws before anything is shown.
        final class NotificationAction extends Lambda implements Function1 {
            NotificationAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Notification) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Notification notification) {
                Intrinsics.checkNotNullParameter(notification, "notification");
                Listener current = QuickOrderPresenter.this.listener;
                Listener afterwards = null;
                // afterwards stays null only on the throwing path, so hideLoading is reached only
                // with a non-null listener.
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    current = null;
                }
                current.showNotification(notification);
                loadListener.onComplete();
                Listener latest = QuickOrderPresenter.this.listener;
                if (latest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                } else {
                    afterwards = latest;
                }
                afterwards.hideLoading();
            }
        }

        // Third action: it clears the cart before navigating to CTT_ORDER_ALREADY_PLACED.
        final class OrderAlreadyPlacedAction extends Lambda implements Function0 {
            OrderAlreadyPlacedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                QuickOrderPresenter.this.getCartButler().clearCart();
                Listener current = QuickOrderPresenter.this.listener;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    current = null;
                }
                current.navigate(NavigationTarget.CTT_ORDER_ALREADY_PLACED, null);
                loadListener.onComplete();
                Listener afterwards = QuickOrderPresenter.this.listener;
                if (afterwards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    afterwards = null;
                }
                afterwards.hideLoading();
            }
        }

        // Fourth action: it navigates to ACCOUNT_CARD_MANAGEMENT_BUTTON_PRESSED with no params.
        final class AccountCardManagementAction extends Lambda implements Function0 {
            AccountCardManagementAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                Listener current = QuickOrderPresenter.this.listener;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    current = null;
                }
                current.navigate(NavigationTarget.ACCOUNT_CARD_MANAGEMENT_BUTTON_PRESSED, null);
                loadListener.onComplete();
                Listener afterwards = QuickOrderPresenter.this.listener;
                if (afterwards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    afterwards = null;
                }
                afterwards.hideLoading();
            }
        }

        Listener current = this.listener;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            current = null;
        }
        // Page loading goes up before checkout starts, and each of the four actions hides it again
        // after ending the card's loading.
        current.showLoading();
        getQuickOrderCoordinator().startCheckout(historicalOrder, new QuickOrderPressedAction(), new NotificationAction(), new OrderAlreadyPlacedAction(), new AccountCardManagementAction());
    }

    /**
     * Each getter returns its injected field or throws UninitializedPropertyAccessException naming
     * that field; the return null after the throw is never reached.
     */
    public final EventBus getEventBus() {
        EventBus value = this.eventBus;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }

    public final HistoricalOrdersCoordinator getHistoricalOrdersCoordinator() {
        HistoricalOrdersCoordinator value = this.historicalOrdersCoordinator;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("historicalOrdersCoordinator");
        return null;
    }

    public final OrderSetupNavigationCoordinator getOrderSetupNavigationCoordinator() {
        OrderSetupNavigationCoordinator value = this.orderSetupNavigationCoordinator;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupNavigationCoordinator");
        return null;
    }

    public final CheckoutOrderCoordinator getQuickOrderCoordinator() {
        CheckoutOrderCoordinator checkoutOrderCoordinator = this.quickOrderCoordinator;
        if (checkoutOrderCoordinator != null) {
            return checkoutOrderCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quickOrderCoordinator");
        return null;
    }

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    @Override
    public int getPageType() {
        return 9;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * These static helpers forward to base-class members, so the anonymous history callback in
     * load can reach them through the presenter instance.
     */
    public static final void completeLoadWithCart(QuickOrderPresenter thiz, Listener pageListener) {
        thiz.loadWithCart(pageListener);
    }

    /**
     * load treats a null state as the first load and installs the selection state in that case.
     */
    public static final BaseQuickOrderState getCurrentState(QuickOrderPresenter thiz) {
        return thiz.state;
    }

    public static final Listener getListener(QuickOrderPresenter thiz) {
        return thiz.listener;
    }

    public static final void completeLoad(QuickOrderPresenter thiz, Listener pageListener) {
        thiz.finishLoad(pageListener);
    }

    public static final void startQuickOrderLoad(QuickOrderPresenter thiz, BaseQuickOrderState startState, Listener pageListener) {
        thiz.loadWithState(startState, pageListener);
    }
}
