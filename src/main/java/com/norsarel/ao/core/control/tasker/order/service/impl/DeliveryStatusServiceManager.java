package com.norsarel.ao.core.control.tasker.order.service.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the job (DeliveryStatusJobService) that refreshes the status of the customer's
 * pending delivery orders in the background. The job broadcasts "deliveryStatusCallCompleted"
 * when its requests are done.
 */
public class DeliveryStatusServiceManager {

    /** Within the job id range DeliveryStatusJobService sets up (0 to 1000). */
    static final int DELIVERY_STATUS_JOB_ID = 1;

    /**
     * Runs the check once a network is available; a check already scheduled is replaced.
     */
    public void scheduleDeliveryStatusCheck(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }
        JobInfo jobInfo = new JobInfo.Builder(DELIVERY_STATUS_JOB_ID, new ComponentName(context, DeliveryStatusJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    public void cancelDeliveryStatusCheck(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(DELIVERY_STATUS_JOB_ID);
        }
    }
}
