package com.norsarel.ao.core.control.tasker.customer;

import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.model.customer.Customer;

/**
 * Creates a customer account.
 */
public interface IRegisterCustomerTasker {

    /**
     * @param countryCode the country the customer signed up from, or null
     */
    void addCustomer(Customer customer, String password, String countryCode, BaseLoginTasker.LoginCallback callback);
}
