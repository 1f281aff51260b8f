/*
 * Keeps the data for the order in progress in an OrderState object: the unplaced order with its
 * tip, vehicle and payment mode, the current order and table ids, delivery quotes and statuses,
 * and Clutch loyalty offers and balance. Orders that are placed but still pending live in the
 * inherited vault, keyed by order id. Most setters change the state and then call
 * saveStateToPersistence, while the delivery status map, the loyalty fields and the pending-order
 * changes are made without that call. The cancel and expiry checks read pending orders together
 * with values from settingsButler, and clearExpiredOrders runs the expiry check over every pending
 * order.
 */
package com.norsarel.ao.core.control.butler.impl;

import app.util.SiteEligibility;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyConsumerData;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyPlan;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyProgramBalance;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchPromotionsService;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloVehicle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Butler class containing tip, unplaced order and order id.
 */
@Singleton
public class OrderButler extends BaseButler<OrderButler.OrderState> implements IOrderButler {

    @Inject
    protected ISiteFormatter siteFormatter;
    /**
     * Filled by inject(), which hands this instance to the EngageDaggerManager injector. It
     * supplies the per-site settings and feature flags read by the cancel, expiry and table-number
     * checks.
     */
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected ClutchLoyaltyButler clutchLoyaltyButler;

    @Override
    public void addPendingOrder(PendingOrder pendingOrder) {
        vault.addPendingOrder(pendingOrder);
    }

    /**
     * Returns true only when every condition holds: ATO deposits are off, the order is pending,
     * and its site has mobileordercancelenabled. The order must also not be a plain delivery order
     * (fleet delivery is allowed) and must be cancellable. Finally, now plus
     * cancelThresholdMinutes must fall before the promise time minus the site's
     * ordercancelormodifythresholdminutes. Example: a 12:30 promise with a site threshold of 10
     * gives a 12:20 cutoff. With cancelThresholdMinutes 5, a check at 12:10 compares 12:15 and
     * returns true, and a check at 12:16 compares 12:21 and returns false.
     */
    @Override
    public boolean canCancelPendingOrder(int cancelThresholdMinutes, int orderId) {
        PendingOrder pendingOrder = getPendingOrder(orderId);
        if (!settingsButler.isAtoDepositsEnabled()) { // No cancel or modify order for ATO
            if (pendingOrder != null && settingsButler.getSetting(
                    pendingOrder.getOrder().getSiteId(), "mobileordercancelenabled").getBooleanValue() &&
                    (!pendingOrder.isDeliveryOrder() || pendingOrder.isFleetDeliveryOrder()) && pendingOrder.isCancellable()) {
                Calendar currentTime = Calendar.getInstance();
                currentTime.add(Calendar.MINUTE, cancelThresholdMinutes);

                Calendar promiseTime = Calendar.getInstance();
                NoloOrder order = pendingOrder.getOrder();
                promiseTime.setTime(order.getPromiseDateTime().getTime());
                // Multiplying the site setting by -1 moves the promise time back, so the cutoff
                // lies that many minutes before the promise.
                promiseTime.add(Calendar.MINUTE, (settingsButler.getSetting(order.getSiteId(),
                        "ordercancelormodifythresholdminutes").getIntValue())
                        * -1);

                return currentTime.before(promiseTime);
            }
        }
        return false;
    }

    /**
     * Clears the quote list and the chosen quote together, so the selected-quote getters fall back
     * to null or zero.
     */
    @Override
    public void clearDeliveryQuotes() {
        state.deliveryQuotes = null;
        state.selectedDeliveryQuote = null;
        saveStateToPersistence();
    }

    @Override
    public void clearDeliveryStatuses() {
        // Unlike clearDeliveryQuotes, this does not call saveStateToPersistence, and
        // setDeliveryStatus also changes the map without saving.
        state.deliveryOrderStatuses = null;
    }

