package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

/**
 * Creates the account on the server; a created account is signed in like any new account.
 */
public class RegisterCustomerTasker extends BaseLoginTasker implements IRegisterCustomerTasker {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void addCustomer(final Customer customer, String password, String countryCode, final LoginCallback callback) {
        engageApiDirector.getCustomerApi().addCustomer(customer.getNoloCustomer(), password, countryCode, new EngageCallbackHandler<NoloCustomer>("ADD CUSTOMER") {
            @Override
            public void onSuccess(int statusCode, NoloCustomer response) {
                // The server's record carries the new customer id.
                Customer created = response != null ? new Customer(response) : customer;
                onCreateAccountSuccessful(created, callback);
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                if (callback != null) {
                    // the server's reason (e.g. the e-mail is taken) where it gives one
                    callback.onFailure((errorMessage != null ? Notification.buildFromMessage(errorMessage)
                            : Notification.buildFromStringResource(R.string.generic_error)).build());
                }
                return false;
            }
        });
    }
}
