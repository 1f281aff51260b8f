/*
 * Holds an injected PaymentFormatter and a newline constant on top of the shared strings holder;
 * the constructor injects the instance, so each one built with new is injected at once.
 */
package payment;

import app.base.BaseStringsHolder;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import javax.inject.Inject;

public final class PaymentSummaryFormatter extends BaseStringsHolder {
    // Core - Control - Formatters
    @Inject public PaymentFormatter paymentFormatter;
    private final String newLine = "\n";

    public PaymentSummaryFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
