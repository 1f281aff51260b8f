/*
 * Loads a customer from the customer API and makes it the current customer on the ICustomerButler,
 * after dropping favorite addresses whose state is missing or equals ZZ. When the user is
 * authenticated, it may restore favorite sites from the previous customer and save them back, and
 * it pushes the customer to the messages tasker. It may also reload session sites, starting from
 * the first favorite site if asked. Every public entry point funnels into the private getCustomer,
 * and they differ only in the id, the merge flag, the site-reload flag and the optional first-site
 * callback.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetCustomerInfoTasker extends BaseTasker implements IGetCustomerInfoTasker {
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected IMessagesTasker messagesTasker;
    @Inject
    protected ILoadSitesTasker loadSitesTasker;
    @Inject
    protected ISetCustomerInfoTasker setCustomerInfoTasker;

    /*
     * Public Methods
     */
    @Override
    public void getCustomerInfo(GetCustomerCallback callback) {
        getCustomerInfo(callback, false);
    }

    @Override
    public void getCustomerInfoWithoutFavoriteSiteUpdate(GetCustomerCallback callback) {
        // Same fetch as getCustomerInfo, but with the merge and the site-reload flags both false,
        // so session sites are not reloaded.
        getCustomer(customerButler.getCustomerId(), callback, false, false, null);
    }

    @Override
    public void getCustomerInfo(String customerId, GetCustomerCallback callback) {
        getCustomerInfo(customerId, callback, null);
    }

    @Override
    public void getCustomerInfo(GetCustomerCallback callback, boolean fromServer) {
        // fromServer is passed on as postUpdateMerge, so true lets an empty favorite-site list
        // from the server be replaced with the previously stored one.
        getCustomer(customerButler.getCustomerId(), callback, fromServer, true, null);
    }

    /**
     * The callback is used only when the customer is authenticated and has favorite sites;
     * otherwise sites are reloaded without it.
     */
    public void getCustomerInfo(String customerId, GetCustomerCallback callback, ILoadSitesTasker.OnSiteLoadedCallback firstFavoriteSiteCallback) {
        getCustomer(customerId, callback, false, true, firstFavoriteSiteCallback);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /*
     * Private Methods
     */
    private void getCustomer(String customerId,
                             GetCustomerCallback callback,
                             final boolean postUpdateMerge,
                             final boolean updateFavoriteSites,
                             final ILoadSitesTasker.OnSiteLoadedCallback firstFavoriteSiteCallback) {

        // A null id skips the request and reports onFailure directly; a null callback makes both
        // outcomes silent.
        if (customerId != null) {
            engageApiDirector.getCustomerApi().getCustomer(customerId, new EngageCallbackHandler<NoloCustomer>("GET CUSTOMER INFO") {

                @Override
                public void onSuccess(int statusCode, NoloCustomer response) {
                    Customer customer = new Customer(response);
                    Customer previousCustomer = customerButler.getCustomer();

                    List<CustomerAddress> addresses = customer.getFavoriteAddresses();
                    List<CustomerAddress> updatedAddresses = new ArrayList<>();
                    // getFavoriteAddresses is iterated directly, so it must not return null. For
                    // states CA, null and zz, only the CA address is kept.
                    for (CustomerAddress address : addresses) {
                        String state = address.getState();
                        if (state != null && !state.equalsIgnoreCase("ZZ")) {
                            updatedAddresses.add(address);
                        }
                    }

                    customer.setFavoriteAddresses(updatedAddresses);

                    // The filtered customer is stored before the authentication check, so it
                    // becomes the current customer even for an unauthenticated user.
                    customerButler.setCustomer(customer);

                    if (customerButler.isUserAuthenticated()) {

                        // The merge needs a previous customer, postUpdateMerge true and an empty
                        // server list of favorite sites; it copies the old ids onto the new
                        // customer and sends it with setCustomerInfo and no callback.
                        if (previousCustomer != null && postUpdateMerge && customer.getFavoriteSiteIds().isEmpty()) {
                            customer.setFavoriteSiteIds(previousCustomer.getFavoriteSiteIds());
                            //set customer info with any locally persisted customer favorite sites
                            setCustomerInfoTasker.setCustomerInfo(customer, null);
                        }

                        messagesTasker.updateAccountInfo(customer);

                        if (updateFavoriteSites) {
                            if (firstFavoriteSiteCallback != null && customer.hasFavoriteSites()) {//load sites starting from the first favorite site
                                // The first favorite is whichever id the iterator of
                                // getFavoriteSiteIds yields first.
                                int activeSiteId = customer.getFavoriteSiteIds().iterator().next();
                                loadSitesTasker.loadSessionSites(activeSiteId, firstFavoriteSiteCallback);
                            } else {
                                loadSitesTasker.loadSessionSites();
                            }
                        }
                    }

                    // onSuccess gets the filtered customer whether or not the user was
                    // authenticated.
                    if (callback != null) {
                        callback.onSuccess(customer);
                    }
                }

                @Override
                public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return false;
                }
            });

        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
