/*
 * Common finishing step for email sign-in, account creation and social sign-in. The customer is
 * marked authenticated and stored, the unplaced order is cleared, and push registration, session
 * site loading, support user data and login analytics are triggered. The customer is also enrolled
 * in loyalty when settings call for it. The caller's LoginCallback hears of success only after
 * that optional enrollment finishes, and gets onSuccess even when enrollment fails.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import kotlin.Unit;

import com.norsarel.ao.core.control.analytics.CustomerSupportTasker;
import com.norsarel.ao.core.control.analytics.EngageUserAnalytics;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

public abstract class BaseLoginTasker extends BaseTasker {
    @Inject
    protected CustomerSupportTasker customerSupportTasker;
    @Inject
    protected EngageUserAnalytics userAnalytics;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected IOrderButler orderButler;
    @Inject
    protected IMessagesTasker messagesTasker;
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected LoyaltyEnrollCustomerTasker enrollCustomerTasker;
    @Inject
    protected ILoadSitesTasker loadSitesTasker;

    /**
     * onSuccess receives whether the login created a new account; onFailure is never called in
     * this class.
     */
    public interface LoginCallback {
        void onSuccess(boolean newAccount);

        void onFailure(Notification notification);
    }

    /**
     * True only when Aloha loyalty or stored value is on, enrolling existing members is off and
     * the customer has no loyalty number yet.
     */
    private boolean isAlohaLoyaltyAutoEnrollEnabled() {
        return settingsButler.isAlohaLoyaltyOrStoredValueEnabled()
                && !settingsButler.isEnrollExistingLoyaltyMembers()
                && !customerButler.hasLoyaltyNumber();
    }

    /**
     * True only when Clutch loyalty and stored value are both on and the customer has no
     * stored-value loyalty number.
     */
    private boolean isClutchLoyaltyAutoEnrollEnabled() {
        return settingsButler.isClutchLoyaltyEnabled()
                && settingsButler.isStoredValueEnabled()
                && !customerButler.hasStoredValueLoyaltyNumber();
    }

    protected void onCreateAccountSuccessful(Customer customer, LoginCallback callback) {
        onCustomerLoginSuccessful(customer, "email", true, callback);
    }

    public void onCustomerLoginSuccessful(Customer customer, LoginCallback callback) {
        onCustomerLoginSuccessful(customer, "email", false, callback);
    }

    /**
     * newAccount is a boxed Boolean unboxed on the call below, so passing null throws a
     * NullPointerException.
     */
    public void onSocialAccountLoginSuccessful(Customer customer, String loginProvider, Boolean newAccount, LoginCallback callback) {
        onCustomerLoginSuccessful(customer, loginProvider, newAccount, callback);
    }

    private void onCustomerLoginSuccessful(Customer customer, String loginProvider,
                                           boolean newAccount, LoginCallback callback) {
        // Authentication and the customer are set first, so the steps after them run with the new
        // customer already in place.
        customerButler.setAuthenticated();
        customerButler.setCustomer(customer);
        orderButler.clearUnplacedOrder();
        messagesTasker.registerDeviceForPush();
        loadSitesTasker.loadSessionSites();
        customerSupportTasker.setUserData();
        userAnalytics.setLogin(loginProvider);

        if (isAlohaLoyaltyAutoEnrollEnabled() || isClutchLoyaltyAutoEnrollEnabled()) {
            // Both the enrolled and the failure lambda report onSuccess with the same newAccount
            // flag, so a failed enrollment does not fail the login; a null callback is simply
            // skipped.
            enrollCustomerTasker.enrollCustomerInLoyalty(customer.getCustomerId(), enrolledCustomer -> {
                if (callback != null) {
                    callback.onSuccess(newAccount);
                }
                return Unit.INSTANCE;
            }, () -> {
                if (callback != null) {
                    callback.onSuccess(newAccount);
                }
                return Unit.INSTANCE;
            });
        } else {
            if (callback != null) {
                callback.onSuccess(newAccount);
            }
        }
    }
}
