package app.nav.site;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

/**
 * The head of the order-setup chain: records where the order starts from and what is already
 * known (site, historical order, deep link, site details, order mode, delivery address), then
 * runs the steps: site, order mode, address, menu, time and menu data. The listener hears the
 * screen to open, the messages to show, or that the setup was given up.
 */
public class OrderSetupNavigationCoordinator extends SiteNavigator {

    /**
     * Starts a new order setup; earlier choices are cleared first. siteId and orderMode are -1
     * when not known; the other values are null when not known.
     *
     * @param orderSource where the setup starts (for example 0 the automatic site choice, 4 an order
     *                    from history, 5 a deep link, 6 a reorder straight to checkout)
     */
    public void startOrderSetup(int orderSource,
                                int siteId,
                                HistoricalOrder historicalOrder,
                                OrderSetupButler.ItemDeepLinkData deepLinkData,
                                NoloSiteResult siteResult,
                                int orderMode,
                                CustomerAddress userAddress,
                                NavigationRequest.NavigationRequestListener navListener) {
        IOrderSetupButler orderSetupButler = getOrderSetupButler();
        orderSetupButler.reset();
        orderSetupButler.setOrderSource(orderSource);
        orderSetupButler.setSelectedSiteId(siteId);
        orderSetupButler.setHistoricalOrder(historicalOrder);
        orderSetupButler.setDeepLinkData(deepLinkData);
        orderSetupButler.setSiteResult(siteResult);
        orderSetupButler.setOrderMode(orderMode);
        // The address the user picked for delivery is kept for the address step.
        if (userAddress != null) {
            getOrderSetupAutoSelectionButler().setDeliveryAddress(userAddress);
        }
        navigate(navListener);
    }

    /**
     * Starts a new order setup knowing only where it starts from; site, menu and mode come from
     * the cart or are asked for.
     */
    public void navigate(int orderSource, NavigationRequest.NavigationRequestListener navListener) {
        startOrderSetup(orderSource, -1, null, null, null, -1, null, navListener);
    }

    /**
     * startOrderSetup with defaults: each set bit of mask, from bit 0 for orderSource to bit 6
     * for userAddress, replaces that argument with its default.
     */
    public static void startOrderSetup$default(OrderSetupNavigationCoordinator coordinator,
                                               int orderSource,
                                               int siteId,
                                               HistoricalOrder historicalOrder,
                                               OrderSetupButler.ItemDeepLinkData deepLinkData,
                                               NoloSiteResult siteResult,
                                               int orderMode,
                                               CustomerAddress userAddress,
                                               NavigationRequest.NavigationRequestListener navListener,
                                               int mask,
                                               Object marker) {
        if ((mask & 1) != 0) {
            orderSource = -1;
        }
        if ((mask & 2) != 0) {
            siteId = -1;
        }
        if ((mask & 4) != 0) {
            historicalOrder = null;
        }
        if ((mask & 8) != 0) {
            deepLinkData = null;
        }
        if ((mask & 16) != 0) {
            siteResult = null;
        }
        if ((mask & 32) != 0) {
            orderMode = -1;
        }
        if ((mask & 64) != 0) {
            userAddress = null;
        }
        coordinator.startOrderSetup(orderSource, siteId, historicalOrder, deepLinkData, siteResult, orderMode,
                userAddress, navListener);
    }

    @Override
    public void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
