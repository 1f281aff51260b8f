/*
 * One static setter stores the review fragment provider on QuickOrderActivity; its parameter is a
 * raw Provider, so a provider of any type is accepted.
 */
package com.norsarel.ao.core.ui.quickorder;

/**
 * Sets the @Inject fields of QuickOrderActivity.
 */
public abstract class QuickOrderActivity_MembersInjector implements dagger.MembersInjector<QuickOrderActivity> {
    public static void injectQuickOrderReviewFragmentProvider(QuickOrderActivity instance, javax.inject.Provider quickOrderReviewFragmentProvider) {
        instance.quickOrderReviewFragmentProvider = quickOrderReviewFragmentProvider;
    }
}
