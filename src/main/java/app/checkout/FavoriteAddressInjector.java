/*
 * Static setters that store the customer info reader and writer in a FavoriteAddressTasker's
 * protected fields, which addFavoriteAddress uses for its read and its write.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;

import dagger.MembersInjector;

public abstract class FavoriteAddressInjector implements MembersInjector {
    public static void injectCustomerInfoReader(FavoriteAddressTasker instance, IGetCustomerInfoTasker customerInfoReader) {
        instance.customerInfoReader = customerInfoReader;
    }

    public static void injectCustomerInfoWriter(FavoriteAddressTasker instance, ISetCustomerInfoTasker customerInfoWriter) {
        instance.customerInfoWriter = customerInfoWriter;
    }
}
