/*
 * Persisted holder for the order-setup flow's choices. Each setter writes one field and saves at
 * once, and reset swaps in a fresh state whose ids are all -1. setSiteResult also moves the
 * selected site id to the result's site. Deep-link details live in an ItemDeepLinkData that stores
 * its link as a string. The seven-argument setDeepLinkData rebuilds it around the link already
 * stored. The deep-link readers turn missing values into -1, "" or false.
 */
package com.norsarel.ao.core.control.butler.impl;

import android.net.Uri;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the choices of the order-setup flow, persisted so a flow survives the process being
 * restarted. Every id starts at -1, meaning "not chosen yet".
 */
@Singleton
public class OrderSetupButler extends BaseButler<OrderSetupButler.OrderSetupState> implements IOrderSetupButler {

    /**
     * Persisted under the key "OrderSetupState"; the whole object is replaced by reset.
     */
    static class OrderSetupState {
        int orderSource;
        int selectedSiteId;
        NoloSiteResult siteResult;
        int orderMode;
        int menuId;
        HistoricalOrder historicalOrder;
        ItemDeepLinkData deepLinkData;
        List<NoloOrderTimeGroup> availableTimes;
        /**
         * The two times have no -1 marker and start at 0.
         */
        long promiseTimeMillis;
        long menuTimeMillis;
        /**
         * Starts false, so a fresh setup counts as a manual selection until
         * setIsAutoSelection(true) is called.
         */
        boolean isAutoSelection;

        OrderSetupState() {
            this.orderSource = -1;
            this.selectedSiteId = -1;
            this.orderMode = -1;
            this.menuId = -1;
            // Starts as an empty list rather than null; setAvailableTimes keeps that true.
            this.availableTimes = new ArrayList<>();
        }
    }

    /**
     * What a deep link names. Any of the ids may be missing; action 0 means "no action". The link
     * is kept as its string, so the state stays plain JSON.
     */
    public static final class ItemDeepLinkData {
        /**
         * Kept as a String rather than a Uri; getUri parses it back on each call.
         */
        private final String uri;
        private final Integer siteId;
        private final String tableId;
        private final Integer menuId;
        private final Integer itemId;
        /**
         * A primitive, so it cannot be missing; 0 stands for "no action".
         */
        private final int action;
        private final Boolean userSelectsSites;
        private final Boolean userSelectsDeliveryAddress;

        public ItemDeepLinkData(Uri uri, Integer siteId, String tableId, Integer menuId, Integer itemId,
                                int action, Boolean userSelectsSites, Boolean userSelectsDeliveryAddress) {
            // A null Uri stays null, and getUri then returns null too.
            this.uri = uri != null ? uri.toString() : null;
            this.siteId = siteId;
            this.tableId = tableId;
            this.menuId = menuId;
            this.itemId = itemId;
            this.action = action;
            this.userSelectsSites = userSelectsSites;
            this.userSelectsDeliveryAddress = userSelectsDeliveryAddress;
        }

        /**
         * Each set bit of mask leaves the matching argument (bit 0 = uri, bit 1 = siteId, ...) at its
         * default: null, or 0 for the action.
         */
        public ItemDeepLinkData(Uri uri, Integer siteId, String tableId, Integer menuId, Integer itemId,
                                int action, Boolean userSelectsSites, Boolean userSelectsDeliveryAddress,
                                int mask, DefaultConstructorMarker marker) {
            // Example: mask 48 (16 + 32) passes null for itemId and 0 for action, and every other
            // argument through as given.
            this(uri,
                    (mask & 2) != 0 ? null : siteId,
                    (mask & 4) != 0 ? null : tableId,
                    (mask & 8) != 0 ? null : menuId,
                    (mask & 16) != 0 ? null : itemId,
                    (mask & 32) != 0 ? 0 : action,
                    (mask & 64) != 0 ? null : userSelectsSites,
                    (mask & 128) != 0 ? null : userSelectsDeliveryAddress);
        }

        public Uri getUri() {
            // Parses on each call, so each call returns a new Uri object built from the same
            // string.
            return uri != null ? Uri.parse(uri) : null;
        }

        public Integer getSiteId() {
            return siteId;
        }

        public String getTableId() {
            return tableId;
        }

        public Integer getMenuId() {
            return menuId;
        }

        public Integer getItemId() {
            return itemId;
        }

        public int getAction() {
            return action;
        }

        public Boolean getUserSelectsSites() {
            return userSelectsSites;
        }

        public Boolean getUserSelectsDeliveryAddress() {
            return userSelectsDeliveryAddress;
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "OrderSetupState";
    }

    @Override
    protected OrderSetupState getStateInstance() {
        return new OrderSetupState();
    }

    @Override
    public void reset() {
        // Replacing the object clears the deep link, historical order and times as well as the
        // ids.
        state = new OrderSetupState();
        saveStateToPersistence();
    }

    @Override
    public int getOrderSource() {
        return state.orderSource;
    }

    @Override
    public void setOrderSource(int orderSource) {
        state.orderSource = orderSource;
        saveStateToPersistence();
    }

    @Override
    public int getSelectedSiteId() {
        return state.selectedSiteId;
    }

    @Override
    public void setSelectedSiteId(int siteId) {
        state.selectedSiteId = siteId;
        saveStateToPersistence();
    }

    @Override
    public NoloSiteResult getSiteResult() {
        return state.siteResult;
    }

    @Override
    public void setSiteResult(NoloSiteResult siteResult) {
        // The stored result also becomes the selected site.
        state.siteResult = siteResult;
        // The id moves only when both the result and its site are present. setSiteResult(null)
        // clears the result but leaves the previous selectedSiteId in place.
        if (siteResult != null && siteResult.getSite() != null) {
            state.selectedSiteId = siteResult.getSite().getId();
        }
        saveStateToPersistence();
    }

