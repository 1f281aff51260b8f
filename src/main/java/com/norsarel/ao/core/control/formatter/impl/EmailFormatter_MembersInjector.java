/*
 * Static setters that Dagger members injection uses to write EmailFormatter's four protected
 * injected fields: context, strings manager, customer butler and customer formatter. Sharing
 * EmailFormatter's package lets them assign those protected fields directly. EmailFormatter's
 * constructor also injects itself through EngageDaggerManager, so these setters are one of two
 * ways the fields are filled.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;

import dagger.MembersInjector;

public abstract class EmailFormatter_MembersInjector implements MembersInjector<EmailFormatter> {
    public static void injectContext(EmailFormatter instance, Context context) {
        instance.context = context;
    }

    public static void injectStringsManager(EmailFormatter instance,
                                            IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectCustomerButler(EmailFormatter instance,
                                            ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectCustomerFormatter(EmailFormatter instance,
                                               ICustomerFormatter customerFormatter) {
        instance.customerFormatter = customerFormatter;
    }
}
