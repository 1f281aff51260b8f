/*
 * Dagger member-injection helpers for the payment fragment. Each static method assigns one of its
 * four @Inject fields, which are public so these helpers can set them directly. The fields must be
 * injected before the fragment's getters, such as getOrderButler in isPayAtStoreAvailable, are
 * used.
 */
package app.tip;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import dagger.MembersInjector;

public abstract class PaymentFragmentInjector implements MembersInjector<BaseOrderPaymentFragment> {
    public static void injectMoneyFormatter(BaseOrderPaymentFragment fragment, MoneyFormatter moneyFormatter) {
        fragment.moneyFormatter = moneyFormatter;
    }

    public static void injectOrderButler(BaseOrderPaymentFragment fragment, IOrderButler orderButler) {
        fragment.orderButler = orderButler;
    }

    public static void injectPaymentButler(BaseOrderPaymentFragment fragment, IPaymentButler paymentButler) {
        fragment.paymentButler = paymentButler;
    }

    public static void injectStoredValueButler(BaseOrderPaymentFragment fragment, IStoredValueButler storedValueButler) {
        fragment.storedValueButler = storedValueButler;
    }
}
