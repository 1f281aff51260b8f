/*
 * Dagger-style static setters that place the injected settings butler and cart butler into
 * PaymentAvailability's fields, which its getters require to be set before any availability check
 * runs.
 */
package payment;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class PaymentAvailabilityInjector implements MembersInjector<PaymentAvailability> {
    public static void setSettingsButler(PaymentAvailability paymentAvailability, ISettingsButler iSettingsButler) {
        paymentAvailability.settingsButler = iSettingsButler;
    }
    public static void setCartButler(PaymentAvailability paymentAvailability, ICartButler iCartButler) {
        paymentAvailability.cartButler = iCartButler;
    }
}
