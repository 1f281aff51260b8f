/*
 * Holds a customer account's identity, contact details, opt-ins, card numbers, saved addresses and
 * favourite site ids as plain fields behind getters and most setters. The five-argument
 * constructor fills only the sign-up fields (e-mail, names, phone and marketing opt-in). Every
 * other field stays at its Java default (null, false or 0) until a setter runs. Lists are stored
 * and returned by reference, so the caller and this object share the same list.
 */
package com.norsarel.engage.api.nolo.model.customer;

import java.util.Calendar;
import java.util.List;

/**
 * A customer account. authenticationMethod 1 = e-mail and password; alternateAccountIdType 0 = no linked social account.
 */
public class NoloCustomer {
    private String customerId;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String postalCode;
    private boolean marketingOptIn;
    private Calendar birthDate;
    /**
     * Per the class comment, 1 means e-mail and password; a fresh object holds 0 until
     * setAuthenticationMethod runs.
     */
    private int authenticationMethod;
    /**
     * Readable through isTwoFactorAuthEnabled, but the class offers no setter for it.
     */
    private boolean twoFactorAuthEnabled;
    /**
     * 0, the int default, means no linked social account; this field has a getter but no setter.
     */
    private int alternateAccountIdType;
    private boolean orderStatusPushNotificationEnabled;
    private String loyaltyCardNumber;
    private String storedValueCardNumber;
    /**
     * Has a getter but no setter in this class, unlike the other two card numbers.
     */
    private String clutchLoyaltyNumber;
    private boolean optedIntoClutchLoyalty;
    /**
     * Null until setAddresses runs; the getter hands back the stored list itself, not a copy.
     */
    private List<NoloCustomerAddress> addresses;
    private List<Integer> favoriteSiteIds;
    /**
     * Public and without accessors, whereas every other field is private; null until assigned.
     */
    public Calendar dataSharingOptOutDate;

    /**
     * Leaves every field at its default, including customerId, so callers fill it through the
     * setters.
     */
    public NoloCustomer() {
    }

    /**
     * Sets only the five sign-up fields; customerId, postal code, birth date and all lists stay
     * null.
     */
    public NoloCustomer(String email, String firstName, String lastName, String phoneNumber, boolean marketingOptIn) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.marketingOptIn = marketingOptIn;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isMarketingOptIn() {
        return marketingOptIn;
    }

    public Calendar getBirthDate() {
        return birthDate;
    }

    public int getAuthenticationMethod() {
        return authenticationMethod;
    }

    public boolean isTwoFactorAuthEnabled() {
        return twoFactorAuthEnabled;
    }

    public int getAlternateAccountIdType() {
        return alternateAccountIdType;
    }

    public boolean isOrderStatusPushNotificationEnabled() {
        return orderStatusPushNotificationEnabled;
    }

    public String getLoyaltyCardNumber() {
        return loyaltyCardNumber;
    }

    public String getStoredValueCardNumber() {
        return storedValueCardNumber;
    }

    public String getClutchLoyaltyNumber() {
        return clutchLoyaltyNumber;
    }

    public boolean isOptedIntoClutchLoyalty() {
        return optedIntoClutchLoyalty;
    }

    public List<NoloCustomerAddress> getAddresses() {
        return addresses;
    }

    public List<Integer> getFavoriteSiteIds() {
        return favoriteSiteIds;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setMarketingOptIn(boolean marketingOptIn) {
        this.marketingOptIn = marketingOptIn;
    }

    public void setBirthDate(Calendar birthDate) {
        this.birthDate = birthDate;
    }

    public void setAuthenticationMethod(int authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public void setOrderStatusPushNotificationEnabled(boolean orderStatusPushNotificationEnabled) {
        this.orderStatusPushNotificationEnabled = orderStatusPushNotificationEnabled;
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    public void setStoredValueCardNumber(String storedValueCardNumber) {
        this.storedValueCardNumber = storedValueCardNumber;
    }

    public void setOptedIntoClutchLoyalty(boolean optedIntoClutchLoyalty) {
        this.optedIntoClutchLoyalty = optedIntoClutchLoyalty;
    }

    /**
     * Keeps the given list itself, so later changes to it by the caller show through getAddresses.
     */
    public void setAddresses(List<NoloCustomerAddress> addresses) {
        this.addresses = addresses;
    }

    public void setFavoriteSiteIds(List<Integer> favoriteSiteIds) {
        this.favoriteSiteIds = favoriteSiteIds;
    }
}
