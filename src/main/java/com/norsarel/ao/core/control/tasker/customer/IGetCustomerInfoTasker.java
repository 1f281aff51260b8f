package com.norsarel.ao.core.control.tasker.customer;

import com.norsarel.ao.core.model.customer.Customer;

/**
 * Loads the signed-in customer's account from the server into the customer butler.
 */
public interface IGetCustomerInfoTasker {

    void getCustomerInfo(GetCustomerCallback callback);

    void getCustomerInfoWithoutFavoriteSiteUpdate(GetCustomerCallback callback);

    void getCustomerInfo(String customerId, GetCustomerCallback callback);

    void getCustomerInfo(GetCustomerCallback callback, boolean fromServer);

    interface GetCustomerCallback {

        void onSuccess(Customer customer);

        void onFailure();
    }
}
