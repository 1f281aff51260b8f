/*
 * Contract for the order state that is held between steps. It covers pending orders in a
 * LinkedHashMap keyed by integer id, the unplaced order, and the current order's ids and details.
 * It also covers delivery quotes and statuses, tip, table service, curbside vehicle, payment mode,
 * and Clutch loyalty rewards and selections. Only method signatures are declared; how that state
 * is stored and expires is up to implementations.
 */
package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchReward;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuote;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloVehicle;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public interface IOrderButler {
    void addPendingOrder(PendingOrder pendingOrder);

    boolean canCancelPendingOrder(int targetReceivedOn, int orderId);

    void clearDeliveryQuotes();

    void clearDeliveryStatuses();

    void clearExpiredOrders();

    void clearOrderDetails();

    void clearUnplacedOrder();

    /**
     * Declares LinkedHashMap rather than Map, so callers get that type's predictable iteration
     * order.
     */
    LinkedHashMap<Integer, PendingOrder> getAllPendingOrders();

    List<NoloClutchReward> getAvailableClutchLoyaltyOffers();

    BigDecimal getClutchLoyaltyAppliedBankableDollarsAmount();

    BigDecimal getClutchLoyaltyAvailableBankableDollarsAmount();

    ClutchLoyaltySelectedData getClutchLoyaltySelectedData();

    int getCurrentOrderId();

    /**
     * A boxed Integer, unlike the int order and site ids, so the reference number can be null;
     * setCurrentOrderDetails takes it as Integer too.
     */
    Integer getCurrentReferenceNumber();

    int getCurrentSiteId();

    Calendar getDeliveryDropOffTime();

    BigDecimal getDeliveryFee();

    String getDeliveryQuoteId();

    List<NoloDeliveryQuote> getDeliveryQuotes();

    NoloDeliveryStatusResult getDeliveryStatus(int orderId);

    PendingOrder getPendingOrder(int orderId);

    List<PendingOrder> getPendingOrderList(int siteId);

    String getTableId();

    BigDecimal getTip();

    UnplacedOrder getUnplacedOrder();

    boolean hasPendingOrder();

    boolean isDeliveryQuoteSelected();

    boolean isTableService();

    boolean isTipCustom();

    boolean isWaitingForResponseState();

    boolean pendingOrderHasExpired(int targetReceivedOn);

    void removePendingOrder(int orderId);

    void setClutchLoyaltyRewards(NoloOrder order);

    void setClutchLoyaltySelectedData(ClutchLoyaltySelectedData clutchLoyaltySelectedData);

    void setCurbsideVehicle(NoloVehicle curbsideVehicle);

    /**
     * One overload sets the order id, reference number, site id and site name; the one below sets
     * only the disclaimer text.
     */
    void setCurrentOrderDetails(int orderId, Integer referenceNumber, int siteId, String siteName);

    void setCurrentOrderDetails(String disclaimerText);

    void setDeliveryQuotes(List<NoloDeliveryQuote> quotes);

    void setDeliveryStatus(int orderId, NoloDeliveryStatusResult status);

    void setOrderPaymentMode(int orderingMethodId);

    void setPendingOrderDestination(int targetId, int destination);

    void setSelectedDeliveryQuote(NoloDeliveryQuote selectedDeliveryQuote);

    /**
     * The amount and its custom flag are set together, and isTipCustom reads the flag back.
     */
    void setTip(BigDecimal tip, boolean isTipCustom);

    void setUnplacedOrder(UnplacedOrder unplacedOrder);

    void setWaitingForResponseState(boolean isWaitingForResponse);

    /**
     * Returns a boxed Boolean, so null is a valid result, and unboxing it without a check throws
     * NullPointerException.
     */
    Boolean shouldShowTableNumber();
}
