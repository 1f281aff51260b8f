/*
 * Supplies the customer's order history, either from the butler's cached list or by issuing the
 * recent and favorite order requests back to back without waiting for each other. Both fetch
 * callbacks add their converted orders to one shared OrderHistoryState and call loadSites, which
 * continues only once both flags are set. It then requests site data once per distinct site id,
 * and SiteLoadCallback attaches each result to matching orders and counts responses down. When the
 * count reaches zero, or when there are no orders, sortAndStore sorts the list, saves it to the
 * butler and reports success.
 */
package app.checkout;

import kotlin.Unit;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.ao.core.R;
import history.HistoricalOrdersCoordinator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderHistoryTasker extends BaseTasker implements HistoricalOrdersCoordinator {

    /**
     * Injected through OrderHistoryTaskerInjector; none is null-checked before use.
     */
    protected ICustomerButler customerButler;
    protected GetFavoriteOrdersTasker favoriteOrdersTasker;
    protected GetRecentOrdersTasker recentOrdersTasker;
    protected IOrderHistoryButler orderHistoryButler;
    protected ILoadSitesTasker loadSitesTasker;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void loadOrderHistory(OrderHistoryCallback callback) {
        // Without a customer no request is made and the failure notification is sent at once.
        if (customerButler.getCustomer() == null) {
            notifyFailure(callback);
        } else {
            // if the stored orders are stale, go fetch them
            if (orderHistoryButler.isHistoricalOrderDataStale()) {
                // One state object per load is shared by both requests, so loadSites can tell when
                // the second of them has finished.
                OrderHistoryState state = new OrderHistoryState();
                fetchRecentOrders(state, callback);
                fetchFavoriteOrders(state, callback);
            } else {
                // Cached orders are returned as stored, without sorting or site lookup.
                notifySuccess(orderHistoryButler.getHistoricalOrderList(), callback);
            }

        }
    }

    private void fetchRecentOrders(final OrderHistoryState state, final OrderHistoryCallback callback) {
        recentOrdersTasker.getRecentOrders(
                orders -> onRecentOrdersLoaded(state, callback, orders),
                () -> onRecentOrdersFailed(callback)
        );
    }

    private Unit onRecentOrdersLoaded(
            OrderHistoryState state,
            OrderHistoryCallback callback,
            List<NoloOrder> orders) {

        // Set before loadSites runs so that, if favorites already finished, this call is the one
        // that moves on.
        state.recentLoaded = true;

        List<HistoricalOrder> historicalOrders = new ArrayList<>();
        for (NoloOrder order : orders) {
            historicalOrders.add(new HistoricalOrder(order));
        }

        state.orders.addAll(historicalOrders);
        loadSites(state, callback);
        return Unit.INSTANCE;
    }

    private Unit onRecentOrdersFailed(OrderHistoryCallback callback) {
        // Either request failing reports failure. Its flag stays false, so loadSites never gets
        // past its check for this load.
        notifyFailure(callback);
        return Unit.INSTANCE;
    }

    private void fetchFavoriteOrders(final OrderHistoryState state, final OrderHistoryCallback callback) {
        favoriteOrdersTasker.getFavoriteOrders(
                orders -> onFavoriteOrdersLoaded(state, callback, orders),
                () -> onFavoriteOrdersFailed(callback)
        );
    }

    private Unit onFavoriteOrdersLoaded(
            OrderHistoryState state,
            OrderHistoryCallback callback,
            List<NoloSavedOrder> orders) {

        state.favoritesLoaded = true;

        List<HistoricalOrder> historicalOrders = new ArrayList<>();
        for (NoloSavedOrder order : orders) {
            historicalOrders.add(new HistoricalOrder(order));
        }

        state.orders.addAll(historicalOrders);
        loadSites(state, callback);
        return Unit.INSTANCE;
    }

    private Unit onFavoriteOrdersFailed(OrderHistoryCallback callback) {
        notifyFailure(callback);
        return Unit.INSTANCE;
    }

    // loads the site information, then notifies that the order history retrieval is finished.
    private void loadSites(final OrderHistoryState state, final OrderHistoryCallback callback) {
        // Example: recent orders arrive first, so recentLoaded is true but favoritesLoaded is
        // false and nothing happens. When the favorites arrive, both flags are true and site
        // loading starts.
        if (state.recentLoaded && state.favoritesLoaded) {
            // if we didn't get any orders, skip this step
            if (state.orders.isEmpty()) {
                // With no orders there is nothing to count down, so an empty list is stored and
                // reported directly.
                sortAndStore(state, callback);
            } else {
                // load site data for each unique site in the orders
                SiteLoadCallback siteCallback = new SiteLoadCallback(state, callback);
                Set<Integer> siteIds = new HashSet<>();
                for (HistoricalOrder order : state.orders) {
                    int siteId = order.getSiteId();
                    // Set.add returns false for a repeated id, so orders at sites 4, 9 and 4
                    // trigger two requests, matching a pending count of two.
                    if (siteIds.add(siteId)) {
                        loadSitesTasker.loadSite(siteId, siteCallback);
                    }
                }
            }
        }
    }

    private void notifySuccess(List<HistoricalOrder> orders, OrderHistoryCallback callback) {
        // A null callback is allowed. When reached through sortAndStore, the list has already been
        // saved to the butler.
        if (callback != null) {
            callback.onSuccess(orders);
        }
    }

    private void notifyFailure(OrderHistoryCallback callback) {
        if (callback != null) {
            // Shown as a snackbar, with text from a string resource.
            callback.onFailure(Notification.buildFromStringResource(R.string.order_history_load_failed)
                    .setDisplayType(Notification.DisplayType.SNACKBAR)
                    .build());
        }
    }

    //----------------------------------------------------------------------------------------------
    // Helper classes

    private class SiteLoadCallback implements ILoadSitesTasker.OnSiteLoadedCallback {
        /**
         * Site responses still outstanding; sortAndStore runs when this reaches zero.
         */
        private int pendingCount;

        private OrderHistoryState state;
        private OrderHistoryCallback callback;

        private SiteLoadCallback(OrderHistoryState state, OrderHistoryCallback callback) {
            this.state = state;
            this.callback = callback;

            // count up and store the number of unique sites in the history data
            Set<Integer> ids = new HashSet<>();
            // This count must equal the number of loadSite calls in loadSites, which deduplicate
            // the same way. Otherwise sortAndStore would never run or would run early.
            pendingCount = 0;
            for (HistoricalOrder order : state.orders) {
                if (ids.add(order.getSiteId())) {
                    pendingCount++;
                }
            }
        }

        @Override
        public void onLoadSucceeded(NoloSiteResult siteResult) {
            // Decremented first, so failed loads, which arrive here with null, also count toward
            // completion.
            pendingCount--;

            // attach the site data to the relevant historical orders
            if (siteResult != null) {
                NoloSite result = siteResult.getSite();
                if (result != null) {
                    // Every order at the loaded site gets the result, since several orders can
                    // share one site.
                    for (HistoricalOrder order : state.orders) {
                        if (order.getSiteId() == result.getId()) {
                            order.setSiteResult(siteResult);
                        }
                    }
                }
            }

            if (pendingCount == 0) {
                sortAndStore(state, callback);
            }
        }

        @Override
        public void onLoadFailed(Notification notification) {
            // A failed site load leaves those orders without site data but still lets the history
            // complete.
            onLoadSucceeded(null);
        }
    }

    private void sortAndStore(OrderHistoryState state, OrderHistoryCallback callback) {
        ArrayList<HistoricalOrder> historicalOrders = new ArrayList<>(state.orders);
        // Sorts a copy using HistoricalOrder's own ordering; state.orders keeps arrival order.
        Collections.sort(historicalOrders, HistoricalOrder::compareTo);

        // Stored before the callback, so the butler already holds the new list when it runs.
        orderHistoryButler.setHistoricalOrderList(historicalOrders);
        notifySuccess(historicalOrders, callback);
    }

    /**
     * Per-load accumulator. The two flags record which order requests have finished, and orders
     * collects both kinds after conversion to HistoricalOrder.
     */
    public class OrderHistoryState {
        private List<HistoricalOrder> orders = new ArrayList<>();

        private boolean recentLoaded = false;
        private boolean favoritesLoaded = false;
    }
}
