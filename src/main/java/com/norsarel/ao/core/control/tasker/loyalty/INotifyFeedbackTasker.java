package com.norsarel.ao.core.control.tasker.loyalty;

import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

/**
 * Schedules (and cancels) the local notification that asks the customer for feedback on an order.
 */
public interface INotifyFeedbackTasker {

    void cancelNotification();

    void publishNotification();

    void setOrderAndSiteForFeedback(NoloOrder noloOrder, NoloSite noloSite);
}
