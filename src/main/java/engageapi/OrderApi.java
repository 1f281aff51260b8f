/*
 * Maps each order operation onto one call of the shared order-server client: every method hands
 * enqueue a lambda that picks a service call and captures the arguments, and the callback gets the
 * typed answer or the failure. No state is kept beyond the client, so any order between calls is
 * left to the caller; six of the ten calls address an order by site id and order id.
 */
package engageapi;

import apicallback.EngageApiCallback;

import com.norsarel.engage.api.nolo.model.discounts.NoloAddCouponResult;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryInfo;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryQuotes;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;
import com.norsarel.engage.api.nolo.model.order.NoloSiteInstruction;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;

import java.util.List;

/**
 * Orders: pricing (calculate tax and total), submitting, reading, cancelling, delivery and coupons.
 */
public class OrderApi {

    private final AoApiClient client;

    OrderApi(AoApiClient client) {
        this.client = client;
    }

    /**
     * Creates the order, or prices it again when it has an id, and answers with its tax and total.
     */
    public void d(NoloCttOrder order, EngageApiCallback<? super NoloOrderResults> callback) {
        // The site id for the request comes from the order, read inside the lambda whenever the
        // client runs it, so the order must already hold its site.
        client.enqueue(service -> service.calculateTaxAndTotal(order.getSiteId(), order), callback);
    }

    /**
     * The instructions a site gives its customers.
     */
    public void h(int siteId, int menuId, EngageApiCallback<? super List<NoloSiteInstruction>> callback) {
        client.enqueue(service -> service.siteInstructions(siteId, menuId), callback);
    }

    public void submitOrder(int siteId, int orderId, NoloSubmitOrderInfo info, EngageApiCallback<? super NoloOrderResults> callback) {
        client.enqueue(service -> service.submitOrder(siteId, orderId, info), callback);
    }

    public void getOrder(int siteId, int orderId, EngageApiCallback<? super NoloOrder> callback) {
        client.enqueue(service -> service.order(siteId, orderId), callback);
    }

    public void cancelOrder(int siteId, int orderId, String customerId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.cancelOrder(siteId, orderId, customerId), callback);
    }

    /**
     * Gives back the loyalty rewards an order used.
     */
    public void voidRewards(int siteId, int orderId, EngageApiCallback<? super Void> callback) {
        client.enqueue(service -> service.voidRewards(siteId, orderId), callback);
    }

    public void getDeliveryStatus(int siteId, int orderId, EngageApiCallback<? super NoloDeliveryStatusResult> callback) {
        client.enqueue(service -> service.deliveryStatus(siteId, orderId), callback);
    }

    public void getDeliveryQuotes(NoloDeliveryInfo info, EngageApiCallback<? super NoloDeliveryQuotes> callback) {
        // Quotes depend only on the delivery info; no site or order id is passed separately.
        client.enqueue(service -> service.deliveryQuotes(info), callback);
    }

    public void addCouponToOrder(long siteId, long orderId, String couponId, EngageApiCallback<? super NoloAddCouponResult> callback) {
        // The ids are long here while the other order calls take int; an int passed in widens to
        // long without loss, so callers can use the same ids.
        client.enqueue(service -> service.addCoupon(siteId, orderId, couponId), callback);
    }
}