    /**
     * Expired orders are collected first and removed after the loop, because removing from the
     * values view while iterating it throws ConcurrentModificationException. removeAll on a
     * LinkedHashMap's values view drops those entries from that map.
     */
    @Override
    public void clearExpiredOrders() {
        Map<Integer, PendingOrder> pendingOrders = getAllPendingOrders();
        if (!pendingOrders.isEmpty()) {
            Collection<PendingOrder> pendingOrderCollection = pendingOrders.values();
            List<PendingOrder> ordersToRemove = new ArrayList<>();
            for (PendingOrder pendingOrder : pendingOrderCollection) {
                // pendingOrderHasExpired looks the order up again by id, so an id that cannot be
                // found counts as expired.
                if (pendingOrderHasExpired((pendingOrder.getOrderId()))) {
                    ordersToRemove.add(pendingOrder);
                }
            }

            if (!ordersToRemove.isEmpty()) {
                pendingOrderCollection.removeAll(ordersToRemove);
            }
        }

    }

    @Override
    public void clearOrderDetails() {
        // -1 marks that no order is current; currentSiteId keeps its previous value here.
        state.currentOrderId = -1;
        state.currentReferenceNumber = null;
        state.waitingForResponseState = false;
        // An empty table id makes isTableService return false.
        state.currentTableId = "";
        saveStateToPersistence();
    }

    @Override
    public void clearUnplacedOrder() {
        state.unplacedOrder = null;
        // Resetting the custom flag here means the next unplaced order starts with a non-custom
        // tip.
        setTipCustom(false);
        state.waitingForResponseState = false;
        saveStateToPersistence();
    }

    @Override
    public LinkedHashMap<Integer, PendingOrder> getAllPendingOrders() {
        return vault.getPendingOrders();
    }

    @Override
    public List<NoloClutchReward> getAvailableClutchLoyaltyOffers() {
        return state.availableOffers;
    }

    /**
     * Returns zero when there is no unplaced order or it has no NoloOrder, and otherwise whatever
     * that order reports.
     */
    @Override
    public BigDecimal getClutchLoyaltyAppliedBankableDollarsAmount() {
        BigDecimal appliedBankableDollarsAmount = BigDecimal.ZERO;
        UnplacedOrder unplacedOrder = getUnplacedOrder();
        if (unplacedOrder != null) {
            NoloOrder order = unplacedOrder.getOrder();
            if (order != null) {
                appliedBankableDollarsAmount = order.getClutchLoyaltyAppliedBankableDollarsAmount();
            }
        }
        return appliedBankableDollarsAmount;
    }

    @Override
    public BigDecimal getClutchLoyaltyAvailableBankableDollarsAmount() {
        return state.availableBankableDollarsAmount;
    }

    @Override
    public ClutchLoyaltySelectedData getClutchLoyaltySelectedData() {
        return state.clutchLoyaltySelectedData;
    }

    @Override
    public int getCurrentOrderId() {
        return state.currentOrderId;
    }

    @Override
    public Integer getCurrentReferenceNumber() {
        return state.currentReferenceNumber;
    }

    @Override
    public int getCurrentSiteId() {
        return state.currentSiteId;
    }

    /**
     * Each selected-quote getter returns null (zero for the fee) until setSelectedDeliveryQuote
     * has stored a quote.
     */
    @Override
    public Calendar getDeliveryDropOffTime() {
        if (state.selectedDeliveryQuote != null) {
            return state.selectedDeliveryQuote.getPromise().getDropoffTime();
        }
        return null;
    }

    @Override
    public BigDecimal getDeliveryFee() {
        if (state.selectedDeliveryQuote != null) {
            return state.selectedDeliveryQuote.getPromise().getFee();
        }
        return BigDecimal.ZERO;
    }

    @Override
    public String getDeliveryQuoteId() {
        if (state.selectedDeliveryQuote != null) {
            return state.selectedDeliveryQuote.getQuoteId();
        }
        return null;
    }

    @Override
    public List<NoloDeliveryQuote> getDeliveryQuotes() {
        return state.deliveryQuotes;
    }

