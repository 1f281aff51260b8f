/*
 * Asks for a tax-and-total calculation on a cart order and turns the reply into one of two
 * outcomes: an UnplacedOrder passed to callback.onSuccess, or a Notification passed to
 * callback.onNotify. calculateTaxAndTotal picks the customer, adds any loyalty numbers to the
 * request and hands it off with a handler. In that handler's onSuccess, getNotification checks the
 * result code, then the promise time, then loyalty; a null result lets codes 0 and 4 reach
 * handleSuccess, which stores the order in orderButler. Actions on some notifications lead back
 * into this flow: removing failed items calls calculateTaxAndTotal again, and accepting a new
 * promise time calls handleSuccess. The promiseTimeChanged field is shared state; it is reset on
 * each call and reported through onNotify.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.analytics.EngageFirebasePerformance;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.menu.CheckoutBlockReason;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloModifier;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

/**
 * engageApiDirector, stringsManager and EngageCallbackHandler are not declared in this class and
 * come from its supertype side.
 */
public class CalculateTaxAndTotalTasker extends BaseTasker implements ICalculateTaxAndTotalTasker {


    /**
     * These fields are filled by the injector call in inject() and stay null until that runs.
     */
    @Inject protected ICartButler cartButler;
    @Inject protected CheckoutBlockingButler checkoutBlockingButler;
    @Inject protected ICustomerButler customerButler;
    @Inject protected EngageEcommerceAnalytics ecommerceAnalytics;
    @Inject protected EngageFirebasePerformance firebasePerformance;
    @Inject protected IMenuButler menuButler;
    @Inject protected IOrderButler orderButler;
    @Inject protected ISettingsButler settingsButler;
    @Inject protected TimeFormatter timeFormatter;

    /**
     * Set to true only when getNotification returns a promise-time popup. It is passed as the
     * second argument of onNotify so the caller can tell that popup apart from the other
     * notifications.
     */
    private boolean promiseTimeChanged = false;

