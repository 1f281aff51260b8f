/*
 * Static helpers that write OrderHistoryActivity's two package-private fragment providers. These
 * are the fields navigateToFragment reads, so both must be assigned before the activity navigates.
 */
package com.norsarel.ao.core.ui.orderhistory;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public abstract class OrderHistoryActivityInjector implements MembersInjector {
    public static void injectDetailFragmentProvider(OrderHistoryActivity instance, Provider<Fragment> detailFragmentProvider) {
        instance.detailFragmentProvider = detailFragmentProvider;
    }

    public static void injectViewPagerFragmentProvider(OrderHistoryActivity instance, Provider<Fragment> viewPagerFragmentProvider) {
        instance.viewPagerFragmentProvider = viewPagerFragmentProvider;
    }
}
