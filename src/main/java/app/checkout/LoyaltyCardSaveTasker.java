/*
 * Attaches a loyalty card number to the current customer and saves it. saveLoyaltyCard rejects the
 * request when there is no customer or the customer already has a number; otherwise it sets the
 * number and persists the customer, passing the outcome to an optional callback.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import contracts.LoyaltyLookupTasker;

import javax.inject.Inject;

public class LoyaltyCardSaveTasker extends BaseTasker implements LoyaltyLookupTasker
{
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected ISetCustomerInfoTasker setCustomerInfoTasker;

    /**
     * The callback may be null; in that case a failure is silently ignored.
     */
    private void notifyFailure(LoyaltyLookupTasker.LoyaltyLookupCallback callback)
    {
        if (callback != null)
        {
            callback.onFailure();
        }
    }

    /**
     * The number is set on the customer object before the save call, so it stays set on that
     * object even if the save fails.
     */
    private void saveLoyaltyCardNumber(Customer customer, String cardNumber, LoyaltyLookupTasker.LoyaltyLookupCallback callback) {
        customer.setLoyaltyCardNumber(cardNumber);
        setCustomerInfoTasker.setCustomerInfo(customer, new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
            @Override
            public void onFailure(Notification notification) {
                notifyFailure(callback);
            }

            @Override
            public void onSuccess() {
                LoyaltyLookupTasker.LoyaltyLookupCallback successCallback = callback;
                if (successCallback != null) {
                    successCallback.onSuccess();
                }
            }
        });
    }

    @Override
    protected void inject()
    {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void saveLoyaltyCard(String cardNumber, LoyaltyLookupTasker.LoyaltyLookupCallback callback) {
        Customer customer = customerButler.getCustomer();
        // An existing number is never overwritten; that case fails just like a missing customer.
        // cardNumber itself is not checked here.
        if (customer == null || customer.hasLoyaltyCardNumber()) {
            notifyFailure(callback);
        } else {
            saveLoyaltyCardNumber(customer, cardNumber, callback);
        }
    }
}
