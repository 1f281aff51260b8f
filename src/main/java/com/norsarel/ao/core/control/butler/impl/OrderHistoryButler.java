/*
 * Stores the user's past orders with the time they were set, saves them under "OrderHistoryState",
 * and reports them stale after six hours, when the list is null, or when any order fails isValid.
 * getUniqueHistoricalOrders splits the list into favorites and others. It keeps the favorites,
 * then fills the remaining slots with non-favorites that differ from every order already chosen.
 * Two orders count as the same when their site, combo items, line items and nested modifiers match
 * position by position, as checked by doOrdersMatch and the helpers it calls.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Butler class containing the order history.
 */
public class OrderHistoryButler extends BaseButler<OrderHistoryButler.OrderHistoryState> implements IOrderHistoryButler {

    /**
     * 1000 * 60 * 60 * 6 = 21,600,000 ms, or six hours; the cast makes the whole product long from
     * its first factor.
     */
    private static final long OUTDATED_HISTORY_TIME_THRESHOLD_MILLIS = (long)1000 * 60 * 60 * 6;

    /**
     * Checks if the passed modifiers mismatch the others
     *
     * @param item1 first modifier list
     * @param item2 second modifier list
     * @return True if the modifier lists mismatch, False if they are the same
     */
    private boolean areLineItemModifiersMismatched(List<NoloLineItemModifier> item1,
                                                   List<NoloLineItemModifier> item2) {
        // Two null lists count as equal, but null against an empty list counts as a mismatch,
        // unlike doComboItemsMatch, where null and empty match.
        if (item1 == null && item2 == null) {
            return false;
        } else if (item1 == null || item2 == null) {
            return true;
        }

        int mod1Size = item1.size();
        int mod2Size = item2.size();

        if (mod1Size != mod2Size) {
            return true;
        }

        // Compared index by index, so the same modifiers in a different order count as a mismatch.
        for (int i = 0; i < mod1Size; i++) {
            NoloLineItemModifier mod1 = item1.get(i);
            NoloLineItemModifier mod2 = item2.get(i);

            // Compare modifier IDs
            int modGroupIdMatch = mod1.getPosModifierGroupId();
            int modGroupIdOrig = mod2.getPosModifierGroupId();
            if (modGroupIdMatch != modGroupIdOrig) {
                return true;
            }
            int modIdMatch = mod1.getPosModifierId();
            int modIdOrig = mod2.getPosModifierId();
            if (modIdMatch != modIdOrig) {
                return true;
            }

            // Compare modifier quantities
            int matchQuantity = mod1.getQuantity();
            int origQuantity = mod2.getQuantity();
            if (matchQuantity != origQuantity) {
                return true;
            }

            // Compare nested modifiers
            List<NoloLineItemModifier> matchNestedModifiers = mod1.getModifiers();
            List<NoloLineItemModifier> origNestedModifiers = mod2.getModifiers();
            // Recurses into each modifier's own modifiers, so nesting must match at every depth.
            if (areLineItemModifiersMismatched(matchNestedModifiers, origNestedModifiers)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when both combo lists have the same length and each pair at the same index has
     * equal promo ids and matching line-item mappers. The sense is the reverse of
     * areLineItemModifiersMismatched. A null list counts as size 0, so null and empty match and
     * the loop never reads from a null list.
     */
    private boolean doComboItemsMatch(List<NoloComboItem> comboItems1,
                                      List<NoloComboItem> comboItems2) {

        int comboItems1Size = 0;
        if (comboItems1 != null) {
            comboItems1Size = comboItems1.size();
        }

        int comboItems2Size = 0;
        if (comboItems2 != null) {
            comboItems2Size = comboItems2.size();
        }

        if (comboItems1Size != comboItems2Size) {
            return false;
        }

        int comboItemsSize = comboItems1Size;
        for (int i = 0; i < comboItemsSize; i++) {
            NoloComboItem comboItem1 = comboItems1.get(i);
            NoloComboItem comboItem2 = comboItems2.get(i);

            int promoId1 = comboItem1.getPromoId();
            int promoId2 = comboItem2.getPromoId();
            if (promoId1 != promoId2) {
                return false;
            }

            List<NoloComboLineItemMapper> comboLineItemMappers1 =
                    comboItem1.getLineItemMappers();
            List<NoloComboLineItemMapper> comboLineItemMappers2 =
                    comboItem2.getLineItemMappers();
            if (!doComboLineItemMappersMatch(comboLineItemMappers1, comboLineItemMappers2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both lists must be non-null, since size is called on each directly. Mappers match when every
     * pair at the same index has the same sales item id, group line number and line item number.
     */
    private boolean doComboLineItemMappersMatch
            (List<NoloComboLineItemMapper> comboLineItemMapper1,
             List<NoloComboLineItemMapper> comboLineItemMapper2) {
        int comboLineItemMapper1Size = comboLineItemMapper1.size();
        if (comboLineItemMapper1Size != comboLineItemMapper2.size()) {
            return false;
        }

        for (int i = 0; i < comboLineItemMapper1Size; i++) {
            NoloComboLineItemMapper comboLineItemMap = comboLineItemMapper1.get(i);
            NoloComboLineItemMapper comboLineItemMap2 = comboLineItemMapper2.get(i);

            int salesItemId1 = comboLineItemMap.getSalesItemId();
            int salesItemId2 = comboLineItemMap2.getSalesItemId();
            if (salesItemId1 != salesItemId2) {
                return false;
            }
            int groupLineNumber1 = comboLineItemMap.getGroupLineNumber();
            int groupLineNumber2 = comboLineItemMap2.getGroupLineNumber();
            if (groupLineNumber1 != groupLineNumber2) {
                return false;
            }
            int lineItemNumber1 = comboLineItemMap.getLineItemNumber();
            int lineItemNumber2 = comboLineItemMap2.getLineItemNumber();
            if (lineItemNumber1 != lineItemNumber2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both lists must be non-null. Each index pair must have the same POS item id, quantity and
     * modifiers, and the modifier result is negated because that helper reports mismatches.
     */
    private boolean doLineItemsMatch(List<NoloLineItem> items1, List<NoloLineItem> items2) {
        int itemSize = items1.size();
        if (itemSize != items2.size()) {
            return false;
        }

        for (int i = 0; i < itemSize; i++) {
            NoloLineItem item1 = items1.get(i);
            NoloLineItem item2 = items2.get(i);

            // Check if the line item ids match
            int itemId1 = item1.getPosItemId();
            int itemId2 = item2.getPosItemId();
            if (itemId1 != itemId2) {
                return false;
            }

            // Check if quantity matches
            int quantity1 = item1.getQuantity();
            int quantity2 = item2.getQuantity();
            if (quantity1 != quantity2) {
                return false;
            }

            // Check if modifiers match
            List<NoloLineItemModifier> modifiers1 = item1.getModifiers();
            List<NoloLineItemModifier> modifiers2 = item2.getModifiers();
            if (areLineItemModifiersMismatched(modifiers1, modifiers2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null order never matches, and orders from different sites never match, whatever their
     * items.
     */
    private boolean doOrdersMatch(HistoricalOrder order1, HistoricalOrder order2) {
        if (order1 == null || order2 == null || (order2.getSiteId() != order1.getSiteId())) {
            return false;
        }

        // Compare combo items
        List<NoloComboItem> comboItems1 = order1.getComboItems();
        List<NoloComboItem> comboItems2 = order2.getComboItems();
        if (!doComboItemsMatch(comboItems1, comboItems2)) {
            return false;
        }

        // If all checks pass, then this order is the same as the favorites order
        List<NoloLineItem> lineItems1 = order1.getLineItems();
        List<NoloLineItem> lineItems2 = order2.getLineItems();
        if (!doLineItemsMatch(lineItems1, lineItems2)) {
            return false;
        }
        return true;
    }

    /**
     * Method to filter out favorites and only return unique ordered items
     *
     * @param favoritesOrdered       list of favorited historical orders
     * @param nonFavoritesOrdered list of non-favorited historical orders
     * @param maxNumRecentOrders  maximum number of historical orders to be returned
     * @return list of historical orders
     */
    private List<HistoricalOrder> filterOutDuplicates(List<HistoricalOrder> favoritesOrdered,
                                                      List<HistoricalOrder> nonFavoritesOrdered,
                                                      int maxNumRecentOrders) {
        // Favorites are copied so that adding to this list leaves the caller's list alone. They
        // are kept as given, without being checked against each other.
        List<HistoricalOrder> orders = new ArrayList<>(favoritesOrdered);
        int numOrdersToFilter = maxNumRecentOrders;
        // With maxNumRecentOrders 5, seven favorites are cut to the first 5, while two favorites
        // leave 3 slots for non-favorites.
        if (orders.size() > maxNumRecentOrders) {
            // Favorites already exceeds number of recent orders, just return those
            orders = orders.subList(0, numOrdersToFilter);
        } else {
            // With exactly maxNumRecentOrders favorites this is 0, and the loop below stops on its
            // first pass.
            numOrdersToFilter = maxNumRecentOrders - favoritesOrdered.size();
            for (HistoricalOrder histOrder : nonFavoritesOrdered) {
                if (numOrdersToFilter == 0) {
                    break;
                }

                boolean foundMatch = false;
                // Each candidate is compared with the favorites and with non-favorites already
                // added. So of several identical past orders only the first is kept, and one that
                // repeats a favorite is skipped.
                for (HistoricalOrder favoritedOrder : orders) {
                    // Check if this order is one of our favorites or already added
                    if (doOrdersMatch(histOrder, favoritedOrder)) {
                        foundMatch = true;
                        break;
                    }
                }

                if (!foundMatch) {
                    // Add to orders
                    orders.add(histOrder);
                    numOrdersToFilter--;
                }
            }
        }
        return orders;
    }

    @Override
    public void clearHistoricalOrders() {
        // A timestamp of 0 makes isHistoricalOrderDataStale report stale on the next check.
        state.historicalOrders = new ArrayList<>();
        state.historicalOrdersTimestamp = 0;
        saveStateToPersistence();
    }

    @Override
    public List<HistoricalOrder> getHistoricalOrderList() {
        return state.historicalOrders;
    }

    @Override
    protected String getStateKey() {
        return "OrderHistoryState";
    }

    @Override
    public List<HistoricalOrder> getUniqueHistoricalOrders(int maxNumRecentOrders) {
        // A null stored list yields a new empty list. Otherwise favorites and non-favorites keep
        // their relative order from the stored list.
        if (getHistoricalOrderList() == null) {
            return new ArrayList<>();
        }

        List<HistoricalOrder> historicalOrders = getHistoricalOrderList();
        List<HistoricalOrder> favorites = new ArrayList<>();
        List<HistoricalOrder> nonFavorites = new ArrayList<>();

        for (HistoricalOrder order : historicalOrders) {
            if (order.isFavorite()) {
                favorites.add(order);
            } else {
                nonFavorites.add(order);
            }
        }

        return filterOutDuplicates(favorites, nonFavorites, maxNumRecentOrders);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean isHistoricalOrderDataStale() {
        // The null test comes before historicalOrdersAreStale, and || stops at the first true, so
        // that loop never runs on a null list. A timestamp of 0, as set by clearHistoricalOrders
        // and setHistoricalOrdersStale, puts the age far past six hours.
        return System.currentTimeMillis() - state.historicalOrdersTimestamp > OUTDATED_HISTORY_TIME_THRESHOLD_MILLIS
                || state.historicalOrders == null || historicalOrdersAreStale();
    }

    /**
     * Returns whether any historical orders are stale, i.e. not valid.
     * @return True if there are any stale orders in the history, false if all orders are valid
     */
    private boolean historicalOrdersAreStale() {
        for (HistoricalOrder order : state.historicalOrders){
            if (!order.isValid()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setHistoricalOrderList(List<HistoricalOrder> historicalOrders) {
        // Stamps the time of this call, not of the orders. A null list is stored as given and then
        // reads as stale.
        state.historicalOrdersTimestamp = System.currentTimeMillis();
        state.historicalOrders = historicalOrders;
        saveStateToPersistence();
    }

    @Override
    public void setHistoricalOrdersStale() {
        // Keeps the cached orders but zeroes the timestamp so the next staleness check fails on
        // age.
        state.historicalOrdersTimestamp = 0;
        saveStateToPersistence();
    }

    @Override
    protected OrderHistoryState getStateInstance() {
        return new OrderHistoryState();
    }

    /**
     * Class for saving the State of the singleton.
     */
    class OrderHistoryState {
        /**
         * A fresh state has timestamp 0 and an empty list, so it reads as stale until
         * setHistoricalOrderList runs.
         */
        long historicalOrdersTimestamp = 0;
        List<HistoricalOrder> historicalOrders = new ArrayList<>();
    }
}