    @Override
    protected void inject() {
        // Populates every @Inject field below from the shared injector.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void calculateTaxAndTotal(final NoloCttOrder req, final boolean calledFromCheckout,
                                     final CalculateTaxAndTotalCallback callback) {
        // The guest customer is used only when guest checkout is enabled and the cart holds a
        // guest; otherwise the signed-in customer supplies loyalty data.
        Customer customer = ((settingsButler.isGuestCheckoutEnabled() && cartButler.hasGuest())
                ? cartButler.getGuestCustomer() : customerButler.getCustomer());
        final List<NoloCttLineItem> items = req.getLineItems();
        // An empty order is rejected locally, with no request and no performance trace, and is
        // shown as the same empty-cart message the server path can produce.
        if (items.isEmpty()) {
            callback.onNotify(getFailureNotification(R.string.ITEMS_CHANGED_ELSEWHERE_FAILURE_TITLE, R.string.CHECKOUT_SUBMISSION_EMPTY_CART_MESSAGE, callback), false);
            return;
        }

        // Reset before every request, including resubmissions from removeFailedItemsAndReCtt, so a
        // stale true from an earlier reply is never reported.
        promiseTimeChanged = false;

        // The trace started here is stopped in both onFailure and onSuccess, with a flag that
        // records which of the two ended it.
        firebasePerformance.startRequestTrace("create_order_and_ctt");
        // This has to run before the request is handed off, because it writes the loyalty fields
        // into req.
        setLoyaltyOrConsumerAccountNumber(customer, req);
        engageApiDirector.k().d(req, new EngageCallbackHandler<NoloOrderResults>("CREATE ORDER") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                firebasePerformance.countAndStopRequestTrace(false);

                // Codes "109" and "900" both lead to onOrderAlreadyPlaced, "206" gets the timeout
                // message, and any other code gets the generic total-fetch failure.
                switch (errorCode) {
                    case "109":
                    case "900":
                        callback.onOrderAlreadyPlaced();
                        break;
                    case "206":
                        callback.onNotify(getFailureNotification(R.string.CHECKOUT_SUBMISSION_TIMEOUT_ERROR_MESSAGE, callback), false);
                        break;
                    default:
                        callback.onNotify(getFailureNotification(R.string.CHECKOUT_FAILURE_FETCHING_TOTAL_TITLE, callback), false);
                        break;
                }
                return true;
            }

            @Override
            public void onSuccess(int statusCode, NoloOrderResults response) {
                firebasePerformance.countAndStopRequestTrace(true);

                // A non-null notification takes precedence over the result-code switch below; it
                // may be an error, a popup or a loyalty notice whose own actions continue the
                // flow.
                Notification notification = getNotification(response, req, calledFromCheckout, callback);
                if (notification != null) {
                    if (callback != null)
                        callback.onNotify(notification, promiseTimeChanged);
                    return;
                }

                // When no notification is produced, only codes 0 and 4 count as success. For
                // example, code 4 for a third-party delivery order has its time stored silently in
                // getNotification and then reaches handleSuccess here.
                switch (response.getResultCode()) {
                    case 0:
                    case 4:
                        handleSuccess(response, calledFromCheckout, callback);
                        break;
                    default:
                        if (callback != null)
                            callback.onNotify(getFailureNotification(R.string.CHECKOUT_FAILURE_FETCHING_TOTAL_TITLE, callback), false);
                        break;
                }
            }
        });
    }

    private void setLoyaltyOrConsumerAccountNumber(Customer customer, NoloCttOrder req) {
        // The two loyalty schemes are checked separately, so both the loyalty number and the
        // consumer account number can be set on the same request.
        if (settingsButler.isAlohaLoyaltyEnabled() && customerButler.hasLoyaltyNumber())
            req.setLoyaltyNumber(customer.getLoyaltyCardNumber());

        if (settingsButler.isClutchLoyaltyEnabled() && customerButler.hasClutchLoyaltyNumber())
            req.setConsumerAccountNumber(customerButler.getClutchLoyaltyNumber());
    }

    /**
     * Passes -1 as a sentinel meaning no custom confirm button.
     */
    private Notification getFailureNotification(int message, final CalculateTaxAndTotalCallback callback) {
        return getFailureNotification(message, -1, callback);
    }

    private Notification getFailureNotification(int message, int confirmButton, final CalculateTaxAndTotalCallback callback) {
        // Dismissing any failure notification ends the flow through callback.onFailure.
        Notification.Builder builder = Notification.buildFromStringResource(message)
                .setActionOnDismiss(callback::onFailure);

        if (confirmButton != -1) {
            builder.setConfirmStringResource(confirmButton);
        }

        return builder.build();
    }

    /**
     * Returns null when the order can proceed. Codes 2, 5 and 13 fail at once; codes 3 and 4 may
     * produce popups. After that, a missing promise time fails and the loyalty check runs last.
     */
    private Notification getNotification(NoloOrderResults orderResults, NoloCttOrder cttOrder, Boolean calledFromCheckout, CalculateTaxAndTotalCallback callback) {
        Notification notification;
        switch (orderResults.getResultCode()) {
            case 2:
                return getFailureNotification(R.string.CHECKOUT_SUBMISSION_INTERNAL_SERVER_ERROR_MESSAGE, callback);

            case 3:
                notification = getItemsFailedNotification(orderResults, cttOrder, calledFromCheckout, callback);
                if (notification != null) {
                    return notification;
                }
                break;

            case 4:
                // Third-party delivery and contactless dine-in orders take the server's new
                // promise time without asking the user.
                if (cartButler.isThirdPartyDeliveryOrder() || cartButler.isContactlessDineIn()) {
                    cartButler.setCartPromiseTime(orderResults.getOrder().getPromiseDateTime().getTimeInMillis());
                } else {
                    notification = getPromiseTimeChangedNotification(orderResults, calledFromCheckout, callback);
                    if (notification != null) {
                        // The flag is raised only when a popup or message is actually returned,
                        // not when the time was absorbed silently.
                        promiseTimeChanged = true;
                        return notification;
                    }
                }
                break;

            case 5:
                return getFailureNotification(R.string.CHECKOUT_SUBMISSION_LOCATION_NOT_ACCEPTING_MESSAGE, callback);

            case 13:
                return getFailureNotification(R.string.POINTS_UPDATE_FAILURE, callback);
        }

        NoloOrder order = orderResults.getOrder();
        // An order that comes back without a promise time cannot be shown, so it gets the generic
        // failure; a null order skips this check.
        if (order != null && order.getPromiseDateTime() == null) {
            return getFailureNotification(R.string.CHECKOUT_FAILURE_FETCHING_TOTAL_TITLE, callback);
        }

        // loyalty check has to be last
        return getLoyaltyResultNotification(orderResults, calledFromCheckout, callback);
    }

    /**
     * If every submitted line failed, the cart would be empty. Example: with 3 lines submitted and
     * 3 failed, containsAllItems is true and the empty-cart failure is shown; with 1 of 3 failed,
     * a popup lists the failed name. The same failure is shown when failure is flagged but neither
     * list has entries.
     */
    private Notification getItemsFailedNotification(NoloOrderResults results, NoloCttOrder cttOrder, boolean isCheckout,
                                                    CalculateTaxAndTotalCallback callback) {
        boolean hasFailedItems = results.hasFailedItems();
        List<NoloLineItem> failedItems = results.getFailedItems();
        boolean hasFailedItemsList = failedItems != null && !failedItems.isEmpty();
        boolean containsAllItems =
                failedItems != null && failedItems.size() >= cttOrder.getLineItems().size();

        List<NoloLineItemModifier> failedModifiers = results.getFailedModifiers();
        boolean hasFailedModifiersList = failedModifiers != null && !failedModifiers.isEmpty();

        if (hasFailedItems) {
            if (containsAllItems || (!hasFailedItemsList && !hasFailedModifiersList)) {
                return getFailureNotification(
                        R.string.ITEMS_CHANGED_ELSEWHERE_FAILURE_TITLE,
                        R.string.CHECKOUT_SUBMISSION_EMPTY_CART_MESSAGE,
                        callback
                );
            } else {
                // Names are looked up in the current menu, and ids missing from it are skipped. If
                // no name is found, the message stays empty and control falls through to the
                // checks below.
                FullMenu currentMenu = menuButler.getFullMenu();
                StringBuilder message = new StringBuilder();

                if (hasFailedItemsList) {
                    for (NoloLineItem item : failedItems) {
                        NoloMenuItem menuItem = currentMenu.getMenuItem(item.getMenuItemId());
                        if (menuItem != null) {
                            // Each name is prefixed with a line separator and one more is appended
                            // at the end, so the names form a separated block inside the formatted
                            // string.
                            message.append(System.getProperty("line.separator"));
                            message.append(menuItem.getDisplayName());
                        }
                    }
                }
                if (hasFailedModifiersList) {
                    for (NoloLineItemModifier modifier : failedModifiers) {
                        NoloModifier nloModifier = currentMenu.getModifier(modifier.getSalesItemOptionId());
                        if (nloModifier != null) {
                            message.append(System.getProperty("line.separator"));
                            message.append(nloModifier.getDisplayName());
                        }
                    }
                }
                if (!message.toString().isEmpty()) {
                    // Confirming strips the failed items and modifiers and resubmits; cancelling
                    // ends the flow with onFailure.
                    return Notification.buildFromMessage(stringsManager.get(R.string.CHECKOUT_SUBMISSION_FAILED_ITEMS_MESSAGE, message.append(System.getProperty("line.separator")).toString()))
                    .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                    .setConfirmStringResource(R.string.CHECKOUT_SUBMISSION_REMOVE_ITEMS_YES_BUTTON_LABEL)
                    .setCancelStringResource(R.string.CHECKOUT_SUBMISSION_REMOVE_ITEMS_NO_BUTTON_LABEL)
                    .setActionOnConfirm(() -> removeFailedItemsAndReCtt(results, cttOrder, isCheckout, callback))
                    .setActionOnCancel(callback::onFailure)
                    .build();
                }
            }
        }
        // Reached when no popup was built. An order with no line items left gets the empty-cart
        // failure, and a remaining code 3 gets the generic failure; null is returned only when
        // neither applies.
        NoloOrder order = results.getOrder();
        List<NoloLineItem> lineItems = order != null ? order.getLineItems() : null;

        if (lineItems == null || lineItems.isEmpty()) {
            return getFailureNotification(
                    R.string.ITEMS_CHANGED_ELSEWHERE_FAILURE_TITLE,
                    R.string.CHECKOUT_SUBMISSION_EMPTY_CART_MESSAGE,
                    callback
            );
        } else if (results.getResultCode() == 3) {
            return getFailureNotification(R.string.CHECKOUT_FAILURE_FETCHING_TOTAL_TITLE, callback);
        }

        return null;
    }

    /**
     * When the mobile ordering type is 1, the user must accept or reject the new time. For any
     * other type, the time is stored at once and a message appears only if checkout is then
     * blocked for any reason other than NONE.
     */
    private Notification getPromiseTimeChangedNotification(NoloOrderResults orderResults, boolean isCheckout, CalculateTaxAndTotalCallback callback) {
        Calendar newPromiseTime = orderResults.getOrder().getPromiseDateTime();

        if (settingsButler.getMobileOrderingType() == 1) {
            String formattedTime = timeFormatter.getFormattedOrderPromiseTime(newPromiseTime, true);
            String promiseTimeChangedMsg = stringsManager.get(R.string.PROMISE_TIME_CHANGED_MESSAGE, formattedTime);
            return Notification
                    .buildFromMessage(promiseTimeChangedMsg)
                    .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                    .setConfirmStringResource(R.string.PROMISE_TIME_CHANGED_ACCEPT)
                    .setCancelStringResource(R.string.PROMISE_TIME_CHANGED_REJECT)
                    .setActionOnConfirm(() -> setNewPromiseTime(orderResults, isCheckout, callback))
                    .setActionOnCancel(callback::onFailure)
                    .build();
        } else {
            cartButler.setCartPromiseTime(newPromiseTime.getTimeInMillis());
            if (checkoutBlockingButler.isCheckoutBlocked() != CheckoutBlockReason.NONE) {
                return Notification
                        .buildFromMessage(stringsManager.get(R.string.ASAP_TIME_EXPIRED))
                        .setConfirmStringResource(R.string.AAC_OK_ALERT_BUTTON)
                        .setActionOnDismiss(callback::onFailure)
                        .build();
            }
        }
        return null;
    }

    private void removeFailedItemsAndReCtt(NoloOrderResults results, NoloCttOrder cttOrder, boolean isCheckout,
                                           CalculateTaxAndTotalCallback callback) {
        List<NoloLineItem> failedItems;
        List<NoloLineItemModifier> failedModifiers;
        failedModifiers = results.getFailedModifiers();
        failedItems = results.getFailedItems();
        List<Integer> failedLineNumbers = new ArrayList<>();

        if (failedItems != null) {
            for (NoloLineItem item : failedItems) {
                failedLineNumbers.add(item.getLineItemNumber());
            }
        }

        List<NoloCttLineItem> lineItemsOfCttOrderList = cttOrder.getLineItems();

        if (failedItems !=  null) {
            lineItemsOfCttOrderList = new ArrayList<>();
            for (NoloCttLineItem lineItem : cttOrder.getLineItems()) {
                if (!failedLineNumbers.contains(lineItem.getLineItemNumber())) {
                    lineItemsOfCttOrderList.add(lineItem);
                }
            }
        }

        List<NoloComboItem> comboItemsOfCttOrderList = cttOrder.getComboItems();
        if (failedItems != null) {
            comboItemsOfCttOrderList = new ArrayList<>();
            for (NoloComboItem comboItem : cttOrder.getComboItems()) {
                if (!comboItem.containsAny(failedLineNumbers)) {
                    comboItemsOfCttOrderList.add(comboItem);
                }
            }
        }

        // Iterates over a copy, so items removed through cartButler do not disturb this loop.
        List<CartItem> localCartItems = new ArrayList<>(cartButler.getCartItems());
        if (!localCartItems.isEmpty()) {
            for (CartItem item : localCartItems) {
                // If the CartItem contains any failed line item
                if (item.containsAny(failedLineNumbers)) {
                    cartButler.removeItemFromCart(item);
                    continue;
                }

                // If the CartItem contains a modifier in the failedModifiers list
                if (failedModifiers != null) {
                    // After failed modifiers are removed, an item that still meets its
                    // requirements has its line items rebuilt. One that no longer does is removed
                    // from the cart, together with its line items and, for a combo, its combo
                    // entries.
                    List<?> removedModifiers = item.removeMatchingModifiers(failedModifiers);
                    if (!removedModifiers.isEmpty()) {
                        if (item.meetsRequirements()) {
                            replaceLineItems(lineItemsOfCttOrderList, item);
                        } else {
                            cartButler.removeItemFromCart(item);
                            List<NoloCttLineItem> itemsWithoutCartItem = new ArrayList<>();
                            for (NoloCttLineItem lineItem : lineItemsOfCttOrderList) {
                                if (!item.contains(lineItem.getLineItemNumber())) {
                                    itemsWithoutCartItem.add(lineItem);
                                }
                            }
                            lineItemsOfCttOrderList = itemsWithoutCartItem;
                            if (item instanceof CartComboItem) {
                                List<NoloComboItem> comboItemsWithoutCartItem = new ArrayList<>();
                                for (NoloComboItem noloComboItem : comboItemsOfCttOrderList) {
                                    if (!noloComboItem.containsAny(((CartComboItem) item).getLineNumbers())) {
                                        comboItemsWithoutCartItem.add(noloComboItem);
                                    }
                                }
                                comboItemsOfCttOrderList = comboItemsWithoutCartItem;
                            }
                        }
                    }
                }
            }
        } else {
            // With no local cart items to rebuild from, failed modifiers are stripped straight
            // from the submitted line items.
            if (failedModifiers != null) {
                for (NoloCttLineItem item : lineItemsOfCttOrderList) {
                    item.removeMatchingModifiers(failedModifiers);
                }
            }
        }

        cttOrder.setLineItems(lineItemsOfCttOrderList);
        cttOrder.setComboItems(comboItemsOfCttOrderList);

        // The resubmission reuses the same callback and may itself produce further notifications.
        calculateTaxAndTotal(cttOrder, isCheckout, callback);
    }

    /**
     * Matching lines are collected first and then swapped, so the list is never changed while it
     * is being iterated. Each replacement keeps the old line number and first sequence number.
     */
    private void replaceLineItems(List<NoloCttLineItem> lineItems, CartItem item) {
        List<NoloCttLineItem> replaceItems = new ArrayList<>();
        for (NoloCttLineItem noloCttLineItem : lineItems) {
            if (item.contains(noloCttLineItem.getLineItemNumber())) {
                replaceItems.add(noloCttLineItem);
            }
        }
        for (NoloCttLineItem replaceMe : replaceItems) {
            lineItems.remove(replaceMe);
            if (item instanceof CartALaCarteItem) {
                lineItems.add(((CartALaCarteItem)item).getAsLineItem(
                        replaceMe.getLineItemNumber(),
                        replaceMe.getFirstSequenceNumber()));
            } else {
                // For a combo, the replacement comes from the component with the same line number.
                // If no component matches, the old line is removed and nothing takes its place.
                CartComboComponent itemComponent = null;
                for (CartComboComponent component : ((CartComboItem) item).getComponents()) {
                    if (component.getLineItemNumber() == replaceMe.getLineItemNumber()) {
                        itemComponent = component;
                        break;
                    }
                }
                if (itemComponent != null) {
                    lineItems.add(itemComponent.getAsLineItem(replaceMe.getLineItemNumber(),
                            replaceMe.getFirstSequenceNumber(), replaceMe.getMenuItemId(),
                            replaceMe.getSpecialInstructions(), replaceMe.getRecipientName()));
                }
            }
        }
    }

    /**
     * The accept action of the promise-time popup: it stores the new time, then finishes the flow
     * exactly as a direct success would.
     */
    private void setNewPromiseTime(NoloOrderResults response, final Boolean isCheckout,
                                   final CalculateTaxAndTotalCallback callback) {
        Calendar newPromiseTime = response.getOrder().getPromiseDateTime();
        cartButler.setCartPromiseTime(newPromiseTime.getTimeInMillis());
        handleSuccess(response, isCheckout, callback);
    }

    /**
     * Stores the rewards, a fresh empty Clutch selection, the unplaced order and the order
     * identifiers with the cart's table id. It reports begin-checkout analytics only when called
     * from checkout, and notifies the callback last.
     */
    private void handleSuccess(NoloOrderResults response, boolean isCheckout,
                               CalculateTaxAndTotalCallback callback) {
        NoloOrder noloOrder = response.getOrder();
        NoloFinancialSummary financialSummary = response.getFinancialSummary();
        UnplacedOrder unplacedOrder = new UnplacedOrder(noloOrder, financialSummary);

        orderButler.setClutchLoyaltyRewards(noloOrder);
        orderButler.setClutchLoyaltySelectedData(new ClutchLoyaltySelectedData());
        orderButler.setUnplacedOrder(unplacedOrder);
        orderButler.setCurrentOrderDetails(
                noloOrder.getOrderId(),
                noloOrder.getReferenceNumber(),
                noloOrder.getSiteId(),
                cartButler.getTableId()
        );

        if (isCheckout) {
            ecommerceAnalytics.beginCheckout(noloOrder, financialSummary);
        }
        if (callback != null) {
            callback.onSuccess(unplacedOrder);
        }
    }

    private Notification getLoyaltyResultNotification(NoloOrderResults response, boolean isCheckout, CalculateTaxAndTotalCallback callback) {
        // Loyalty result codes 1 to 3 pass silently. Any other code shows a notice, but dismissing
        // it still continues to handleSuccess, so this notice never blocks the order. With Aloha
        // loyalty disabled, nothing is shown.
        if (settingsButler.isAlohaLoyaltyEnabled()) {
            switch (response.getLoyaltyResultCode()) {
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    return Notification
                            .buildFromStringResource(R.string.CHECKOUT_SUBMISSION_MAX_LOYALTY_REWARDS_MESSAGE)
                            .setActionOnDismiss(() -> handleSuccess(response, isCheckout, callback))
                            .build();
            }
        }
        return null;
    }
}
