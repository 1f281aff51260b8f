/*
 * Callback handed to the delivery status tasker. When invoked, it broadcasts an intent with action
 * "deliveryStatusCallCompleted" through the owning service, then marks the job finished.
 */
package com.norsarel.ao.core.control.tasker.order.service.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.app.job.JobParameters;
import android.content.Intent;

final class DeliveryStatusJobService$getDeliveryStatus$1$run$1 extends Lambda implements Function0 {
    final JobParameters jobParameters;
    final DeliveryStatusJobService service;

    @Override
    public Object invoke() {
        sendCallCompletedAndFinish();
        return Unit.INSTANCE;
    }

    public final void sendCallCompletedAndFinish() {
        Intent intent = new Intent();
        intent.setAction("deliveryStatusCallCompleted");
        this.service.sendCallCompleted(intent);
        // The broadcast goes out before jobFinished is called. Passing false asks JobScheduler not
        // to reschedule this job.
        this.service.jobFinished(this.jobParameters, false);
    }

    DeliveryStatusJobService$getDeliveryStatus$1$run$1(DeliveryStatusJobService deliveryStatusJobService, JobParameters jobParameters) {
        super(0);
        this.service = deliveryStatusJobService;
        this.jobParameters = jobParameters;
    }
}
