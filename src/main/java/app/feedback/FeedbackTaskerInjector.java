/*
 * Dagger member-injection helpers that write the notify and submit feedback taskers straight into
 * a FeedbackFragment's fields, with no null or type check.
 */
package app.feedback;

import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker;

import dagger.MembersInjector;

public abstract class FeedbackTaskerInjector implements MembersInjector {
    public static void injectNotifyFeedbackTasker(FeedbackFragment instance, INotifyFeedbackTasker tasker) {
        instance.notifyFeedbackTasker = tasker;
    }

    public static void injectSubmitFeedbackTasker(FeedbackFragment instance, SubmitFeedbackTasker tasker) {
        instance.submitFeedbackTasker = tasker;
    }
}
