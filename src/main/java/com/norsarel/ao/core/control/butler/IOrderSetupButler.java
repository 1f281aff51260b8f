package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.List;

/**
 * What the order-setup flow has chosen so far: where it started from (order source), the site,
 * order mode, menu, times, and the deep link or historical order it was started with. The
 * navigation steps read and fill it one after another.
 */
public interface IOrderSetupButler {

    /**
     * Clears every choice, before a new order setup starts.
     */
    void reset();

    int getOrderSource();

    void setOrderSource(int orderSource);

    /**
     * -1 while no site has been picked.
     */
    int getSelectedSiteId();

    void setSelectedSiteId(int siteId);

    NoloSiteResult getSiteResult();

    void setSiteResult(NoloSiteResult siteResult);

    /**
     * -1 while no order mode has been picked.
     */
    int getOrderMode();

    void setOrderMode(int orderMode);

    /**
     * -1 while no menu has been picked.
     */
    int getMenuId();

    void setMenuId(int menuId);

    HistoricalOrder getHistoricalOrder();

    void setHistoricalOrder(HistoricalOrder historicalOrder);

    OrderSetupButler.ItemDeepLinkData getDeepLinkData();

    void setDeepLinkData(OrderSetupButler.ItemDeepLinkData deepLinkData);

    /**
     * Replaces what the deep link names, once it has been parsed against the site's menus; the
     * link itself is kept.
     */
    void setDeepLinkData(int siteId, String tableId, Integer menuId, Integer itemId, int action,
                         Boolean userSelectsSites, Boolean userSelectsDeliveryAddress);

    /**
     * The site named by the deep link, -1 without one.
     */
    int getDeepLinkSiteId();

    /**
     * The item named by the deep link, -1 without one.
     */
    int getDeepLinkItemId();

    /**
     * The table named by the deep link, empty without one.
     */
    String getTableId();

    boolean doesUserSelectsSite();

    List<NoloOrderTimeGroup> getAvailableTimes();

    void setAvailableTimes(List<NoloOrderTimeGroup> availableTimes);

    /**
     * The promise time doubles as the menu time.
     */
    void setOrderTimes(long promiseTimeMillis);

    void setOrderTimes(long promiseTimeMillis, long menuTimeMillis);

    long getPromiseTimeMillis();

    long getMenuTimeMillis();

    boolean isAutoSelection();

    void setIsAutoSelection(boolean isAutoSelection);

    boolean isThirdPartyDeliveryEnabled();

    boolean isFleetDeliveryLocationInDeliveryZone(List<NoloNearbySite> nearbySites);
}
