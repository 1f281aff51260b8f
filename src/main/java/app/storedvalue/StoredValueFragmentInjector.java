/*
 * Static setters, one per injected dependency of StoredValueFragment, each assigning its argument
 * to the matching public field without checks. Because the fields are public, they can be filled
 * from outside the fragment, and they stay null until injection happens. The fragment asks for
 * injection in its inject override. That must happen before onViewCreated, onResume or a payment
 * reads these fields.
 */
package app.storedvalue;

import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.storedvalue.AddStoredValueTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;

import dagger.MembersInjector;

/**
 * The class is abstract and does not implement injectMembers itself. Each setter is static and
 * takes the target fragment as an explicit argument, so it can be called without an instance of
 * this class.
 */
public abstract class StoredValueFragmentInjector implements MembersInjector<StoredValueFragment> {
    
    public static void setPaymentButler(StoredValueFragment instance, IPaymentButler paymentButler) {
        instance.paymentButler = paymentButler;
    }
    
    public static void setMoneyFormatter(StoredValueFragment instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
    
    public static void setStoredValueButler(StoredValueFragment instance, IStoredValueButler storedValueButler) {
        instance.storedValueButler = storedValueButler;
    }
    
    public static void setConnectedPaymentsCoordinator(StoredValueFragment instance, ConnectedPaymentsTasker coordinator) {
        instance.connectedPaymentsCoordinator = coordinator;
    }
    
    public static void setSavePaymentCoordinator(StoredValueFragment instance, ConnectedPaymentSaveTasker coordinator) {
        instance.savePaymentCoordinator = coordinator;
    }
    
    public static void setLoadStoredValueTasker(StoredValueFragment instance, LoadStoredValueTasker tasker) {
        instance.loadStoredValueTasker = tasker;
    }
    
    public static void setAddStoredValueTasker(StoredValueFragment instance, AddStoredValueTasker tasker) {
        instance.addStoredValueTasker = tasker;
    }
}
