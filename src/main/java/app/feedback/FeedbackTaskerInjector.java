package app.feedback;

import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker;

import inject.FieldInjector;

public abstract class FeedbackTaskerInjector implements FieldInjector {
    /**
     * Sets the fragment's field directly and accepts null, so injection order is the only
     * guarantee the field is set.
     */
    public static void injectNotifyFeedbackTasker(FeedbackFragment instance, INotifyFeedbackTasker tasker) {
        instance.notifyFeedbackTasker = tasker;
    }

    public static void injectSubmitFeedbackTasker(FeedbackFragment instance, SubmitFeedbackTasker tasker) {
        instance.submitFeedbackTasker = tasker;
    }
}
