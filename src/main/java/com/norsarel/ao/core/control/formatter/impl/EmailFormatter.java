/*
 * Builds the parts of a feedback email. The subject uses the app's default name, and the body's
 * header lines identify the sender, app version and device. A raw recipient string is split into
 * trimmed addresses. The constructor injects the Android context, strings manager, customer butler
 * and customer formatter, which the body builder uses together. The customer formatter supplies
 * the capitalized name line.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.formatter.IEmailFormatter;
import com.norsarel.ao.core.model.customer.Customer;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public class EmailFormatter implements IEmailFormatter {
    @Inject
    protected Context context;
    @Inject
    protected IStringsManager stringsManager;
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected ICustomerFormatter customerFormatter;

    public EmailFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public String getEmailSubject() {
        // The app name is read from the context's resources and passed as the argument of the
        // emailSubject string.
        return stringsManager.get(R.string.emailSubject, context.getString(
                R.string.defaultAppName));
    }

    @Override
    public String getEmailMessage() {
        String userInfo;
        StringBuilder message = new StringBuilder();
        String appVersion;

        // Name and email lines appear only for an authenticated user, whose customer is then
        // expected to be present.
        if (customerButler.isUserAuthenticated()) {
            //Include the customer's name and e-mail address.
            Customer customer = customerButler.getCustomer();
            userInfo = customerFormatter.getFormattedCustomerName(customer, true);
            String email = customer.getEmail();
            message.append(userInfo).append("\n").append(email).append("\n");
        }

        try {
            Context c = context;
            PackageManager packageManager = c.getPackageManager();
            // Flag 0 requests basic package info; if the lookup fails, the version line is left
            // out and the rest of the body is still built.
            PackageInfo packageInfo = packageManager.getPackageInfo(c.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            message.append(stringsManager.get(R.string.appVersionLabel)).append(" ").append(
                    appVersion).append("\n");
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Ends with a blank line, so anything typed after the header starts on its own paragraph.
        message
                .append(Build.MODEL).append(" (").append(Build.VERSION.RELEASE).append(")")
                .append("\n\n");

        return message.toString();
    }

    @Override
    public String[] getEmailRecipients(String rawEmails) {
        String[] to = rawEmails.split(";");

        for (int i = 0; i < to.length; i++) {
            to[i] = to[i].trim();
        }

        return to;
    }
}
