package com.norsarel.engage.api.nolo.model.payment;

import java.util.List;

/**
 * The saved cards of a customer, as the v1 payments call answers.
 */
public class NoloConsumerPaymentInfo {
    public List<NoloCustomerPayment> payments;

    public NoloConsumerPaymentInfo() {
    }
}
