/*
 * JobService that fetches delivery status off the main thread. onStartJob injects dependencies,
 * clears the stop flag and starts a thread that calls the injected tasker. It passes a completion
 * callback that broadcasts and then finishes the job. onStopJob only sets the stop flag, which the
 * thread checks once before calling the tasker.
 */
package com.norsarel.ao.core.control.tasker.order.service.impl;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.work.Configuration;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker;

import javax.inject.Inject;

public final class DeliveryStatusJobService extends JobService {

    @Inject
    public GetDeliveryStatusTasker deliveryStatusTasker;

    /**
     * Set by onStopJob and reset by onStartJob. The worker thread reads it only once, before the
     * tasker call starts.
     */
    private boolean jobStopped;

    public DeliveryStatusJobService() {
        // The built configuration is not kept.
        new Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build();
    }

    private final void getDeliveryStatus(final JobParameters jobParameters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (DeliveryStatusJobService.this.jobStopped) {
                    return;
                }
                getDeliveryStatusTasker().getDeliveryStatus(
                        new DeliveryStatusJobService$getDeliveryStatus$1$run$1(DeliveryStatusJobService.this, jobParameters));
            }
        }).start();
    }

    final void sendCallCompleted(Intent intent) {
        sendBroadcast(intent);
    }

    public final GetDeliveryStatusTasker getDeliveryStatusTasker() {
        GetDeliveryStatusTasker getDeliveryStatusTasker = this.deliveryStatusTasker;
        if (getDeliveryStatusTasker != null) {
            return getDeliveryStatusTasker;
        }
        // Throws if injection never set the field, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("deliveryStatusTasker");
        return null;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Injection must run before getDeliveryStatus, because the worker thread reads
        // deliveryStatusTasker through its getter.
        EngageDaggerManager.getInjector().inject(this);
        this.jobStopped = false;
        if (jobParameters != null) {
            getDeliveryStatus(jobParameters);
        }
        // Returning true tells JobScheduler the work continues asynchronously until jobFinished is
        // called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        this.jobStopped = true;
        // Returning true asks JobScheduler to reschedule the stopped job.
        return true;
    }
}
