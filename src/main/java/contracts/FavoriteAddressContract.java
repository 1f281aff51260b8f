package contracts;

import com.norsarel.ao.core.model.customer.CustomerAddress;

/**
 * Saves a delivery address among the customer's favorite addresses.
 */
public interface FavoriteAddressContract {

    /**
     * Adds the address unless the customer already has it.
     */
    void addFavoriteAddress(CustomerAddress address, FavoriteAddressCallback callback);

    interface FavoriteAddressCallback {

        /**
         * Called once the attempt is over, whether or not the address was saved.
         */
        void onComplete();
    }
}
