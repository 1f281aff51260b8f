/*
 * Places the cart's unplaced order. placeOrder sums tips across payment methods, may ask the user
 * to confirm them, and then submitUnplacedOrder hands the order to the submit tasker along with
 * one handler per outcome. One handler recalculates tax and total, either directly or after the
 * first available time passes the checkout-block check, and TaxCalculationCallback feeds the
 * result back into submitUnplacedOrder. Another handler fetches the order and lets
 * OrderStatusCheck choose success or an error. On success onOrderPlaced saves a pending order,
 * clears cart and order state, marks cached data stale and reports the order id, and every
 * user-facing result goes through the SubmitOrderCallbacks given to placeOrder.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderCallbacks;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker;
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker;
import com.norsarel.ao.core.model.menu.CheckoutBlockReason;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSubmitOrderInfo;
import com.norsarel.engage.api.nolo.model.order.NoloVehicle;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.norsarel.ao.core.R;
import app.util.SiteEligibility;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * A class responsible for placing an order. This class calculates the total and then places the
 * order.
 */
public final class OrderCheckout {

    /**
     * Field injection fills these in the constructor, which is why they are public rather than
     * private; each stays null until that injection has run.
     */
    @Inject
    public ICartButler cartButler;
    @Inject
    public IOrderButler orderButler;
    @Inject
    public INotifyFeedbackTasker notifyFeedbackTasker;
    @Inject
    public ILoyaltyButler loyaltyButler;
    @Inject
    public IStoredValueButler storedValueButler;
    @Inject
    public SubmitOrderTasker submitOrderTasker;
    @Inject
    public IPaymentButler paymentButler;
    @Inject
    public IOrderHistoryButler orderHistoryButler;
    @Inject
    public ClutchLoyaltyButler clutchLoyaltyButler;
    @Inject
    public ICustomerButler customerButler;
    @Inject
    public ISettingsButler settingsButler;
    @Inject
    public CheckoutBlockingButler checkoutBlockingButler;
    @Inject
    public ICalculateTaxAndTotalTasker calculateTaxAndTotalTasker;
    @Inject
    public GetOrderTasker getOrderTasker;
    @Inject
    public AirshipCustomEventTasker airshipCustomEventTasker;
    @Inject
    public ILoadAvailableTimesTasker loadAvailableTimesTasker;
    @Inject
    public MoneyFormatter moneyFormatter;


    /**
     * Injection has to happen here, before any method runs, because every checkout step reads the
     * injected butlers and taskers.
     */
    public OrderCheckout() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Loads the available times and, depending on the checkout block reason for the cart site at the
     * first available time, calculates tax and total or shows an error notification.
     *
     * @param order the order to calculate tax and total for
     * @param site  the site the order is placed at
     */
    private void checkAvailableTimes(NoloOrder order, NoloSite site, NoloVehicle vehicle,
                                     String favoriteName, SubmitOrderCallbacks callbacks) {
        // Times are loaded for the cart's current order mode, not for anything carried by the
        // order argument.
        loadAvailableTimesTasker.loadAvailableTimes(
                cartButler.getOrderMode(),
                new ILoadAvailableTimesTasker.OnTimesLoadedCallback() {
                    @Override
                    public void onSuccess(List days) {

                        // Only the earliest time across the loaded days is checked; when there is
                        // none, -1 is passed as the time to the blocking check.
                        NoloOrderTime promiseTime = SiteEligibility.getFirstOrderTime(days);
                        long promiseLongTime = promiseTime == null ? -1 : promiseTime.getAsMillis();

                        // The block check uses the cart's site rather than the site argument, and
                        // only the NONE reason lets tax calculation go ahead; any other reason
                        // ends the flow with a generic available-times error.
                        if (checkoutBlockingButler.isCheckoutBlocked(
                                cartButler.getCartSite(),
                                promiseLongTime) == CheckoutBlockReason.NONE) {
                            calculateTaxAndTotalForOrder(order, site, vehicle, favoriteName, callbacks);
                        } else {
                            showResourceNotification(R.string.available_times_error, callbacks);
                        }
                    }

                    @Override
                    public void onFailure(Notification notification) {
                        // A load failure shows the tasker's own notification, rebuilt so that
                        // dismissing it also runs the caller's dismiss callback.
                        showNotification(notification, callbacks);
                    }
                });
    }

    /**
     * Dismissing the notification runs the optional onDismiss callback, so the caller can reset
     * its screen after any error path that ends here, such as a missing unplaced order, blocked
     * checkout or a failed order fetch.
     */
    void showResourceNotification(int resId, SubmitOrderCallbacks callbacks) {
        callbacks.getOnNotify().invoke(
                Notification.buildFromStringResource(resId)
                        .setActionOnDismiss(() -> {
                            Function0<Unit> onDismiss = callbacks.getOnDismiss();
                            if (onDismiss != null) {
                                onDismiss.invoke();
                            }
                        }).build()
        );
    }

