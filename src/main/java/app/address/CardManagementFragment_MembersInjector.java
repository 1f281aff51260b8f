/*
 * Static setters, each storing one dependency straight into one of CardManagementFragment's
 * protected fields. This is why those fields are visible within the package. No instances are
 * made.
 */
package app.address;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;

import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;

/**
 * Static setters for the fields CardManagementFragment adds to those of BasePageFragment.
 */
public final class CardManagementFragment_MembersInjector {
    private CardManagementFragment_MembersInjector() {
    }

    /**
     * Stores the value as given, with no null check.
     */
    public static void injectConnectedPaymentsCoordinator(CardManagementFragment instance, ConnectedPaymentsTasker coordinator) {
        instance.connectedPaymentsCoordinator = coordinator;
    }

    public static void injectSavePaymentCoordinator(CardManagementFragment instance, ConnectedPaymentSaveTasker coordinator) {
        instance.savePaymentCoordinator = coordinator;
    }

    public static void injectDeletePaymentsTasker(CardManagementFragment instance, DeletePaymentsTasker deletePaymentsTasker) {
        instance.deletePaymentsTasker = deletePaymentsTasker;
    }
}
