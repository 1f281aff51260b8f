/*
 * Static helpers that assign PostOrderActivity's confirmation and order details fragment
 * providers. navigateToFragment calls get() on both, so both must be applied before the activity
 * navigates.
 */
package com.norsarel.ao.core.ui.postorder;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public abstract class PostOrderActivityInjector implements MembersInjector {
    public static void injectConfirmationFragmentProvider(PostOrderActivity instance, Provider<Fragment> confirmationFragmentProvider) {
        instance.confirmationFragmentProvider = confirmationFragmentProvider;
    }

    public static void injectOrderDetailsFragmentProvider(PostOrderActivity instance, Provider<Fragment> orderDetailsFragmentProvider) {
        instance.orderDetailsFragmentProvider = orderDetailsFragmentProvider;
    }
}