    /**
     * Same as showResourceNotification, but copies an existing notification so its content is kept
     * while the dismiss action is added.
     */
    private void showNotification(Notification notification, SubmitOrderCallbacks callbacks) {
        callbacks.getOnNotify().invoke(
                Notification.buildFromNotification(notification)
                        .setActionOnDismiss(() -> {
                            Function0<Unit> onDismiss = callbacks.getOnDismiss();
                            if (onDismiss != null) {
                                onDismiss.invoke();
                            }
                        }).build()
        );
    }

    /**
     * Shared success path for the submit tasker's placed handler and OrderStatusCheck. The pending
     * order is saved first because it reads the payment label, the stored-value flag and cart
     * delivery details, which clearPaymentData and the cart deletion would otherwise erase. The
     * pending order stores the cart's site, while orderSite goes to feedback.
     */
    void onOrderPlaced(NoloOrder order, NoloSite orderSite, NoloFinancialSummary orderFinancialSummary, SubmitOrderCallbacks callbacks) {

        addPendingOrderForCart(order, orderFinancialSummary);

        airshipCustomEventTasker.sendEvent("order_placed");

        notifyFeedbackTasker.setOrderAndSiteForFeedback(order, orderSite);

        // Loyalty, stored-value balance and order history are only flagged stale here, so later
        // screens refetch them after this order.
        loyaltyButler.setLoyaltyDataStale();

        storedValueButler.setCardBalanceStale();

        paymentButler.clearPaymentData();

        orderHistoryButler.setHistoricalOrdersStale();

        clutchLoyaltyButler.resetTimestamp();
        // Success is reported last, after local state is cleaned, so whatever the caller shows
        // next already sees an empty cart.
        callbacks.getOnSuccess().invoke(order.getOrderId());
    }

    /**
     * Wraps the order with the current delivery quote id and a flag that is true only when the
     * mobile ordering type setting is 0. It then asks the tax tasker for new totals, and the
     * result arrives in TaxCalculationCallback, which carries the site, vehicle and name needed to
     * resubmit.
     */
    void calculateTaxAndTotalForOrder(NoloOrder order, NoloSite site, NoloVehicle vehicle,
                                      String favoriteName, SubmitOrderCallbacks callbacks) {
        NoloCttOrder cttOrder = new NoloCttOrder(
                order,
                orderButler.getDeliveryQuoteId(),
                settingsButler.getMobileOrderingType() == 0
        );

        calculateTaxAndTotalTasker.calculateTaxAndTotal(cttOrder, false,
                new TaxCalculationCallback(
                        callbacks,
                        this,
                        site,
                        vehicle,
                        favoriteName
                )
        );
    }

    /**
     * Table-service orders get no pending order, but order details, the unplaced order, delivery
     * quotes and the cart are cleared either way. The pending order's promise time is the delivery
     * drop-off time for third-party delivery orders and the order's own promise time otherwise. It
     * is built before the clear calls because it reads cart and payment state they remove.
     */
    private void addPendingOrderAndClear(NoloOrder order, NoloSite orderSite, NoloFinancialSummary orderFinancialSummary) {
        if (!orderButler.isTableService()) { // No pending orders for table orders
            orderButler.addPendingOrder(
                    new PendingOrder(
                            order,
                            orderFinancialSummary,
                            orderSite,
                            System.currentTimeMillis(),
                            cartButler.isThirdPartyDeliveryOrder() ? orderButler.getDeliveryDropOffTime().getTimeInMillis() :
                                    order.getPromiseDateTime().getTimeInMillis(),
                            !paymentButler.doesPaymentHaveStoredValue(),
                            paymentButler.getPaymentMethodLabel(),
                            cartButler.getDeliveryLocation()
                    )
            );
        }
        orderButler.clearOrderDetails();
        orderButler.clearUnplacedOrder();
        orderButler.clearDeliveryQuotes();
        cartButler.deleteCart();
    }

    /**
     * Saves current cart as a pending order to show in the most recent orders section
     *
     * @param order       - finalized order to clear the cart after
     * @param orderFinancialSummary - financial summary of the finalized order to match the pending
     *                              order
     */
    public void addPendingOrderForCart(NoloOrder order, NoloFinancialSummary orderFinancialSummary) {
        // A missing cart site is replaced with an empty NoloSite, so the pending order always gets
        // a non-null site.
        NoloSite cartSite = cartButler.getCartSite();
        if (cartSite == null) {
            cartSite = new NoloSite();
        }
        addPendingOrderAndClear(order, cartSite, orderFinancialSummary);
    }

