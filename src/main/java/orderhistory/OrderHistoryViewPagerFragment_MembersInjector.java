/*
 * Static setters that assign each of the four objects OrderHistoryViewPagerFragment uses, beyond
 * those of BasePageFragment, to its protected field. They can reach those fields because both
 * classes are in the orderhistory package.
 */
package orderhistory;

import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker;

import history.HistoricalOrdersCoordinator;

/**
 * Static setters for the fields OrderHistoryViewPagerFragment adds to those of BasePageFragment.
 */
public final class OrderHistoryViewPagerFragment_MembersInjector {
    /**
     * Private, so the class is never instantiated and is used only through its static setters.
     */
    private OrderHistoryViewPagerFragment_MembersInjector() {
    }

    /**
     * The coordinator set here is the one loadOrders asks for the history.
     */
    public static void injectHistoricalOrdersCoordinator(OrderHistoryViewPagerFragment instance, HistoricalOrdersCoordinator coordinator) {
        instance.historicalOrdersCoordinator = coordinator;
    }

    /**
     * The butler set here is the one marked stale after a saved order is deleted.
     */
    public static void injectOrderHistoryButler(OrderHistoryViewPagerFragment instance, IOrderHistoryButler orderHistoryButler) {
        instance.orderHistoryButler = orderHistoryButler;
    }

    public static void injectOrderFormatter(OrderHistoryViewPagerFragment instance, IOrderFormatter orderFormatter) {
        instance.orderFormatter = orderFormatter;
    }

    /**
     * The tasker set here runs the delete once the user confirms removing a saved order.
     */
    public static void injectDeleteSavedOrderTasker(OrderHistoryViewPagerFragment instance, DeleteSavedOrderTasker deleteSavedOrderTasker) {
        instance.deleteSavedOrderTasker = deleteSavedOrderTasker;
    }
}
