/*
 * Declares the customer-state contract. It covers one Customer record with set, clear and
 * stale-marking calls, and accessors for its profile, loyalty and stored-value numbers. It also
 * has predicates for authentication, checkout and two-factor rules, and the customer's saved
 * addresses and favourite sites. Favourites are added and updated as FavoriteSite objects and
 * removed by site id. They are read back as an unordered Set, as a Set of ids, or as sorted Lists.
 */
package com.norsarel.ao.core.control.butler;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.List;
import java.util.Set;

/**
 * The signed-in customer, their saved addresses and favourite sites, and the rules read from them (staleness, loyalty numbers, two-factor).
 */
public interface ICustomerButler {

    boolean isCustomerDataStale();

    Customer getCustomer();

    void setCustomer(Customer customer);

    void setCustomerStale();

    void clearCustomer();

    String getCustomerId();

    boolean hasCustomerId();

    boolean hasCustomer();

    String getFirstName();

    String getLastName();

    String getEmail();

    String getPhoneNumber();

    String getLoyaltyCardNumber();

    String getClutchStoredValueNumber();

    boolean hasLoyaltyNumber();

    String getClutchLoyaltyNumber();

    boolean isOptedIntoClutchLoyalty();

    boolean isUserAuthenticated();

    void setAuthenticated();

    String getPostalCode();

    boolean hasClutchLoyaltyNumber();

    boolean isConsumerOptedIntoClutchLoyalty();

    boolean hasStoredValueLoyaltyNumber();

    boolean canUseBarcodeScanner();

    String getStoredValueCardNumber();

    boolean meetsRequirementsForCheckout();

    String getProfileImageUri();

    void setProfileImageUri(String profileImageUri);

    boolean isCustomerOptedIn();

    int getAlternateAccountIdType();

    boolean hasAlternativeAccounts();

    boolean isCustomerAllowedToChangeTwoFactorAuth();

    List<CustomerAddress> getCustomerDeliveryAddresses();

    List<CustomerAddress> getSavedCustomerAddresses();

    boolean isFavoriteSite(NoloSite site);

    boolean hasFavoriteAddresses();

    void addFavoriteSite(FavoriteSite favoriteSite);

    /**
     * Removal takes only the int site id, while adding and updating take a whole FavoriteSite.
     */
    void removeFavoriteSite(int siteId);

    void cleanUpFavoriteSites();

    Set<NoloNearbySite> getFavoriteSites();

    /**
     * Unlike getFavoriteSites, which returns a Set with no order, the sorted variants return
     * Lists; the next one also takes a LatLng.
     */
    List<NoloNearbySite> getSortedFavoriteSites();

    List<NoloNearbySite> getSortedFavoriteSitesFromCoordinates(LatLng location);

    Set<Integer> getFavoriteSiteIds();

    void updateFavoriteSite(FavoriteSite favoriteSite);

    boolean shouldRequestTwoFactorAuth();
}

