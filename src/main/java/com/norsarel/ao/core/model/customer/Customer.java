package com.norsarel.ao.core.model.customer;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The customer's account as the app works with it: the server's record (NoloCustomer), which the
 * getters and setters read and write, plus the favourite sites with their site data, which only
 * the app keeps. The record's favourite site ids are what the server stores; the site data is
 * kept for the ids among them.
 */
public class Customer {

    private final NoloCustomer noloCustomer;

    private HashMap<Integer, FavoriteSite> favoriteSites;

    public Customer(NoloCustomer noloCustomer) {
        this.noloCustomer = noloCustomer;
        this.favoriteSites = new HashMap<>();
    }

    public NoloCustomer getNoloCustomer() {
        return noloCustomer;
    }

    /**
     * A deep copy, so changes to it (e.g. before submitting an order) leave this customer as it
     * is.
     */
    public Customer copy() {
        Gson gson = new Gson();
        Customer copy = new Customer(gson.fromJson(gson.toJson(noloCustomer), NoloCustomer.class));
        copy.favoriteSites = new HashMap<>(favoriteSites);
        return copy;
    }

    // region Account

    public String getCustomerId() {
        return noloCustomer.getCustomerId();
    }

    public String getEmail() {
        return noloCustomer.getEmail();
    }

    public void setEmail(String email) {
        noloCustomer.setEmail(email);
    }

    public String getFirstName() {
        return noloCustomer.getFirstName();
    }

    public void setFirstName(String firstName) {
        noloCustomer.setFirstName(firstName);
    }

    public String getLastName() {
        return noloCustomer.getLastName();
    }

    public void setLastName(String lastName) {
        noloCustomer.setLastName(lastName);
    }

    public String getVoicePhone() {
        return noloCustomer.getPhoneNumber();
    }

    public void setVoicePhone(String voicePhone) {
        noloCustomer.setPhoneNumber(voicePhone);
    }

    public boolean hasVoicePhone() {
        return !isBlank(getVoicePhone());
    }

    public String getPostalCode() {
        return noloCustomer.getPostalCode();
    }

    public void setPostalCode(String postalCode) {
        noloCustomer.setPostalCode(postalCode);
    }

    public boolean hasPostalCode() {
        return !isBlank(getPostalCode());
    }

    public Calendar getBirthday() {
        return noloCustomer.getBirthDate();
    }

    public void setBirthday(Calendar birthday) {
        noloCustomer.setBirthDate(birthday);
    }

    public boolean hasBirthday() {
        return getBirthday() != null;
    }

    /**
     * 1 is e-mail and password; social logins set their own method.
     */
    public void setAuthenticationMethod(int authenticationMethod) {
        noloCustomer.setAuthenticationMethod(authenticationMethod);
    }

    public boolean enabledTwoFactorAuth() {
        return noloCustomer.isTwoFactorAuthEnabled();
    }

    /**
     * 0 when the account is linked to no other (social) account.
     */
    public int getAlternateAccountIdType() {
        return noloCustomer.getAlternateAccountIdType();
    }

    public boolean hasAlternativeAccounts() {
        return getAlternateAccountIdType() > 0;
    }

    public boolean isOrderStatusPushNotificationEnabled() {
        return noloCustomer.isOrderStatusPushNotificationEnabled();
    }

    public void setOrderStatusPushNotificationEnabled(boolean enabled) {
        noloCustomer.setOrderStatusPushNotificationEnabled(enabled);
    }

    public boolean isPromotionNotificationEnabled() {
        return noloCustomer.isMarketingOptIn();
    }

    public void setPromotionNotificationEnabled(boolean enabled) {
        noloCustomer.setMarketingOptIn(enabled);
    }

    /**
     * The customer shares their data until they opt out; the opt-out date is kept.
     */
    public boolean isSharingData() {
        return noloCustomer.dataSharingOptOutDate == null;
    }

    /**
     * Null opts back in.
     */
    public void setDataSharingOptOutDate(Calendar optOutDate) {
        noloCustomer.dataSharingOptOutDate = optOutDate;
    }

    /**
     * Checkout needs a name, an e-mail address and a phone number to reach the customer.
     */
    public boolean meetsRequirementsForCheckout() {
        return !isBlank(getFirstName()) && !isBlank(getLastName()) && !isBlank(getEmail()) && hasVoicePhone();
    }

    // endregion

    // region Loyalty and stored value

