/*
 * Static Dagger-style setter that stores the injected PaymentFormatter in the formatter's public
 * paymentFormatter field.
 */
package payment;

import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import dagger.MembersInjector;

public abstract class PaymentSummaryFormatterInjector implements MembersInjector<PaymentSummaryFormatter> {
    public static void setPaymentFormatter(PaymentSummaryFormatter impl,
                                           PaymentFormatter paymentFormatter) {
        impl.paymentFormatter = paymentFormatter;
    }
}
