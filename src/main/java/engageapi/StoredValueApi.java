/*
 * Forwards order check-in and stored-value card requests to the order server. Each method hands
 * AoApiClient a lambda that picks one service call with the caller's arguments, and passes the
 * caller's callback along with it.
 */
package engageapi;

import api.NoloApi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.order.NoloOrderCheckInResult;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueOrder;
import com.norsarel.engage.api.nolo.model.storedvalue.NoloStoredValueResult;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

/**
 * The order server's NoloApi.
 */
class StoredValueApi implements NoloApi {

    /**
     * Shared by all four methods. It is set once by the package-private constructor, so only code
     * in engageapi can create this class.
     */
    private final AoApiClient client;

    StoredValueApi(AoApiClient client) {
        this.client = client;
    }

    @Override
    public void checkInOrder(int siteId, int orderId, int destination, boolean notifyStore,
                             EngageApiCallback<? super NoloOrderCheckInResult> callback) {
        // The arguments are captured here, and the service call runs whenever the client invokes
        // the lambda with its service.
        client.enqueue(service -> service.checkIn(siteId, orderId, destination, notifyStore), callback);
    }

    @Override
    public void addStoredValue(NoloStoredValueOrder order, EngageApiCallback<? super NoloStoredValueResult> callback) {
        client.enqueue(service -> service.addStoredValue(order), callback);
    }

    @Override
    public void getPhysicalStoredValueCard(String cardNumber, EngageApiCallback<? super SvCard> callback) {
        client.enqueue(service -> service.physicalStoredValueCard(cardNumber), callback);
    }

    @Override
    public void getStoredValueCard(String cardNumber, EngageApiCallback<? super SvCard> callback) {
        client.enqueue(service -> service.storedValueCard(cardNumber), callback);
    }
}
