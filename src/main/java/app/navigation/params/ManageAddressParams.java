/*
 * Serializes a customer address with a new Gson instance and stores the JSON under
 * "manage_address".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.google.gson.Gson;
import com.norsarel.ao.core.model.customer.CustomerAddress;

public final class ManageAddressParams extends NavigationParams {
    public ManageAddressParams(CustomerAddress customerAddress) {
        bundle.putString("manage_address", new Gson().toJson(customerAddress));
    }
}