    @Override
    public int getOrderMode() {
        return state.orderMode;
    }

    @Override
    public void setOrderMode(int orderMode) {
        state.orderMode = orderMode;
        saveStateToPersistence();
    }

    @Override
    public int getMenuId() {
        return state.menuId;
    }

    @Override
    public void setMenuId(int menuId) {
        state.menuId = menuId;
        saveStateToPersistence();
    }

    @Override
    public HistoricalOrder getHistoricalOrder() {
        return state.historicalOrder;
    }

    @Override
    public void setHistoricalOrder(HistoricalOrder historicalOrder) {
        state.historicalOrder = historicalOrder;
        saveStateToPersistence();
    }

    @Override
    public ItemDeepLinkData getDeepLinkData() {
        return state.deepLinkData;
    }

    @Override
    public void setDeepLinkData(ItemDeepLinkData deepLinkData) {
        // Replaces everything, including the stored link; passing null drops the deep link
        // entirely.
        state.deepLinkData = deepLinkData;
        saveStateToPersistence();
    }

    @Override
    public void setDeepLinkData(int siteId, String tableId, Integer menuId, Integer itemId, int action,
                                Boolean userSelectsSites, Boolean userSelectsDeliveryAddress) {
        // Carries over the link already stored; with no earlier deep link, the rebuilt data has a
        // null uri.
        Uri uri = state.deepLinkData != null ? state.deepLinkData.getUri() : null;
        // siteId is an int boxed here, so it is never null afterwards. getDeepLinkSiteId then
        // returns exactly the id passed in.
        state.deepLinkData = new ItemDeepLinkData(uri, siteId, tableId, menuId, itemId, action,
                userSelectsSites, userSelectsDeliveryAddress);
        saveStateToPersistence();
    }

    @Override
    public int getDeepLinkSiteId() {
        ItemDeepLinkData deepLinkData = state.deepLinkData;
        // The null check comes before unboxing, so a missing site id gives -1 instead of a
        // NullPointerException.
        return deepLinkData != null && deepLinkData.getSiteId() != null ? deepLinkData.getSiteId() : -1;
    }

    @Override
    public int getDeepLinkItemId() {
        ItemDeepLinkData deepLinkData = state.deepLinkData;
        // Same rule as the site id: a missing item id gives -1.
        return deepLinkData != null && deepLinkData.getItemId() != null ? deepLinkData.getItemId() : -1;
    }

    @Override
    public String getTableId() {
        ItemDeepLinkData deepLinkData = state.deepLinkData;
        return deepLinkData != null && deepLinkData.getTableId() != null ? deepLinkData.getTableId() : "";
    }

    @Override
    public boolean doesUserSelectsSite() {
        // A missing flag counts as false.
        ItemDeepLinkData deepLinkData = state.deepLinkData;
        // Boolean.TRUE.equals tolerates a null Boolean, so no deep link and an unset flag both
        // give false.
        return deepLinkData != null && Boolean.TRUE.equals(deepLinkData.getUserSelectsSites());
    }

    @Override
    public List<NoloOrderTimeGroup> getAvailableTimes() {
        return state.availableTimes;
    }

    @Override
    public void setAvailableTimes(List<NoloOrderTimeGroup> availableTimes) {
        // Copied so the caller's list stays separate; null becomes an empty list.
        state.availableTimes = availableTimes != null ? new ArrayList<>(availableTimes) : new ArrayList<>();
        saveStateToPersistence();
    }

    @Override
    public void setOrderTimes(long promiseTimeMillis) {
        // setOrderTimes(t) stores t as both the promise time and the menu time.
        setOrderTimes(promiseTimeMillis, promiseTimeMillis);
    }

    @Override
    public void setOrderTimes(long promiseTimeMillis, long menuTimeMillis) {
        state.promiseTimeMillis = promiseTimeMillis;
        state.menuTimeMillis = menuTimeMillis;
        saveStateToPersistence();
    }

    @Override
    public long getPromiseTimeMillis() {
        return state.promiseTimeMillis;
    }

    @Override
    public long getMenuTimeMillis() {
        return state.menuTimeMillis;
    }

    @Override
    public boolean isAutoSelection() {
        return state.isAutoSelection;
    }

    @Override
    public void setIsAutoSelection(boolean isAutoSelection) {
        state.isAutoSelection = isAutoSelection;
        saveStateToPersistence();
    }

    @Override
    public boolean isThirdPartyDeliveryEnabled() {
        // Reads the site inside the stored result, not selectedSiteId, so it is false when no
        // result is stored.
        NoloSite site = state.siteResult != null ? state.siteResult.getSite() : null;
        return site != null && site.isThirdPartyDeliveryEnabled();
    }

    /**
     * True when the selected site is one of the sites that deliver to the address.
     */
    @Override
    public boolean isFleetDeliveryLocationInDeliveryZone(List<NoloNearbySite> nearbySites) {
        // Uses the site inside the stored result; with no result or no list, the answer is false.
        NoloSite site = state.siteResult != null ? state.siteResult.getSite() : null;
        if (site == null || nearbySites == null) {
            return false;
        }
        // Matching is by site id only, and the entries' zone flags are not read, so the list
        // passed in should already hold only the sites that deliver to the address. getSiteId is
        // called on every entry, so entries must be non-null. An empty list gives false.
        for (NoloNearbySite nearbySite : nearbySites) {
            if (nearbySite.getSiteId() == site.getId()) {
                return true;
            }
        }
        return false;
    }
}
