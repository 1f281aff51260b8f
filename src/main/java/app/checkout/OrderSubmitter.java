/*
 * Builds an order from the cart and the signed-in or guest customer, sends it to the tax-and-total
 * tasker, and relays the outcome to a CreateOrderCallback. Both public entry points share one
 * flow: check for a customer or allowed guest, build a NoloCttOrder with numbered line items and a
 * promise time shifted for the server's zone, and reject an order without line items before the
 * tasker is called. If the tasker says the order was already placed, the order is fetched. Its
 * status then chooses between recording a pending order, which clears the cart, quotes and
 * unplaced order, and reporting failure.
 */
package app.checkout;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.DrawerUpdateEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderCustomer;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import androidx.core.util.Pair;

import app.checkout.order.CreateOrderCoordinator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Unit;

public class OrderSubmitter implements CreateOrderCoordinator {

    @Inject
    protected IOrderButler orderButler;
    @Inject
    protected ICartButler cartButler;
    @Inject
    protected IPaymentButler paymentButler;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected ICalculateTaxAndTotalTasker calculateTaxAndTotalTasker;
    @Inject
    protected GetOrderTasker getOrderTasker;
    @Inject
    protected ICustomerFormatter customerFormatter;
    @Inject
    protected ServerButler serverButler;
    @Inject
    protected INotifyFeedbackTasker notifyFeedbackTasker;
    @Inject
    protected EventBus eventBus;

