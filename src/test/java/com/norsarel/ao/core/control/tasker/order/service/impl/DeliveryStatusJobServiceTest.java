package com.norsarel.ao.core.control.tasker.order.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatus;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * The background delivery tracking: DeliveryStatusServiceManager schedules DeliveryStatusJobService,
 * which asks the server replacement for the courier status of each pending delivery order (here a fleet delivery of site 2), stores
 * it in the order butler and broadcasts when done. The server here accepts orders at once.
 */
@RunWith(AppTestRunner.class)
public class DeliveryStatusJobServiceTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theJobStoresTheCourierStatusOfAPendingDelivery() throws Exception {
        server = LocalServer.startWith(LocalServer.data().replace("\"statusAcceptSeconds\": 10", "\"statusAcceptSeconds\": 0"));
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, server.baseUrl());
        NoloOrder order = ServerOrders.placePending(2, 2, "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:1}]",
                ",deliveryAddress:{streetAddress:'401 W 2nd St',city:'Austin',state:'TX',postal:'78701',latitude:30.2649,longitude:-97.747}",
                ServerOrders.PAY_AT_STORE);

        new DeliveryStatusServiceManager().scheduleDeliveryStatusCheck(app);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(DeliveryStatusJobService.class.getName(), job.getService().getClassName());

        // the scheduler starts the job
        DeliveryStatusJobService service = Robolectric.setupService(DeliveryStatusJobService.class);
        service.onStartJob(new JobParameters(null, null, job.getId(), new PersistableBundle(), null, null, 0, false, false, false,
                null, null, null));
        assertTrue(LocalServer.idleUntil(() -> shadowOf(service).getIsJobFinished(), 10000));

        assertEquals("deliveryStatusCallCompleted", shadowOf(app).getBroadcastIntents().get(0).getAction());
        NoloDeliveryStatus status = service.getDeliveryStatusTasker().getOrderButler().getDeliveryStatus(order.getOrderId()).getDeliveryStatus();
        assertEquals("EnRoute", status.getStatus());
        assertEquals("Dana", status.getCourier().getFirstName());
    }
}
