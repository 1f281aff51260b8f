/*
 * Static setters that fill LoyaltyCardSaveTasker's two protected @Inject fields, the customer
 * butler and the set-customer-info tasker; each setter assigns its argument directly.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import dagger.MembersInjector;

public abstract class LoyaltyCardSaveInjector implements MembersInjector<LoyaltyCardSaveTasker>
{
    public static void setCustomerButler(LoyaltyCardSaveTasker tasker, ICustomerButler customerButler)
    {
        tasker.customerButler = customerButler;
    }

    public static void setSetCustomerInfoTasker(LoyaltyCardSaveTasker tasker, ISetCustomerInfoTasker setCustomerInfoTasker)
    {
        tasker.setCustomerInfoTasker = setCustomerInfoTasker;
    }
}
