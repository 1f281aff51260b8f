package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;

import javax.inject.Inject;

/**
 * Signs the customer out: the app forgets the customer and what was loaded for them at once, and
 * the client library tells the server and drops the tokens.
 */
public class LogoutTasker extends BaseTasker {

    @Inject
    protected ICustomerButler customerButler;

    @Inject
    protected IOrderHistoryButler orderHistoryButler;

    @Inject
    protected IStoredValueButler storedValueButler;

    @Inject
    protected IMessagesTasker messagesTasker;

    @Inject
    protected LoyaltyBarcodeButler loyaltyBarcodeButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public void logout() {
        messagesTasker.deregisterDeviceForPush();
        customerButler.clearCustomer();
        orderHistoryButler.clearHistoricalOrders();
        storedValueButler.clearCardBalance();
        loyaltyBarcodeButler.clearLoyaltyBarcodeMemCache();
        engageApiDirector.getCustomerApi().logout(new EngageCallbackHandler<Void>("LOGOUT") {
            @Override
            public void onSuccess(int statusCode, Void data) {
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                // the tokens are dropped either way
                return false;
            }

            @Override
            public void onNewAccessTokenFailure() {
                // signing out needs no valid token, so this does not ask for a new login
            }
        });
    }
}
