/*
 * Dagger helper that fills the package-visible feedbackOrderButler field of a SubmitFeedbackTasker
 * by direct assignment, with no checks on the value passed.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;

import dagger.MembersInjector;

public abstract class SubmitFeedbackTasker_MembersInjector implements MembersInjector {

    public static void injectFeedbackOrderButler(SubmitFeedbackTasker instance, IFeedbackOrderButler feedbackOrderButler) {
        instance.feedbackOrderButler = feedbackOrderButler;
    }
}
