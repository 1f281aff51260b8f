package com.norsarel.ao.core.control.formatter;

import com.norsarel.ao.core.model.customer.Customer;

/**
 * Formats the customer's details for display: name, contact details, loyalty numbers.
 */
public interface ICustomerFormatter {

    String getInternationalPhoneNumber(String phoneNumber);

    String getFormattedCustomerName(Customer customer, boolean shouldCapitalize);

    String getFormattedPhoneNumber(Customer customer);
}

