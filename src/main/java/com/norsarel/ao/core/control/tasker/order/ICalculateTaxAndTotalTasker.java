package com.norsarel.ao.core.control.tasker.order;

import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloCttOrder;

/**
 * Has the server price an order (tax and total) before it is placed.
 */
public interface ICalculateTaxAndTotalTasker {

    void calculateTaxAndTotal(NoloCttOrder req, boolean calledFromCheckout, CalculateTaxAndTotalCallback callback);

    interface CalculateTaxAndTotalCallback {

        void onSuccess(UnplacedOrder order);

        void onFailure();

        /**
         * The order was placed already (e.g. after a timeout).
         */
        void onOrderAlreadyPlaced();

        void onNotify(Notification notification, boolean showAsSnackbar);
    }
}