    /**
     * Injection runs in the constructor, so all fields are set before any submit call, and the
     * shared injector must be ready whenever an OrderSubmitter is created.
     */
    public OrderSubmitter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void submitOrder(CreateOrderCallback callback) {
        // With no signed-in customer, only an enabled guest checkout with a guest in the cart may
        // proceed; otherwise the callback, if any, gets onFailure and no order is built.
        if (customerButler.getCustomer() == null) {
            if (settingsButler.isGuestCheckoutEnabled() && cartButler.hasGuest()){
                NoloCttOrder order = buildCttOrder(null);
                calculateTaxAndSubmit(order, callback);
            } else {
                if(callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            NoloCttOrder order = buildCttOrder(null);
            calculateTaxAndSubmit(order, callback);
        }
    }

    @Override
    public void submitOrderWithComment(String comment, CreateOrderCallback callback) {
        if (customerButler.getCustomer() == null) {
            if (settingsButler.isGuestCheckoutEnabled() && cartButler.hasGuest()){
                NoloCttOrder order = buildCttOrder(comment);
                calculateTaxAndSubmit(order, callback);
            } else {
                if(callback != null) {
                    callback.onFailure();
                }
            }
        } else {
            NoloCttOrder order = buildCttOrder(comment);
            calculateTaxAndSubmit(order, callback);
        }
    }

    private NoloCttOrder buildCttOrder(String comment) {
        NoloSite site = cartButler.getCartSite();

        Customer customer;
        // A guest in the cart wins over a signed-in customer whenever guest checkout is on; in the
        // other branch the signed-in customer must be non-null, which both callers ensure.
        if (settingsButler.isGuestCheckoutEnabled() && cartButler.hasGuest()){
            customer = cartButler.getGuestCustomer();
        } else {
            customer = customerButler.getCustomer().copy();
        }

        // Only for ordering type 0 with third-party delivery is the voice phone rewritten into
        // international form.
        if (settingsButler.getMobileOrderingType()  == 0 && cartButler.isThirdPartyDeliveryOrder()){
            customer.setVoicePhone(customerFormatter.getInternationalPhoneNumber(customer.getVoicePhone()));
        }

        Pair<List<NoloCttLineItem>, List<NoloCttLineItem>> pairLineItems = buildLineItems();

        CustomerAddress deliveryCustomerAddress = cartButler.getDeliveryLocation();

        // This must run before the constructor below reads the current order id, delivery quote id
        // and reference number, so those reads see the cleared state when the cart moved to
        // another site.
        if (cartButler.getCartSiteId() != orderButler.getCurrentSiteId()){
            orderButler.clearOrderDetails();
        }

        // The address is sent only for delivery with a known location, the quote id only for
        // third-party delivery, and the boolean is true only for ordering type 0.
        NoloCttOrder order = new NoloCttOrder(
                orderButler.getCurrentOrderId(),
                site.getId(),
                site.getDesignId(),
                cartButler.getCartMenuId(),
                new NoloOrderCustomer(customer.getNoloCustomer()),
                (cartButler.isDelivery() && deliveryCustomerAddress != null) ? deliveryCustomerAddress.getAddress() : null,
                cartButler.getOrderMode(),
                convertToLocalTime(cartButler.getCartPromiseTimeMillis()),
                settingsButler.getMobileOrderingType() == 0,
                pairLineItems.first, //Line items
                pairLineItems.second, //Combo line items
                comment,
                (cartButler.isThirdPartyDeliveryOrder()) ?  orderButler.getDeliveryQuoteId() : null,
                orderButler.getCurrentReferenceNumber()
        );
        return order;
    }

    /**
     * Numbers the cart items with three running counters, each starting at 1 and continuing across
     * items, so every item starts where the previous one stopped. Items with quantity zero or
     * less, and items that are neither combo nor à la carte, are skipped.
     */
    private Pair<List<NoloCttLineItem>, List<NoloCttLineItem>> buildLineItems() {
        List<NoloCttLineItem> lineItemList = new ArrayList<>();
        List<NoloCttLineItem> comboItemList = new ArrayList<>();

        int comboModifierNumber = 1;
        int lineNumber = 1;
        int sequenceNumber = 1;

        for (CartItem item : cartButler.getCartItems()) {
            if (item.getQuantity() > 0){
                if (item instanceof CartComboItem) {
                    CartComboItem cartComboItem = (CartComboItem) item;
                    // A combo returns (combo items, line items), the reverse of this method's
                    // result; each list advances its own counter by its size.
                    Pair<List<NoloCttLineItem>, List<NoloCttLineItem>> pair =
                            cartComboItem.getOrderInfo(comboModifierNumber, lineNumber, sequenceNumber);

                    if (pair.first != null) {
                        comboItemList.addAll(pair.first);
                        comboModifierNumber += pair.first.size();
                    }
                    if (pair.second != null) {
                        lineItemList.addAll(pair.second);
                        lineNumber += pair.second.size();
                        int lastLineIndex = pair.second.size() - 1;
                        // The next sequence follows the last sequence number of the combo's final
                        // line item.
                        sequenceNumber = pair.second.get(lastLineIndex).getLastSequenceNumber() + 1;
                    }
                } else if (item instanceof CartALaCarteItem){
                    CartALaCarteItem cartItem = (CartALaCarteItem) item;
                    NoloCttLineItem lineItem = cartItem.getAsLineItem(lineNumber, sequenceNumber);
                    sequenceNumber = lineItem.getLastSequenceNumber() + 1;
                    lineItemList.add(lineItem);
                    lineNumber++;
                }
            }
        }

        return new Pair<>(lineItemList, comboItemList);
    }

    private void calculateTaxAndSubmit(NoloCttOrder order, final CreateOrderCallback callback){
        // An order without regular line items fails at once and the tasker is never called; combos
        // add to that list through their line items, so a combo-only cart can pass.
        if (order.getLineItems().isEmpty()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        calculateTaxAndTotalTasker.calculateTaxAndTotal(order, true, new ICalculateTaxAndTotalTasker.CalculateTaxAndTotalCallback() {
            @Override
            public void onSuccess(UnplacedOrder order) {
                if(callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onOrderAlreadyPlaced() {
                // Fetches the order by cart site id and current order id; the two handlers built
                // below complete the callback.
                getOrderTasker.getOrder(cartButler.getCartSiteId(), orderButler.getCurrentOrderId(), createOrderCallbacks(OrderSubmitter.this, callback));
            }

            @Override
            public void onNotify(Notification notification, boolean showAsSnackbar) {
                if (callback != null) {
                    callback.onNotify(notification, showAsSnackbar);
                }
            }
        });
    }

    private GetOrderCallbacks createOrderCallbacks(final OrderSubmitter orderSubmitter, final CreateOrderCallback callback) {
        return new GetOrderCallbacks(
                (order, financialSummary) -> orderSubmitter.handleOrderStatus(callback, order, financialSummary),
                () -> orderSubmitter.handleOrderFailure(callback)
        );
    }

    /**
     * Shifts the instant by the device offset minus the server offset so the server-zone calendar
     * reads the device's wall-clock time. Example: server -300 minutes, device +60, timeDiff 360;
     * an instant shown as 12:00 on the device reads 06:00 in the server zone, and adding 360
     * minutes makes it read 12:00.
     */
    private Calendar convertToLocalTime(long timeInMillis) {
        TimeZone serverTimeZone = serverButler.getServerTimeZone();
        TimeZone deviceTimeZone = Calendar.getInstance().getTimeZone();

        int serverOffsetInMinutes = serverTimeZone.getOffset(timeInMillis) / 60000;
        int deviceOffsetInMinutes = deviceTimeZone.getOffset(timeInMillis) / 60000;
        int timeDiff = deviceOffsetInMinutes - serverOffsetInMinutes;

        Calendar localOrderTime = new GregorianCalendar(serverTimeZone);
        localOrderTime.setTimeInMillis(timeInMillis);
        localOrderTime.add(Calendar.MINUTE, timeDiff);

        return localOrderTime;
    }

    private Unit handleOrderStatus(CreateOrderCallback callback, NoloOrder order, NoloFinancialSummary financialSummary) {
        int status = order.getStatus();

        // Statuses 3 and 6 count as placed; any other status stops waiting and reports failure.
        if (status == 3 || status == 6) {
            // Order matters: the cart site is read before recordPendingOrder deletes the cart, and
            // the feedback tasker is set up before the callback hears the order was placed.
            orderButler.setCurrentOrderDetails(cartButler.getTableId());
            clearWaitingState();
            NoloSite site = cartButler.getCartSite();

            recordPendingOrder(order, financialSummary);

            notifyFeedbackTasker.setOrderAndSiteForFeedback(order, site);

            if (callback != null) {
                callback.onOrderAlreadyPlaced();
            }
        } else {
            clearWaitingState();
            if (callback != null) {
                callback.onFailure();
            }
        }
        return Unit.INSTANCE;
    }

    private Unit handleOrderFailure(CreateOrderCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }

        clearWaitingState();
        return Unit.INSTANCE;
    }

    private void recordPendingOrder(NoloOrder order, NoloFinancialSummary financialSummary) {

        NoloSite site = cartButler.getCartSite();

        // Third-party delivery uses the stored drop-off time as promise time; other orders use the
        // fetched order's promise time.
        long promiseTimeMillis = cartButler.isThirdPartyDeliveryOrder()
                ? orderButler.getDeliveryDropOffTime().getTimeInMillis()
                : order.getPromiseDateTime().getTimeInMillis();

        PendingOrder pendingOrder = new PendingOrder(
                order, financialSummary, site,
                System.currentTimeMillis(),
                promiseTimeMillis,
                false,
                paymentButler.getPaymentMethodLabel(),
                cartButler.getDeliveryLocation()
        );

        // The pending order is stored before the unplaced order, quotes and cart are cleared, and
        // the drawer update is posted last, after that state has changed.
        orderButler.addPendingOrder(pendingOrder);
        orderButler.clearUnplacedOrder();
        orderButler.clearDeliveryQuotes(); //clear delivery quote(s)

        cartButler.deleteCart();

        eventBus.post(new DrawerUpdateEvent());

    }

    private void clearWaitingState() {
        orderButler.setWaitingForResponseState(false);
    }

}
