/*
 * Sends the customer's server record to the customer API. When the server accepts it, the code
 * stores a Customer in the customer butler and notifies the optional callback. The stored customer
 * is built from the server's reply when there is one, so changes made on the server reach the app.
 * On failure the callback gets a notification built from the generic error string.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import javax.inject.Inject;

/**
 * Saves the customer on the server, then keeps what the server saved in the customer butler. A
 * failed save leaves the butler's customer as it was.
 */
public class SetCustomerInfoTasker extends BaseTasker implements ISetCustomerInfoTasker {

    @Inject
    protected ICustomerButler customerButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void setCustomerInfo(final Customer customer, final SetCustomerInfoCallback callback) {
        engageApiDirector.getCustomerApi().updateCustomer(customer.getNoloCustomer(), new EngageCallbackHandler<NoloCustomer>("UPDATE CUSTOMER") {
            @Override
            public void onSuccess(int statusCode, NoloCustomer response) {
                // Favourite site data lives only in the app, so it is copied over from the
                // customer that was sent; with a null reply the sent customer is stored unchanged.
                Customer saved = customer;
                if (response != null) {
                    saved = new Customer(response);
                    saved.setFavoriteSites(customer.getFavoriteSitesMap());
                }
                customerButler.setCustomer(saved);
                // A null callback is allowed here.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onFailure(Notification.buildFromStringResource(R.string.generic_error).build());
                }
                return false;
            }
        });
    }
}
