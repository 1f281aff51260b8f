/*
 * Adds an address to the customer's favorites by reading the customer, appending the address if it
 * is not already present, and writing the customer back. Each outcome the shown callbacks report,
 * whether success or failure of the read or the write, ends in callback.onComplete. The caller
 * therefore learns only that the attempt finished, not whether it saved.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.List;

import contracts.FavoriteAddressContract;

public class FavoriteAddressTasker extends BaseTasker implements FavoriteAddressContract {

    protected IGetCustomerInfoTasker customerInfoReader;
    protected ISetCustomerInfoTasker customerInfoWriter;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void addFavoriteAddress(final CustomerAddress address, final FavoriteAddressCallback callback) {
        customerInfoReader.getCustomerInfo(new IGetCustomerInfoTasker.GetCustomerCallback() {
            @Override
            public void onSuccess(Customer customer) {
                List<CustomerAddress> current = customer.getFavoriteAddresses();

                // Duplicates are found with contains, so by the address's equals; a duplicate
                // skips the write entirely.
                if (!current.contains(address)) {
                    // The list returned by the customer is changed in place and then set back on
                    // the customer before saving.
                    current.add(address);
                    customer.setFavoriteAddresses(current);

                    customerInfoWriter.setCustomerInfo(customer, new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
                        @Override
                        public void onFailure(Notification notification) {
                            // A failed save is not reported separately, and its notification is
                            // dropped.
                            callback.onComplete();
                        }

                        @Override
                        public void onSuccess() {
                            callback.onComplete();
                        }
                    });
                } else {
                    callback.onComplete();
                }
            }

            @Override
            public void onFailure() {
                // A failed read also just completes, with nothing written.
                callback.onComplete();
            }
        });
    }
}