    /**
     * Places an order. If a tip popup will show, the user needs to confirm the order again, then
     * we make a request to pay for the order.
     *
     * @param favoriteName  — The user supplied name for the order.
     * @param callbacks     — Callbacks for responding to order placement results
     */
    public void placeOrder(String favoriteName,
                           SubmitOrderCallbacks callbacks) {
        // Without an unplaced order nothing is submitted and the error flag stays set, which leads
        // to the order_submit_error notification below.
        UnplacedOrder unplacedOrder = orderButler.getUnplacedOrder();
        boolean error = true;

        if (unplacedOrder != null) {
            error = false;
            // Copies the cart's current special instructions into the unplaced order so the submit
            // info built later picks them up.
            unplacedOrder.setSpecialInstructions(cartButler.getSpecialInstructions());
            final List<NoloPayment> paymentMethods = paymentButler.getPaymentMethods();
            Iterable<NoloPayment> allAmounts = paymentMethods;
            BigDecimal amount = BigDecimal.valueOf(0);

            // Adds up the tip of every payment method. For example, tips of 2.00 and 1.50 give
            // 3.50, and an empty list gives 0; that total decides whether the safety popup appears
            // and is shown in its message.
            for (NoloPayment payment : allAmounts) {
                amount = amount.add(payment.getTipAmount());
            }

            // When the popup is needed, submission waits for the user. Confirm submits with the
            // payment list captured above and the cart site read at the moment of confirming;
            // cancel only runs the optional dismiss callback.
            if (settingsButler.showTipSafetyCheckPopup(unplacedOrder.getSiteId(), amount)) {
                callbacks.getOnTipCheckPopup().invoke(
                        Notification.buildFromStringResource(R.string.tip_safety_check_message, String.valueOf(amount))
                                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                                .setConfirmStringResource(R.string.tip_safety_check_confirm)
                                .setCancelStringResource(R.string.tip_safety_check_cancel)
                                .setActionOnCancel(() -> {
                                    Function0<Unit> onDismiss = callbacks.getOnDismiss();
                                    if (onDismiss != null) {
                                        onDismiss.invoke();
                                    }
                                })
                                .setActionOnConfirm(() ->
                                        submitUnplacedOrder(
                                                unplacedOrder,
                                                paymentMethods,
                                                cartButler.getCartSite(),
                                                unplacedOrder.getVehicle(),
                                                favoriteName,
                                                callbacks
                                        ))
                                .build()
                );
            } else {
                submitUnplacedOrder(
                        unplacedOrder,
                        paymentMethods,
                        cartButler.getCartSite(),
                        unplacedOrder.getVehicle(),
                        favoriteName,
                        callbacks
                );
            }
        }
        // Reached only when no unplaced order existed, because a found order clears the flag
        // before either submission path runs.
        if (error) {
            showResourceNotification(R.string.order_submit_error, callbacks);
        }
    }

