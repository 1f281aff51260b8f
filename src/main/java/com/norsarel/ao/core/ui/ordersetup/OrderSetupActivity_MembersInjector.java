/*
 * Four static setters store fragment providers on OrderSetupActivity. Each casts its typed
 * provider to a raw Provider before assigning it, so the write compiles whatever type argument the
 * field declares, and the class-level annotation hides the raw and unchecked warnings this raises.
 * Being abstract, the class is never instantiated and never has to implement injectMembers.
 */
package com.norsarel.ao.core.ui.ordersetup;

import javax.inject.Provider;

import address.edit.ui.AddressSelectionFragment;
import ordersetup.MultipleMenuList;
import ordersetup.OrderModeSelectionFragment;
import ordersetup.TimeFragment;

/**
 * Sets the fragment providers of OrderSetupActivity, one for each tag it shows: the order mode,
 * the delivery address, the time and the choice among several menus.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class OrderSetupActivity_MembersInjector implements dagger.MembersInjector<OrderSetupActivity> {
    public static void injectOrderModeSelectionFragmentProvider(OrderSetupActivity instance, Provider<OrderModeSelectionFragment> orderModeSelectionFragmentProvider) {
        instance.orderModeSelectionFragmentProvider = (Provider) orderModeSelectionFragmentProvider;
    }

    public static void injectDeliveryAddressSelectionFragmentProvider(OrderSetupActivity instance, Provider<AddressSelectionFragment> deliveryAddressSelectionFragmentProvider) {
        instance.deliveryAddressSelectionFragmentProvider = (Provider) deliveryAddressSelectionFragmentProvider;
    }

    public static void injectMultipleMenuListFragmentProvider(OrderSetupActivity instance, Provider<MultipleMenuList> multipleMenuListFragmentProvider) {
        instance.multipleMenuListFragmentProvider = (Provider) multipleMenuListFragmentProvider;
    }

    // The TimeFragment provider is stored in the field named startOrderFragmentProvider.
    public static void injectStartOrderFragmentProvider(OrderSetupActivity instance, Provider<TimeFragment> startOrderFragmentProvider) {
        instance.startOrderFragmentProvider = (Provider) startOrderFragmentProvider;
    }
}
