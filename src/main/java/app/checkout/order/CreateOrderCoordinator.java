package app.checkout.order;

import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Builds the order from the cart and has the server calculate its tax and total, so it can be
 * paid for.
 */
public interface CreateOrderCoordinator {

    void submitOrder(CreateOrderCallback callback);

    /**
     * @param comment the special instructions, sent with the order as given; may be null
     */
    void submitOrderWithComment(String comment, CreateOrderCallback callback);

    interface CreateOrderCallback {

        void onSuccess();

        void onFailure();

        /**
         * The cart's order had already been placed.
         */
        void onOrderAlreadyPlaced();

        /**
         * @param showAsSnackbar whether the notification is shown as a snackbar rather than a
         *                       dialog
         */
        void onNotify(Notification notification, boolean showAsSnackbar);
    }
}
