/*
 * Drives the customer-voice feedback notification, and does nothing unless settings report that
 * customer voice is in use. Setting a feedback order cancels any current notification and stores
 * the order and site in the feedback butler. Publishing shows the notification. Cancelling marks
 * that feedback should not show and cancels the notification.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import customervoice.CustomerVoiceNotificationManager;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import javax.inject.Inject;

public class NotifyFeedbackTasker extends BaseTasker implements INotifyFeedbackTasker {

    @Inject
    protected CustomerVoiceNotificationManager customerVoiceNotificationManager;

    @Inject
    protected IFeedbackOrderButler feedbackOrderButler;

    @Inject
    protected ISettingsButler settingsButler;

    @Override
    public void cancelNotification() {
        if (settingsButler.usesCustomerVoice()) {
            feedbackOrderButler.setFeedbackShouldShow(false);
            customerVoiceNotificationManager.cancelNotification();
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void publishNotification() {
        if (settingsButler.usesCustomerVoice()) {
            customerVoiceNotificationManager.showNotification();
        }
    }

    @Override
    public void setOrderAndSiteForFeedback(NoloOrder noloOrder, NoloSite noloSite) {
        if (settingsButler.usesCustomerVoice()) {
            // Cancelling first means a notification for an earlier order does not stay up while
            // the new order is stored.
            customerVoiceNotificationManager.cancelNotification();
            feedbackOrderButler.setOrderForFeedback(noloOrder, noloSite);

            // Only mobile ordering type 1 shows the notification at once; for other types it waits
            // for publishNotification.
            if (settingsButler.getMobileOrderingType() == 1) {
                customerVoiceNotificationManager.showNotification();
            }
        }
    }
}
