/*
 * Static setters write each collaborator straight into the tasker's public fields, so injection
 * can fill them without reflection; the tasker's getters throw until these have run.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;

import dagger.MembersInjector;

public abstract class LoadDeliveryQuotesTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(LoadDeliveryQuotesTasker instance, ICartButler iCartButler) {
        instance.cartButler = iCartButler;
    }

    public static void injectOrderButler(LoadDeliveryQuotesTasker instance, IOrderButler iOrderButler) {
        instance.orderButler = iOrderButler;
    }
}
