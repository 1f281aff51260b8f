/*
 * Static setters that write each of OrderHistoryTasker's five injected collaborators straight into
 * its protected fields. This class can reach those fields because it shares the app.checkout
 * package.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker;
import com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import dagger.MembersInjector;

public abstract class OrderHistoryTaskerInjector implements MembersInjector {

    /**
     * loadOrderHistory uses customerButler and orderHistoryButler first, then the order and site
     * taskers, with no null checks, so all five need setting before it is called.
     */
    public static void setCustomerButler(OrderHistoryTasker instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void setFavoriteOrdersTasker(OrderHistoryTasker instance, GetFavoriteOrdersTasker favoriteOrdersTasker) {
        instance.favoriteOrdersTasker = favoriteOrdersTasker;
    }

    public static void setRecentOrdersTasker(OrderHistoryTasker instance, GetRecentOrdersTasker recentOrdersTasker) {
        instance.recentOrdersTasker = recentOrdersTasker;
    }

    public static void setOrderHistoryButler(OrderHistoryTasker instance, IOrderHistoryButler orderHistoryButler) {
        instance.orderHistoryButler = orderHistoryButler;
    }

    public static void setLoadSitesTasker(OrderHistoryTasker instance, ILoadSitesTasker loadSitesTasker) {
        instance.loadSitesTasker = loadSitesTasker;
    }
}