    @Override
    public NoloDeliveryStatusResult getDeliveryStatus(int orderId) {
        if (state.deliveryOrderStatuses != null) {
            return state.deliveryOrderStatuses.get(orderId);
        }
        return null;
    }

    /**
     * Returns null both when the map is empty and when the id is absent.
     */
    @Override
    public PendingOrder getPendingOrder(int orderId) {
        LinkedHashMap<Integer, PendingOrder> pendingOrders = vault.getPendingOrders();
        if (!pendingOrders.isEmpty()) {
            return pendingOrders.get(orderId);
        }
        return null;
    }

    /**
     * Sorts a copy of the pending orders by PendingOrder's natural ordering and returns the first
     * numberOfOrders of them. Math.min caps the count at the map size, so with 5 pending orders a
     * request for 3 returns 3 and a request for 10 returns all 5. A negative count makes subList
     * throw IndexOutOfBoundsException.
     */
    @Override
    public List<PendingOrder> getPendingOrderList(int numberOfOrders) {
        Map<Integer, PendingOrder> pendingOrders = getAllPendingOrders();
        int pendingOrdersSize = pendingOrders.size();
        List<PendingOrder> pendingOrderList = new ArrayList<>(pendingOrders.values());
        Collections.sort(pendingOrderList, PendingOrder::compareTo);
        // The returned list is a view of the freshly sorted copy, not of the vault's map.
        return pendingOrderList.subList(0, Math.min(numberOfOrders, pendingOrdersSize));
    }

    /**
     * Names the saved state of this butler, which is kept apart from OrderHistoryState.
     */
    @Override
    protected String getStateKey() {
        return "OrderState";
    }

    @Override
    public String getTableId() {
        return state.currentTableId;
    }

    @Override
    public BigDecimal getTip() {
        return (state.unplacedOrder != null) ? state.unplacedOrder.getTip() : BigDecimal.ZERO;
    }

    @Override
    public UnplacedOrder getUnplacedOrder() {
        return state.unplacedOrder;
    }

    @Override
    public boolean hasPendingOrder() {
        return !vault.getPendingOrders().isEmpty();
    }


    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean isDeliveryQuoteSelected() {
        return state.selectedDeliveryQuote != null;
    }

    @Override
    public boolean isTableService() {
        return !getTableId().isEmpty();
    }

    @Override
    public boolean isTipCustom() {
        return state.isTipCustom;
    }

    @Override
    public boolean isWaitingForResponseState() {
        return state.waitingForResponseState;
    }

    @Override
    public boolean pendingOrderHasExpired(int orderId) {
        PendingOrder pendingOrder = getPendingOrder(orderId);
        // An order missing from the map counts as expired.
        if (pendingOrder == null) {
            return true;
        }

        Calendar currentTime = Calendar.getInstance();
        // Moves the device clock by the minutes SiteEligibility.getMinutesToSiteTime derives from
        // the site's offset, so the checks below compare site-local time with
        // getReceiveTimeMillis.
        currentTime.add(Calendar.MINUTE, SiteEligibility.getMinutesToSiteTime(pendingOrder.getSite().getTimeOffsetMinutes(), System.currentTimeMillis()));
        // Delivery orders and orders of any ordering type other than 0 expire 1.5 hrs after being received;
        // the rest expire as soon as their receive time has passed
        if ((settingsButler.getMobileOrderingType() != 0) || pendingOrder.isDeliveryOrder()) {
            // 90 * 60 * 1000 = 5,400,000 ms. An order received at 12:00 site time is still live at
            // 13:00 (gap 3,600,000). It is expired from 13:30 on, because a gap equal to the
            // threshold is not less than it.
            long orderTimeGapThresholdInMilliSec = 90 * 60 * 1000;
            return (currentTime.getTimeInMillis() - pendingOrder.getReceiveTimeMillis()) < orderTimeGapThresholdInMilliSec ? false : true;
        } else {
            // The comparison is strict, so an order whose receive time equals the adjusted now is
            // not yet expired.
            return currentTime.getTimeInMillis() > pendingOrder.getReceiveTimeMillis() ? true : false;
        }
    }

