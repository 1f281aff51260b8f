/*
 * Holds one saved card of a customer, whose identity is defined by account id alone; the account
 * number and security code can be written but not read back through the methods here.
 */
package com.norsarel.engage.api.nolo.model.payment;

import java.util.Objects;

/**
 * A saved card of a customer. providerType: 0/3 = CPS, 2 = connected payments.
 * Equal when the account ids are equal.
 */
public class NoloCustomerPayment {
    private String accountId;
    private String maskedAccountNumber;
    private String expirationDate;
    private int methodType;
    private int providerType;
    private boolean expired;
    private String accountNumber;
    private String securityCode;

    public NoloCustomerPayment() {
    }

    @Override
    public boolean equals(Object other) {
        // Other fields are ignored, so two cards with the same account id but different expiry
        // dates are equal, as are two with null account ids; instanceof makes null and other types
        // unequal.
        return other instanceof NoloCustomerPayment && Objects.equals(((NoloCustomerPayment) other).accountId, accountId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash.
        return Objects.hashCode(accountId);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getMethodType() {
        return methodType;
    }

    public int getProviderType() {
        return providerType;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
