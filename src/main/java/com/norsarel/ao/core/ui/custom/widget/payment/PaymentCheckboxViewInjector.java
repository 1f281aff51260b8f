/*
 * One static setter that writes the strings manager straight into PaymentCheckboxView's field,
 * without a null check.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import dagger.MembersInjector;

public abstract class PaymentCheckboxViewInjector implements MembersInjector {

    public static void injectStringsManager(PaymentCheckboxView view, IStringsManager manager) {
        view.stringsManager = manager;
    }
}
