/*
 * Static helpers that fill the feedback tasker's three protected dependencies by direct field
 * assignment: the customer-voice notification manager, the feedback order butler and the settings
 * butler. That tasker has no throwing getters, so a null set here surfaces as a
 * NullPointerException in whichever method first uses the field. Each public method there reads
 * the settings butler first.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import customervoice.CustomerVoiceNotificationManager;

import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class NotifyFeedbackTasker_MembersInjector implements MembersInjector {
    public static void injectCustomerVoiceNotificationManager(NotifyFeedbackTasker notifyFeedbackTasker, CustomerVoiceNotificationManager customerVoiceNotificationManager) {
        notifyFeedbackTasker.customerVoiceNotificationManager = customerVoiceNotificationManager;
    }

    public static void injectFeedbackOrderButler(NotifyFeedbackTasker notifyFeedbackTasker, IFeedbackOrderButler iFeedbackOrderButler) {
        notifyFeedbackTasker.feedbackOrderButler = iFeedbackOrderButler;
    }

    public static void injectSettingsButler(NotifyFeedbackTasker notifyFeedbackTasker, ISettingsButler iSettingsButler) {
        notifyFeedbackTasker.settingsButler = iSettingsButler;
    }
}
