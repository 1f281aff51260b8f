/*
 * Dagger helper with one static setter per injected MessagesTasker field, each assigning the value
 * straight into the field. These fill pushTokenService, settingsButler, customerButler and
 * timeFormatter, which the tasker's getters require to be non-null before use.
 */
package com.norsarel.ao.core.control.tasker.messages;

import push.EngagePushTokenService;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

import dagger.MembersInjector;

public abstract class MessagesTasker_MembersInjector implements MembersInjector {

    /**
     * No checks are made here; a null passed in surfaces later as the getter's
     * uninitialized-property exception.
     */
    public static void injectPushTokenService(MessagesTasker instance, EngagePushTokenService pushTokenService) {
        instance.pushTokenService = pushTokenService;
    }

    public static void injectSettingsButler(MessagesTasker instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectCustomerButler(MessagesTasker instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectTimeFormatter(MessagesTasker instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
