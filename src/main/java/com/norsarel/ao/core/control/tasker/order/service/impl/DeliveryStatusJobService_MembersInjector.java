/*
 * Dagger member injector that assigns the tasker straight into DeliveryStatusJobService's field,
 * which is why that field is not private.
 */
package com.norsarel.ao.core.control.tasker.order.service.impl;

import com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker;

import dagger.MembersInjector;

public abstract class DeliveryStatusJobService_MembersInjector implements MembersInjector {
    public static void injectDeliveryStatusTasker(DeliveryStatusJobService deliveryStatusJobService, GetDeliveryStatusTasker getDeliveryStatusTasker) {
        deliveryStatusJobService.deliveryStatusTasker = getDeliveryStatusTasker;
    }
}
