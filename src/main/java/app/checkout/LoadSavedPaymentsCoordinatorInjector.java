/*
 * Static setters that store the two injected taskers into the public fields of a
 * LoadSavedPaymentsCoordinator while its constructor runs injection.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import dagger.MembersInjector;

public abstract class LoadSavedPaymentsCoordinatorInjector implements MembersInjector {
   public static void setDeletePaymentsTasker(LoadSavedPaymentsCoordinator instance, DeletePaymentsTasker deletePaymentsTasker) {
      instance.deletePaymentsTasker = deletePaymentsTasker;
   }

   public static void setLoadCustomerPaymentsTasker(
      LoadSavedPaymentsCoordinator instance,
      LoadCustomerPaymentsTasker loadCustomerPaymentsTasker
   ) {
      instance.loadCustomerPaymentsTasker = loadCustomerPaymentsTasker;
   }
}
