/*
 * Answers questions about the signed-in customer by reading the customer held in the inherited
 * vault and combining it with the settings, order history and last-known-location butlers. Each
 * read rebuilds a Customer from the vault and attaches the favorite-site map kept in the persisted
 * CustomerState, so favorites live in two places: the vault's customer and this state. Most
 * mutators write the vault, the state or both, then call saveStateToPersistence. Many loyalty and
 * favorite queries give false, empty or null unless the vault reports the user as authenticated.
 */
package com.norsarel.ao.core.control.butler.impl;

import util.DistanceUtil;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.model.site.FavoriteSite;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerButler extends BaseButler<CustomerButler.CustomerState> implements ICustomerButler {

    /**
     * Filled by inject() through the Dagger injector; the three fields are non-private so
     * CustomerButler_MembersInjector, in the same package, can assign them directly.
     */
    @Inject
    protected IOrderHistoryButler orderHistoryButler;

    @Inject
    protected ISettingsButler settingsButler;

    @Inject
    LastKnownLocationButler lastKnownLocationButler;

    /**
     * favoriteSiteMap is keyed by FavoriteSite id, as updateFavoriteSite uses it, and is attached
     * to every Customer that getCustomer builds; customerTimestamp is the
     * System.currentTimeMillis() of the last setCustomer, with 0 forcing staleness.
     */
    static class CustomerState {
        HashMap<Integer, FavoriteSite> favoriteSiteMap;
        long customerTimestamp;

        CustomerState() {
            this.favoriteSiteMap = new HashMap<>();
            this.customerTimestamp = 0;
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "CustomerState";
    }

    @Override
    protected CustomerState getStateInstance() {
        return new CustomerState();
    }

    // region Utility Methods

    // customer data counts as stale six hours after it was last set
    @Override
    public boolean isCustomerDataStale() {
        // Example: set at t and checked at t + 21,600,001 ms gives true. After setCustomerStale
        // stores 0, any check gives true while a customer id exists. With no customer the result
        // is false whatever the timestamp.
        return getCustomerId() != null && System.currentTimeMillis() - state.customerTimestamp > 21600000L;
    }

    private LatLng getCoordinate(NoloNearbySite site) {
        return new LatLng(site.getLatitude(), site.getLongitude());
    }

    // endregion

    // region USER INFO

    @Override
    public Customer getCustomer() {
        // Wraps the vault's customer in a new Customer on every call and attaches the state's
        // favorite-site map; null when the vault holds no customer.
        if (vault.getCustomer() != null) {
            Customer customer = new Customer(vault.getCustomer());
            customer.setFavoriteSites(state.favoriteSiteMap);
            return customer;
        }
        return null;

    }

    @Override
    public void setCustomer(Customer customer) {
        // The argument must be non-null, since getNoloCustomer is called on it. Stamping the time
        // here restarts the six-hour staleness window.
        vault.setCustomer(customer.getNoloCustomer());
        state.customerTimestamp = System.currentTimeMillis();

        saveStateToPersistence();
    }

    @Override
    public void setCustomerStale() {
        // Zero makes the next isCustomerDataStale call true without touching the stored customer.
        state.customerTimestamp = 0;
        saveStateToPersistence();
    }

    @Override
    public void clearCustomer() {
        // Clears identity, the auth flag, the profile image and favorites. customerTimestamp is
        // left as is, which does not matter for staleness because isCustomerDataStale needs a
        // customer id.
        vault.setCustomer(null);
        vault.setAuthenticated(false);
        vault.setProfileImageUri(null);

        state.favoriteSiteMap.clear();
        saveStateToPersistence();
    }

    @Override
    public String getCustomerId() {
        Customer customer = getCustomer();
        return customer != null ? customer.getCustomerId() : null;
    }

    @Override
    public boolean hasCustomerId() {
        return getCustomerId() != null;
    }

    @Override
    public boolean hasCustomer() {
        return getCustomer() != null;
    }

    @Override
    public String getFirstName() {
        Customer customer = getCustomer();
        String result = customer != null ? customer.getFirstName() : null;
        // A missing customer and a missing field both give an empty string, never null; the three
        // getters below follow the same pattern.
        return result == null ? "" : result;
    }

    @Override
    public String getLastName() {
        Customer customer = getCustomer();
        String result = customer != null ? customer.getLastName() : null;
        return result == null ? "" : result;
    }

    @Override
    public String getEmail() {
        Customer customer = getCustomer();
        String result = customer != null ? customer.getEmail() : null;
        return result == null ? "" : result;
    }

    @Override
    public String getPhoneNumber() {
        Customer customer = getCustomer();
        String result = customer != null ? customer.getVoicePhone() : null;
        return result == null ? "" : result;
    }

    @Override
    public String getLoyaltyCardNumber() {
        Customer customer = getCustomer();
        // Gives null, not an empty string, when there is no customer or the user is not
        // authenticated; getClutchStoredValueNumber gives an empty string in the same case.
        if (customer != null && isUserAuthenticated()) {
            return customer.getLoyaltyCardNumber();
        }
        return null;
    }

    @Override
    public String getClutchStoredValueNumber() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null && customer.hasStoredValueCardNumber()) {
            return customer.getStoredValueCardNumber();
        }
        return "";
    }

    @Override
    public boolean hasLoyaltyNumber() {
        Customer customer = getCustomer();
        return isUserAuthenticated() && customer != null && customer.hasLoyaltyCardNumber();
    }

    @Override
    public String getClutchLoyaltyNumber() {
        Customer customer = getCustomer();
        if (customer != null && isUserAuthenticated()) {
            return customer.getClutchLoyaltyNumber();
        }
        return null;
    }

    @Override
    public boolean isOptedIntoClutchLoyalty() {
        // Needs the Clutch loyalty setting on top of the checks in
        // isConsumerOptedIntoClutchLoyalty, which ignores that setting. getCustomer runs twice
        // here, building two Customer objects.
        return getCustomer() != null && settingsButler.isClutchLoyaltyEnabled() && isUserAuthenticated() && getCustomer().isOptedIntoClutchLoyalty();
    }

    @Override
    public boolean isUserAuthenticated() {
        return vault.isAuthenticated();
    }

    @Override
    public void setAuthenticated() {
        vault.setAuthenticated(true);
        saveStateToPersistence();
    }

    @Override
    public String getPostalCode() {
        Customer customer = getCustomer();
        String postalCode = customer != null ? customer.getPostalCode() : null;
        return postalCode == null ? "" : postalCode;

    }

    @Override
    public boolean hasClutchLoyaltyNumber() {
        Customer customer = getCustomer();
        return isUserAuthenticated() && customer != null && customer.hasClutchLoyaltyNumber();
    }

    @Override
    public boolean isConsumerOptedIntoClutchLoyalty() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null) {
            return customer.isOptedIntoClutchLoyalty();
        }
        return false;
    }

    @Override
    public boolean hasStoredValueLoyaltyNumber() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null) {
            // The Clutch stored-value setting wins when both are on. Under Aloha either card
            // counts, so a customer with only a loyalty card number gives true.
            if (settingsButler.isClutchStoredValueEnabled()) {
                return customer.hasStoredValueCardNumber();
            } else if (settingsButler.isAlohaStoredValueEnabled()) {
                return customer.hasLoyaltyCardNumber() || customer.hasStoredValueCardNumber();
            }
        }
        return false;
    }

    @Override
    public boolean canUseBarcodeScanner() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null) {
            // Example: no Aloha processor, Clutch processor present, customer not opted in but
            // holding a stored-value card: clutchLoyaltyEligible is false and
            // clutchStoredValueEligible is true, so the result is true. An Aloha loyalty number is
            // enough only when the Aloha processor is configured.
            boolean clutchCardEligible = settingsButler.hasClutchLoyaltyProcessor();
            boolean alohaNumberEligible = settingsButler.hasAlohaLoyaltyProcessor() && hasLoyaltyNumber();
            boolean clutchLoyaltyEligible = clutchCardEligible && isConsumerOptedIntoClutchLoyalty() && hasClutchLoyaltyNumber();
            boolean clutchStoredValueEligible = clutchCardEligible && customer.hasStoredValueCardNumber();

            return alohaNumberEligible || clutchLoyaltyEligible || clutchStoredValueEligible;
        }
        return false;
    }

    @Override
    public String getStoredValueCardNumber() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null) {
            // Mirrors hasStoredValueLoyaltyNumber. Under Aloha the loyalty card number is
            // preferred, so a customer holding both cards gets the loyalty number; every other
            // path gives an empty string.
            if (settingsButler.isClutchStoredValueEnabled()) {
                return customer.getStoredValueCardNumber();
            } else if (settingsButler.isAlohaStoredValueEnabled()) {
                if (customer.hasLoyaltyCardNumber()) {
                    return customer.getLoyaltyCardNumber();
                } else if (customer.hasStoredValueCardNumber()) {
                    return customer.getStoredValueCardNumber();
                }
            }
        }
        return "";
    }

    @Override
    public boolean meetsRequirementsForCheckout() {
        Customer customer = getCustomer();
        return customer != null && customer.meetsRequirementsForCheckout();
    }

    @Override
    public String getProfileImageUri() {
        return vault.getProfileImageUri();
    }

    @Override
    public void setProfileImageUri(String profileImageUri) {
        // Writes only the vault; unlike setAuthenticated, no saveStateToPersistence call follows.
        vault.setProfileImageUri(profileImageUri);
    }

    @Override
    public boolean isCustomerOptedIn() {
        Customer customer = getCustomer();
        // Opted in means no data-sharing opt-out date is recorded on the underlying customer.
        return customer != null && customer.getNoloCustomer().dataSharingOptOutDate == null;
    }

    @Override
    public int getAlternateAccountIdType() {
        Customer customer = getCustomer();
        // -1 means there is no customer or no alternative accounts.
        if (customer != null && hasAlternativeAccounts()) {
            return customer.getAlternateAccountIdType();
        }
        return -1;
    }

    @Override
    public boolean hasAlternativeAccounts() {
        Customer customer = getCustomer();
        if (customer != null) {
            return customer.hasAlternativeAccounts();
        }
        return false;
    }

    @Override
    public boolean isCustomerAllowedToChangeTwoFactorAuth() {
        Customer customer = getCustomer();
        // True only when the company setting is off, the customer has two-factor authentication
        // enabled, and the customer has no alternative accounts.
        return !settingsButler.companyUsesTwoFactorAuthentication() && customer != null && customer.enabledTwoFactorAuth() && !customer.hasAlternativeAccounts();
    }
    // endregion

    // region ADDRESS BOOK

    @Override
    public List<CustomerAddress> getCustomerDeliveryAddresses() {
        // Favorites come first, in the order from getSortedFavoriteDeliveryAddressList, then past
        // delivery addresses newest first. The LinkedHashSet drops any address equal to one
        // already added, so a favorite used before appears once, in its favorite position.
        LinkedHashSet<CustomerAddress> addresses = new LinkedHashSet<>();
        addresses.addAll(getSortedFavoriteDeliveryAddressList());
        addresses.addAll(getHistoricalDeliveryAddressList());

        return new ArrayList<>(addresses);
    }

    @Override
    public List<CustomerAddress> getSavedCustomerAddresses() {
        Customer customer = getCustomer();
        if (customer != null) {
            List<CustomerAddress> customerAddresses = new ArrayList<>();
            // Keeps the first of any equal favorite addresses and preserves their order, because
            // HashSet.add returns false for a repeat.
            Set<CustomerAddress> seenAddresses = new HashSet<>();
            List<CustomerAddress> favAddresses = customer.getFavoriteAddresses();
            for (CustomerAddress address : favAddresses) {
                if (seenAddresses.add(address)) {
                    customerAddresses.add(address);
                }
            }
            return customerAddresses;
        }
        // Empty list, not null, when there is no customer.
        return new ArrayList<>();
    }

    public LinkedHashSet<CustomerAddress> getSortedFavoriteDeliveryAddressList() {
        Customer customer = getCustomer();
        LinkedHashSet<CustomerAddress> sortedFavoriteDeliveryAddresses = new LinkedHashSet<>();
        List<CustomerAddress> favoriteDeliveryAddresses = getSavedCustomerAddresses();

        // Example: saved favorites [A, B, C] and history newest first [C, X, A] give [C, A, B].
        // Favorites seen in history come in history order, then addAll appends the rest and skips
        // C and A, which are already present.
        if (customer != null && favoriteDeliveryAddresses != null && !favoriteDeliveryAddresses.isEmpty()) {
            sortedFavoriteDeliveryAddresses = new LinkedHashSet<>();
            for (CustomerAddress cd : getHistoricalDeliveryAddressList()) {
                if (favoriteDeliveryAddresses.contains(cd)) {
                    // Takes the saved favorite object equal to the historical one, not the
                    // historical copy, so the favorite's own fields are kept.
                    sortedFavoriteDeliveryAddresses.add(favoriteDeliveryAddresses.get(favoriteDeliveryAddresses.indexOf(cd)));
                }
            }
            sortedFavoriteDeliveryAddresses.addAll(favoriteDeliveryAddresses);
        }
        return sortedFavoriteDeliveryAddresses;
    }

    public LinkedHashSet<CustomerAddress> getHistoricalDeliveryAddressList() {
        List<HistoricalOrder> historicalOrderList = orderHistoryButler.getHistoricalOrderList();
        List<HistoricalOrder> sortedDeliveryOrders = new ArrayList<>();
        for (HistoricalOrder h : historicalOrderList) {
            // order mode 2 is delivery
            if (h.getOrderMode() == 2 && h.getDeliveryAddress() != null) {
                sortedDeliveryOrders.add(h);
            }
        }

        // Newest first: the arguments to Long.compare are swapped, so larger timestamps sort
        // ahead.
        Collections.sort(sortedDeliveryOrders, (o1, o2) -> Long.compare(o2.getLastModifiedTimestampInMillis(), o1.getLastModifiedTimestampInMillis()));

        LinkedHashSet<CustomerAddress> orderAddresses = new LinkedHashSet<>();
        for (HistoricalOrder h : sortedDeliveryOrders) {
            // Each address is wrapped with a null second argument, a false flag and the order's
            // timestamp. The set keeps only the first of any equal addresses, which is the newest
            // because the list is already sorted.
            orderAddresses.add(new CustomerAddress(h.getDeliveryAddress(), null, false, h.getLastModifiedTimestampInMillis()));
        }

        return orderAddresses;
    }

    // endregion

    // region Favorite Site Utility Methods
    @Override
    public boolean isFavoriteSite(NoloSite site) {
        // Matches by site id against getFavoriteNoloSites, so a null site or an unauthenticated
        // user gives false.
        if (site == null) return false;

        for (FavoriteSite favoriteSite : getFavoriteNoloSites()) {
            if (favoriteSite.getSite().getId() == site.getId()) return true;
        }

        return false;
    }

    @Override
    public boolean hasFavoriteAddresses() {
        if (isUserAuthenticated()) {
            Customer customer = getCustomer();
            if (customer != null) {
                return customer.hasFavoriteAddresses();
            }
        }
        return false;
    }

    private Set<NoloNearbySite> buildFavoriteSites(Set<FavoriteSite> favoriteSites) {
        // Keeps the input's iteration order; a null input gives an empty set.
        Set<NoloNearbySite> sites = new LinkedHashSet<>();
        if (favoriteSites != null) {
            for (FavoriteSite site : favoriteSites) {
                sites.add(new NoloNearbySite(site.getSite(), site.getSiteAttributes(), site.getSiteSettings()));
            }
        }
        return sites;
    }
    // endregion

    // region Customer Favorite Sites Methods

    @Override
    public void addFavoriteSite(FavoriteSite favoriteSite) {
        Customer customer = getCustomer();
        if (customer != null) {
            // Once the customer's favorites change, both copies are refreshed: the vault's
            // customer, and the state map that getCustomer attaches to later Customer objects.
            customer.addFavoriteSite(favoriteSite);
            vault.setCustomer(customer.getNoloCustomer());
            state.favoriteSiteMap = customer.getFavoriteSitesMap();
            saveStateToPersistence();
        }
    }

    @Override
    public void removeFavoriteSite(int siteId) {
        Customer customer = getCustomer();
        if (customer != null) {
            // Same write-back as addFavoriteSite; the state map is replaced, not edited in place.
            customer.removeFavoriteSite(siteId);
            vault.setCustomer(customer.getNoloCustomer());
            state.favoriteSiteMap = customer.getFavoriteSitesMap();
            saveStateToPersistence();
        }
    }

    @Override
    public void cleanUpFavoriteSites() {
        Customer customer = getCustomer();
        if (customer != null) {
            // Unlike add and remove, only the state map is refreshed; the vault's customer is not
            // rewritten here.
            customer.cleanUpFavoriteSites();
            state.favoriteSiteMap = customer.getFavoriteSitesMap();
            saveStateToPersistence();
        }
    }

    @Override
    public Set<NoloNearbySite> getFavoriteSites() {
        return buildFavoriteSites(getFavoriteNoloSites());
    }

    @Override
    public List<NoloNearbySite> getSortedFavoriteSites() {
        Set<NoloNearbySite> resultSet = buildFavoriteSites(getFavoriteNoloSites());

        // Without last known coordinates the favorites come back unsorted, in set order.
        LatLng coords = lastKnownLocationButler.getLastKnownCoordinates();
        if (coords != null) {
            final boolean inMiles = settingsButler.isDistanceInMiles();
            final LatLng last = coords;
            List<NoloNearbySite> sortedFavorites = new ArrayList<>(resultSet);
            // Ascending distance, nearest first: sites 2.0 and 0.5 away sort as 0.5 then 2.0. Each
            // comparison recomputes both distances in the unit chosen by settings.
            Collections.sort(sortedFavorites, (o1, o2) -> Double.compare(DistanceUtil.distance(getCoordinate(o1), last, inMiles),
                    DistanceUtil.distance(getCoordinate(o2), last, inMiles)));
            return sortedFavorites;
        }
        return new ArrayList<>(resultSet);
    }

    @Override
    public List<NoloNearbySite> getSortedFavoriteSitesFromCoordinates(LatLng location) {
        Set<NoloNearbySite> resultSet = buildFavoriteSites(getFavoriteNoloSites());

        if (location != null) {
            final boolean inMiles = settingsButler.isDistanceInMiles();
            final LatLng last = location;
            List<NoloNearbySite> sortedFavorites = new ArrayList<>(resultSet);
            // Same as getSortedFavoriteSites, but measured from the caller's location, which is
            // passed as the first distance argument.
            Collections.sort(sortedFavorites, (o1, o2) -> Double.compare(DistanceUtil.distance(last, getCoordinate(o1), inMiles),
                    DistanceUtil.distance(last, getCoordinate(o2), inMiles)));
            return sortedFavorites;
        }
        return new ArrayList<>(resultSet);
    }

    public Set<FavoriteSite> getFavoriteNoloSites() {
        Customer customer = getCustomer();
        // Empty set, never null, when the user is unauthenticated, there is no customer, or the
        // customer has no favorite sites.
        if (isUserAuthenticated() && customer != null) {
            if (customer.hasFavoriteSites()) {
                return customer.getFavoriteSitesSet();
            }
        }
        return new LinkedHashSet<>();
    }

    @Override
    public Set<Integer> getFavoriteSiteIds() {
        Customer customer = getCustomer();
        if (isUserAuthenticated() && customer != null) {
            if (customer.hasFavoriteSites()) {
                return customer.getFavoriteSiteIds();
            }
        }
        return new LinkedHashSet<>();
    }

    @Override
    public void updateFavoriteSite(FavoriteSite favoriteSite) {
        // Replaces only an entry whose id is already a favorite per getFavoriteSiteIds, so an
        // unauthenticated user never changes the map; state is saved either way.
        if (getFavoriteSiteIds().contains(favoriteSite.getId())) {
            state.favoriteSiteMap.put(favoriteSite.getId(), favoriteSite);
        }
        saveStateToPersistence();
    }

    @Override
    public boolean shouldRequestTwoFactorAuth() {
        Customer customer = getCustomer();
        // Does not check authentication: true for any stored customer without two-factor
        // authentication enabled.
        return customer != null && !customer.enabledTwoFactorAuth();
    }

    // endregion
}
