/*
 * Static setter that writes the injected order butler directly into the public orderButler field
 * of a GetDeliveryStatusTasker.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class GetDeliveryStatusTasker_MembersInjector implements MembersInjector {

    public static void injectOrderButler(GetDeliveryStatusTasker getDeliveryStatusTasker, IOrderButler iOrderButler) {
        getDeliveryStatusTasker.orderButler = iOrderButler;
    }
}
