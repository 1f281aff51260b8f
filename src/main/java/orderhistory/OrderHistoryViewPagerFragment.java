/*
 * Loads the customer's order history once the view exists and keeps it in the orders list. One
 * list view shows either the recent or the saved orders, depending on which of two buttons was
 * last pressed. Each redraw rebuilds the rows together with a parallel list of the orders shown,
 * so a tapped row opens the matching order's details. A long press on a saved order asks for
 * confirmation, deletes it, marks the history stale and loads it again.
 */
package orderhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.OrderHistoryDetailParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.List;

import history.HistoricalOrdersCoordinator;
import kotlin.Unit;

/**
 * The customer's order history in two pages, recent orders and saved (favourite) orders, each
 * with its store and items. An order opens its details; a long press on a saved order removes it.
 */
public class OrderHistoryViewPagerFragment extends BasePageFragment {

    protected HistoricalOrdersCoordinator historicalOrdersCoordinator;
    protected IOrderHistoryButler orderHistoryButler;
    protected IOrderFormatter orderFormatter;
    protected DeleteSavedOrderTasker deleteSavedOrderTasker;

    /**
     * Every loaded order, recent and saved alike; showPage filters it on each call.
     */
    private final List<HistoricalOrder> orders = new ArrayList<>();
    /**
     * Remembers which page is shown, so a load that finishes later redraws the same page; it
     * starts as false, the recent page.
     */
    private boolean showingFavorites;

    @Override
    protected String getFragmentLabel() {
        return "Order History";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.AUTHENTICATION;
    }

    /**
     * ACCOUNT is the section NavDrawerManager.findSelectedPosition maps to the drawer's account
     * entry.
     */
    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_order_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button recent = view.findViewById(R.id.order_history_recent);
        recent.setText(stringsManager.get(R.string.order_history_recent));
        recent.setOnClickListener(v -> showPage(false));
        Button favorites = view.findViewById(R.id.order_history_favorites);
        favorites.setText(stringsManager.get(R.string.order_history_favorites));
        favorites.setOnClickListener(v -> showPage(true));
        loadOrders();
    }

    private void loadOrders() {
        toggleProgressOverlay(true);
        historicalOrdersCoordinator.loadOrderHistory(new HistoricalOrdersCoordinator.OrderHistoryCallback() {
            @Override
            public void onSuccess(List<HistoricalOrder> historicalOrders) {
                toggleProgressOverlay(false);
                // Clearing before addAll means a reload after a deletion replaces the list instead
                // of appending duplicates.
                orders.clear();
                orders.addAll(historicalOrders);
                showPage(showingFavorites);
            }

            @Override
            public void onFailure(Notification notification) {
                toggleProgressOverlay(false);
                showNotification(notification);
                // On failure the previous orders are kept and redrawn, so a failed reload does not
                // empty the list.
                showPage(showingFavorites);
            }
        });
    }

    private void showPage(boolean favorites) {
        // The choice is stored before the view check, so even with no view the next load still
        // shows the chosen page.
        showingFavorites = favorites;
        View view = getView();
        if (view == null) {
            return;
        }
        // shown and rows grow together, so a row position indexes its order in shown. Example:
        // orders [recent A, saved B, recent C] on the recent page give rows for A and C, and
        // position 1 maps to C.
        List<HistoricalOrder> shown = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (HistoricalOrder order : orders) {
            if (order.isFavorite() == favorites) {
                shown.add(order);
                String site = order.getSite() != null ? order.getSite().getName() : "";
                rows.add(site + "\n" + orderFormatter.getHistoricalOrderLineItemListing(order));
            }
        }
        ListView list = view.findViewById(R.id.order_history_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, v, position, id) -> navigateToTargetFromInitiator(
                NavigationTarget.ORDER_HISTORY_ORDER_SELECTED, new OrderHistoryDetailParams(shown.get(position))));
        // Returning favorites consumes the long press only on the saved page; on the recent page
        // it returns false and nothing is removed.
        list.setOnItemLongClickListener((parent, v, position, id) -> {
            if (favorites) {
                removeSavedOrder(shown.get(position));
            }
            return favorites;
        });
        TextView empty = view.findViewById(R.id.order_history_empty);
        empty.setText(stringsManager.get(R.string.order_history_empty));
        // The empty text shows whenever the filtered page has no orders, including after a failed
        // first load.
        empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void removeSavedOrder(HistoricalOrder order) {
        // Nothing is deleted until the user confirms the pop-up; cancel leaves the saved order in
        // place.
        showNotification(Notification.buildFromStringResource(R.string.order_history_remove_saved)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setCancelStringResource(R.string.cancel)
                .setActionOnConfirm(() -> deleteSavedOrderTasker.deleteSavedOrder(order.getSavedOrderId(),
                        result -> {
                            // The butler's history is marked stale first, and then loadOrders
                            // fetches again and redraws the page that was showing.
                            orderHistoryButler.setHistoricalOrdersStale();
                            loadOrders();
                            return Unit.INSTANCE;
                        },
                        error -> {
                            // After a failed delete only an error shows; the list is not reloaded.
                            showNotification(Notification.buildFromStringResource(R.string.deleteSavedOrderError).build());
                            return Unit.INSTANCE;
                        }))
                .build());
    }
}
