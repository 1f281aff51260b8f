/*
 * Fills the six dependency fields of a ConnectedPaymentSaveTasker, one static setter per field,
 * each assigning its argument directly. If a setter is never called, the matching getter on the
 * tasker throws once it is read.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker;
import com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker;
import dagger.MembersInjector;
import payment.PaymentAvailability;

/**
 * Implements Dagger's MembersInjector type, but it is abstract and adds only static setters. Their
 * names do not always match the fields: setConnectedPaymentsCoordinator fills
 * connectedPaymentsCoordinator with a ConnectedPaymentsTasker, and setPaymentProvider stores a
 * PaymentAvailability.
 */
public abstract class ConnectedPaymentSaveInjector implements MembersInjector<ConnectedPaymentSaveTasker> {
    public static void setConnectedPaymentsCoordinator(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, ConnectedPaymentsTasker connectedPaymentsTasker) {
        connectedPaymentSaveTasker.connectedPaymentsCoordinator = connectedPaymentsTasker;
    }

    public static void setDeletePaymentsTasker(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, DeletePaymentsTasker deletePaymentsTasker) {
        connectedPaymentSaveTasker.deletePaymentsTasker = deletePaymentsTasker;
    }

    public static void setPaymentProvider(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, PaymentAvailability paymentAvailability) {
        connectedPaymentSaveTasker.paymentProvider = paymentAvailability;
    }

    public static void setReplaceCpsPaymentTasker(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, ReplaceCpsPaymentTasker replaceCpsPaymentTasker) {
        connectedPaymentSaveTasker.replaceCpsPaymentTasker = replaceCpsPaymentTasker;
    }

    public static void setSaveCpPaymentTokenTasker(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, SaveCpPaymentTokenTasker saveCpPaymentTokenTasker) {
        connectedPaymentSaveTasker.saveCpPaymentTokenTasker = saveCpPaymentTokenTasker;
    }

    public static void setSettingsButler(ConnectedPaymentSaveTasker connectedPaymentSaveTasker, ISettingsButler iSettingsButler) {
        connectedPaymentSaveTasker.settingsButler = iSettingsButler;
    }
}