    /**
     * Submits the unplaced order, attaching the customer's loyalty number when a loyalty program
     * is enabled.
     */
    void submitUnplacedOrder(UnplacedOrder unplacedOrder, List<NoloPayment> paymentMethods, NoloSite site, NoloVehicle vehicle,
                             String favoriteName, SubmitOrderCallbacks callbacks) {
        orderButler.setWaitingForResponseState(true);

        // The delivery quote id is included only for third-party delivery orders and is null
        // otherwise.
        NoloSubmitOrderInfo submitOrderInfo = new NoloSubmitOrderInfo(paymentMethods, vehicle,
                unplacedOrder.getSpecialInstructions(), settingsButler.isSendEmailOnOrderSubmissionEnabled(),
                favoriteName, paymentButler.doesPaymentHaveStoredValue(),
                cartButler.isThirdPartyDeliveryOrder() ? orderButler.getDeliveryQuoteId() : null);
        // At most one loyalty identifier is attached. The consumer account number wins when its
        // program is enabled and the customer has one; otherwise the loyalty card number is used
        // under the same two conditions, and neither is attached when both checks fail.
        if (settingsButler.isClutchLoyaltyEnabled() && customerButler.hasClutchLoyaltyNumber()) {
            submitOrderInfo.setConsumerAccountNumber(customerButler.getClutchLoyaltyNumber());
        } else if (settingsButler.isAlohaLoyaltyEnabled() && customerButler.hasLoyaltyNumber()) {
            submitOrderInfo.setLoyaltyNumber(customerButler.getLoyaltyCardNumber());
        }

        // Fetches the order's current state by site id and order id. OrderStatusCheck judges the
        // fetched order, and OrderFetchFailure shows a generic submit error if the fetch fails.
        final class FetchOrderStep extends Lambda<Unit> implements Function0<Unit> {

            FetchOrderStep() {
                super(0);
            }

            @Override
            public Unit invoke() {
                fetchOrder();
                return Unit.INSTANCE;
            }

            private void fetchOrder() {
                OrderCheckout.this.getGetOrderTasker()
                    .getOrder(
                            unplacedOrder.getSiteId(),
                                unplacedOrder.getOrderId(),
                                new GetOrderCallbacks(
                                        new OrderStatusCheck(OrderCheckout.this, site, callbacks),
                                        new OrderFetchFailure(OrderCheckout.this, callbacks)
                                )
                        );
            }
        }

        // Sends a placed order to onOrderPlaced with the site this submission was called with.
        final class OrderPlacedHandler extends Lambda<Unit> implements Function2<NoloOrder, NoloFinancialSummary, Unit> {

            OrderPlacedHandler() {
                super(2);
            }

            @Override
            public Unit invoke(NoloOrder noloOrder, NoloFinancialSummary noloFinancialSummary) {
                handle(noloOrder, noloFinancialSummary);
                return Unit.INSTANCE;
            }

            public final void handle(NoloOrder order, NoloFinancialSummary financialSummary) {

                onOrderPlaced(order, site, financialSummary, callbacks);
            }
        }

        // Reruns tax and total for the order held by the unplaced order, using this submission's
        // site, vehicle, name and callbacks. TaxCalculationCallback.onSuccess then calls
        // submitUnplacedOrder again, so this step resubmits with fresh totals.
        final class ProceedStep extends Lambda<Unit> implements Function0<Unit> {

            ProceedStep() {
                super(0);
            }

            @Override
            public Unit invoke() {
                NoloOrder nextOrder = unplacedOrder.getOrder();
                NoloSite nextSite = site;
                SubmitOrderCallbacks nextCallbacks = callbacks;

                proceed(nextOrder, nextSite, vehicle, favoriteName, nextCallbacks);
                return Unit.INSTANCE;
            }

            private void proceed(NoloOrder nextOrder, NoloSite nextSite, NoloVehicle vehicle, String favoriteName, SubmitOrderCallbacks nextCallbacks) {
                // A mobile ordering type of 1 goes straight to tax calculation; any other value
                // first loads available times and checks whether checkout is blocked.
                if ( settingsButler.getMobileOrderingType() == 1) {
                    calculateTaxAndTotalForOrder(nextOrder, nextSite, vehicle, favoriteName, nextCallbacks);
                } else {
                    checkAvailableTimes(nextOrder, nextSite, vehicle, favoriteName, nextCallbacks);
                }
            }
        }

        // Each handler passed here covers one outcome the tasker reports, and all of them share
        // the same callbacks.
        submitOrderTasker.submitOrder(
                unplacedOrder.getSiteId(),
                unplacedOrder.getOrderId(),
                submitOrderInfo,
                new OrderPlacedHandler(),
                new SubmitErrorHandler(callbacks),
                new FetchOrderStep(),
                new ProceedStep(),
                new SubmitNotificationHandler(callbacks)
        );
    }

    /**
     * These accessors expose the injected collaborators: FetchOrderStep reaches the order tasker
     * through getGetOrderTasker, and TaxCalculationCallback reads payment methods through
     * getPaymentButler.
     */
    public final AirshipCustomEventTasker getAirshipCustomEventTasker() {
        return airshipCustomEventTasker;
    }

    public final ICalculateTaxAndTotalTasker getCalculateTaxAndTotalTasker() {
        return calculateTaxAndTotalTasker;
    }

    public final ICartButler getCartButler() {
        return cartButler;
    }

    public final CheckoutBlockingButler getCheckoutBlockingButler() {
        return checkoutBlockingButler;
    }

    public final ClutchLoyaltyButler getClutchLoyaltyButler() {
        return clutchLoyaltyButler;
    }

    public final ICustomerButler getCustomerButler() {
        return customerButler;
    }

    public final GetOrderTasker getGetOrderTasker() {
        return getOrderTasker;
    }

    public final ILoadAvailableTimesTasker getLoadAvailableTimesTasker() {
        return loadAvailableTimesTasker;
    }

    public final ILoyaltyButler getLoyaltyButler() {
        return loyaltyButler;
    }

    public final INotifyFeedbackTasker getNotifyFeedbackTasker() {
        return notifyFeedbackTasker;
    }

    public final IOrderButler getOrderButler() {
        return orderButler;
    }

    public final IOrderHistoryButler getOrderHistoryButler() {
        return orderHistoryButler;
    }

    public final IPaymentButler getPaymentButler() {
        return paymentButler;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    public final IStoredValueButler getStoredValueButler() {
        return storedValueButler;
    }

    public final SubmitOrderTasker getSubmitOrderTasker() {
        return submitOrderTasker;
    }
}