    @Override
    public void removePendingOrder(int orderId) {
        // Removes the entry from the map the vault returns; an absent id changes nothing.
        vault.getPendingOrders().remove(orderId);
    }

    /**
     * Rebuilds the offers and balance from scratch on every call, so an order without a promotions
     * service empties the offers and sets the balance to zero. Rewards from every loyalty plan are
     * merged in plan order; for example, plans with 2 and 3 rewards give 5 offers. Neither field
     * is saved through saveStateToPersistence here.
     */
    @Override
    public void setClutchLoyaltyRewards(NoloOrder order) {
        List<NoloClutchReward> availableOffers = new ArrayList<>();
        BigDecimal availableBankableDollarsAmount = BigDecimal.ZERO;
        NoloClutchPromotionsService clutchPromotionsService = order.getClutchPromotionsService();
        if (clutchPromotionsService != null) {
            List<NoloClutchLoyaltyPlan> loyaltyPlans = clutchPromotionsService.getLoyaltyPlans();
            if (loyaltyPlans != null) {
                for (NoloClutchLoyaltyPlan loyaltyPlan : loyaltyPlans) {
                    List<NoloClutchReward> rewards = loyaltyPlan.getRewards();
                    if (rewards != null) {
                        availableOffers.addAll(rewards);
                    }
                }
            }
            NoloClutchLoyaltyConsumerData consumer = clutchPromotionsService.getConsumer();
            if (consumer != null) {
                List<NoloClutchLoyaltyProgramBalance> programBalances = consumer.getProgramBalances();
                if (programBalances != null) {
                    for (NoloClutchLoyaltyProgramBalance programBalance : programBalances) {
                        // If several balances are STORED_VALUE, the last one in the list wins,
                        // since each match overwrites the amount.
                        if (programBalance.getProgramType().equals("STORED_VALUE")) {
                            availableBankableDollarsAmount = programBalance.getOpeningBalance();
                        }
                    }
                }
            }
        }
        state.availableOffers = availableOffers;
        state.availableBankableDollarsAmount = availableBankableDollarsAmount;
    }

    @Override
    public void setClutchLoyaltySelectedData(ClutchLoyaltySelectedData clutchLoyaltySelectedData) {
        state.clutchLoyaltySelectedData = clutchLoyaltySelectedData;
    }

    @Override
    public void setCurbsideVehicle(NoloVehicle vehicle) {
        // The vehicle is recorded only on an existing unplaced order; with none, nothing changes
        // and nothing is saved. setOrderPaymentMode follows the same rule.
        if (state.unplacedOrder != null) {
            state.unplacedOrder.setVehicle(vehicle);
            saveStateToPersistence();
        }
    }

    @Override
    public void setCurrentOrderDetails(int orderId, Integer referenceNumber, int siteId, String tableId) {
        state.currentOrderId = orderId;
        state.currentReferenceNumber = referenceNumber;
        state.currentSiteId = siteId;
        state.currentTableId = tableId;
        saveStateToPersistence();
    }

    /**
     * Resets the order id, reference number and site id to -1 and keeps only the table id, so
     * isTableService reflects the table before any order exists.
     */
    @Override
    public void setCurrentOrderDetails(String tableId) {
        state.currentOrderId = -1;
        state.currentReferenceNumber = null;
        state.currentSiteId = -1;
        state.currentTableId = tableId;
        saveStateToPersistence();
    }

    @Override
    public void setDeliveryQuotes(List<NoloDeliveryQuote> deliveryQuotes) {
        state.deliveryQuotes = deliveryQuotes;
        saveStateToPersistence();
    }

    @Override
    public void setDeliveryStatus(int orderId, NoloDeliveryStatusResult deliveryStatusResult) {
        if (state.deliveryOrderStatuses == null) {
            state.deliveryOrderStatuses = new HashMap<>();
        }
        state.deliveryOrderStatuses.put(orderId, deliveryStatusResult);
    }

