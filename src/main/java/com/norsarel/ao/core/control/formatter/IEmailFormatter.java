package com.norsarel.ao.core.control.formatter;

/**
 * Builds the feedback and support e-mails the app hands to the mail app.
 */
public interface IEmailFormatter {

    String getEmailSubject();

    String getEmailMessage();

    String[] getEmailRecipients(String rawEmails);
}