    public String getLoyaltyCardNumber() {
        return noloCustomer.getLoyaltyCardNumber();
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        noloCustomer.setLoyaltyCardNumber(loyaltyCardNumber);
    }

    public boolean hasLoyaltyCardNumber() {
        return !isBlank(getLoyaltyCardNumber());
    }

    public String getStoredValueCardNumber() {
        return noloCustomer.getStoredValueCardNumber();
    }

    public boolean hasStoredValueCardNumber() {
        return !isBlank(getStoredValueCardNumber());
    }

    public String getClutchLoyaltyNumber() {
        return noloCustomer.getClutchLoyaltyNumber();
    }

    public boolean hasClutchLoyaltyNumber() {
        return !isBlank(getClutchLoyaltyNumber());
    }

    public boolean isOptedIntoClutchLoyalty() {
        return noloCustomer.isOptedIntoClutchLoyalty();
    }

    public void setIsOptedIntoClutchLoyalty(boolean optedIn) {
        noloCustomer.setOptedIntoClutchLoyalty(optedIn);
    }

    // endregion

    // region Favorite addresses

    public List<CustomerAddress> getFavoriteAddresses() {
        List<CustomerAddress> favoriteAddresses = new ArrayList<>();
        List<NoloCustomerAddress> addresses = noloCustomer.getAddresses();
        if (addresses != null) {
            for (NoloCustomerAddress address : addresses) {
                favoriteAddresses.add(new CustomerAddress(address, address.getName(), true, 0L));
            }
        }
        return favoriteAddresses;
    }

    public void setFavoriteAddresses(List<CustomerAddress> favoriteAddresses) {
        List<NoloCustomerAddress> addresses = new ArrayList<>();
        if (favoriteAddresses != null) {
            for (CustomerAddress favoriteAddress : favoriteAddresses) {
                NoloCustomerAddress address = favoriteAddress.getAddress();
                address.setName(favoriteAddress.getFavoriteAddressName());
                addresses.add(address);
            }
        }
        noloCustomer.setAddresses(addresses);
    }

    public boolean hasFavoriteAddresses() {
        List<NoloCustomerAddress> addresses = noloCustomer.getAddresses();
        return addresses != null && !addresses.isEmpty();
    }

    // endregion

    // region Favorite sites

    public Set<Integer> getFavoriteSiteIds() {
        List<Integer> siteIds = noloCustomer.getFavoriteSiteIds();
        return siteIds != null ? new LinkedHashSet<>(siteIds) : new LinkedHashSet<>();
    }

    public void setFavoriteSiteIds(Set<Integer> favoriteSiteIds) {
        noloCustomer.setFavoriteSiteIds(new ArrayList<>(favoriteSiteIds));
    }

    public void addFavoriteSiteId(int siteId) {
        Set<Integer> siteIds = getFavoriteSiteIds();
        if (siteIds.add(siteId)) {
            setFavoriteSiteIds(siteIds);
        }
    }

    public boolean hasFavoriteSites() {
        return !getFavoriteSiteIds().isEmpty();
    }

    public void addFavoriteSite(FavoriteSite favoriteSite) {
        addFavoriteSiteId(favoriteSite.getId());
        favoriteSites.put(favoriteSite.getId(), favoriteSite);
    }

    public void removeFavoriteSite(int siteId) {
        Set<Integer> siteIds = getFavoriteSiteIds();
        if (siteIds.remove(siteId)) {
            setFavoriteSiteIds(siteIds);
        }
        favoriteSites.remove(siteId);
    }

    /**
     * Drops the site data of sites that are no longer among the favourite ids.
     */
    public void cleanUpFavoriteSites() {
        favoriteSites.keySet().retainAll(getFavoriteSiteIds());
    }

    public HashMap<Integer, FavoriteSite> getFavoriteSitesMap() {
        return favoriteSites;
    }

    public void setFavoriteSites(HashMap<Integer, FavoriteSite> favoriteSites) {
        this.favoriteSites = favoriteSites != null ? new HashMap<>(favoriteSites) : new HashMap<>();
    }

    /**
     * The favourite sites whose site data is known, in the order of the favourite ids.
     */
    public Set<FavoriteSite> getFavoriteSitesSet() {
        Set<FavoriteSite> sites = new LinkedHashSet<>();
        for (Integer siteId : getFavoriteSiteIds()) {
            FavoriteSite favoriteSite = favoriteSites.get(siteId);
            if (favoriteSite != null) {
                sites.add(favoriteSite);
            }
        }
        return sites;
    }

    // endregion

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
