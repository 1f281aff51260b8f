/*
 * These static setters store the providers that FeedbackActivity.navigateToFragment calls get()
 * on: the success provider for the "FeedbackSuccessFragment" tag and the form provider for any
 * other tag. Both must be set before the first navigation.
 */
package com.norsarel.ao.core.ui.feedback;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger member-injection setters that write FeedbackActivity's provider fields directly.
 */
public abstract class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {

    public static void injectFeedbackFragmentProvider(FeedbackActivity instance, Provider feedbackFragmentProvider) {
        instance.feedbackFragmentProvider = feedbackFragmentProvider;
    }

    public static void injectFeedbackSuccessFragmentProvider(FeedbackActivity instance, Provider feedbackSuccessFragmentProvider) {
        instance.feedbackSuccessFragmentProvider = feedbackSuccessFragmentProvider;
    }
}
