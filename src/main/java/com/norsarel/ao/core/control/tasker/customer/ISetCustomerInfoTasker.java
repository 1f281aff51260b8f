package com.norsarel.ao.core.control.tasker.customer;

import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Saves the customer's account (profile, addresses, favourites, opt-ins) on the server and in the
 * customer butler.
 */
public interface ISetCustomerInfoTasker {

    /**
     * @param callback may be null
     */
    void setCustomerInfo(Customer customer, SetCustomerInfoCallback callback);

    interface SetCustomerInfoCallback {

        void onSuccess();

        void onFailure(Notification notification);
    }
}