    @Override
    public void setOrderPaymentMode(int paymentMode) {
        if (state.unplacedOrder != null) {
            state.unplacedOrder.setPaymentMode(paymentMode);
            saveStateToPersistence();
        }
    }

    @Override
    public void setPendingOrderDestination(int orderId, int destination) {
        // Changes the destination on the stored order object without calling
        // saveStateToPersistence.
        PendingOrder pendingOrder = getPendingOrder(orderId);
        if (pendingOrder != null) {
            pendingOrder.getOrder().setDestination(destination);
        }
    }

    @Override
    public void setSelectedDeliveryQuote(NoloDeliveryQuote deliveryQuote) {
        state.selectedDeliveryQuote = deliveryQuote;
        saveStateToPersistence();
    }

    /**
     * The custom flag is set and state is saved even with no unplaced order; in that case the tip
     * amount is dropped and getTip keeps returning zero.
     */
    @Override
    public void setTip(BigDecimal tip, boolean isCustom) {
        if (state.unplacedOrder != null) {
            state.unplacedOrder.setTip(tip);
        }
        setTipCustom(isCustom);
        saveStateToPersistence();
    }

    /**
     * A null argument goes through clearUnplacedOrder, so the tip custom flag is reset too. A
     * non-null order also clears the waiting flag.
     */
    @Override
    public void setUnplacedOrder(UnplacedOrder unplacedOrder) {
        if (unplacedOrder == null) {
            clearUnplacedOrder();
        } else {
            state.unplacedOrder = unplacedOrder;
            state.waitingForResponseState = false;
            saveStateToPersistence();
        }
    }

    @Override
    public void setWaitingForResponseState(boolean waitingForResponseState) {
        state.waitingForResponseState = waitingForResponseState;
        saveStateToPersistence();
    }

    /**
     * With table numbers enabled and an unplaced order that has a NoloOrder, the order mode alone
     * decides, and only mode 16 gives true. In every other case the result falls back to whether a
     * table id is set.
     */
    @Override
    public Boolean shouldShowTableNumber() {
        if (settingsButler.isTableNumberEnabled()) {
            UnplacedOrder unplacedOrder = getUnplacedOrder();
            if (unplacedOrder != null) {
                NoloOrder order = unplacedOrder.getOrder();
                if (order != null) {
                    return order.getOrderMode() == 16;
                }
            }
        }
        return isTableService();
    }

    @Override
    protected OrderState getStateInstance() {
        return new OrderState();
    }

    /**
     * Class for saving the State of the singleton.
     */
    static class OrderState {
        UnplacedOrder unplacedOrder;
        boolean isTipCustom;
        boolean waitingForResponseState;

        /**
         * Set to -1 when no order is current: clearOrderDetails does this for the id, and the
         * table-only setCurrentOrderDetails does it for both. A new OrderState starts them at 0.
         */
        int currentOrderId;
        Integer currentReferenceNumber;
        int currentSiteId;
        HashMap<Integer, NoloDeliveryStatusResult> deliveryOrderStatuses;
        List<NoloDeliveryQuote> deliveryQuotes;
        NoloDeliveryQuote selectedDeliveryQuote;
        /**
         * Starts empty rather than null so isTableService can call isEmpty on a fresh state.
         */
        String currentTableId = "";

        // Clutch loyalty state information
        List<NoloClutchReward> availableOffers;
        int currentCheckId = -1;
        BigDecimal availableBankableDollarsAmount;
        /**
         * Starts as a default instance, so getClutchLoyaltySelectedData returns non-null until a
         * caller stores null.
         */
        ClutchLoyaltySelectedData clutchLoyaltySelectedData = new ClutchLoyaltySelectedData();
    }

    /**
     * Only writes the flag; each caller saves state itself.
     */
    private void setTipCustom(boolean isTipCustom) {
        state.isTipCustom = isTipCustom;
    }
}
