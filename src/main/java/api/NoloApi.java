package api;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.order.NoloOrderCheckInResult;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueOrder;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueResult;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

/**
 * Order check-in and stored-value (gift) cards.
 */
public interface NoloApi {

    /**
     * Tells the site the customer has arrived; notifyStore false only records the arrival.
     */
    void checkInOrder(int siteId, int orderId, int destination, boolean notifyStore,
                      EngageApiCallback<? super NoloOrderCheckInResult> callback);

    void addStoredValue(NoloStoredValueOrder order, EngageApiCallback<? super NoloStoredValueResult> callback);

    /**
     * A plastic card, by its number.
     */
    void getPhysicalStoredValueCard(String cardNumber, EngageApiCallback<? super SvCard> callback);

    /**
     * The customer's own (digital) card, by its number.
     */
    void getStoredValueCard(String cardNumber, EngageApiCallback<? super SvCard> callback);
}
