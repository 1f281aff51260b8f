package com.norsarel.ao.core.control.tasker.launch;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IAppSessionButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import javax.inject.Inject;

/**
 * Keeps track of when to ask the customer to review the app.
 */
public class AppReviewTasker extends BaseTasker {

    @Inject
    protected IAppSessionButler appSessionButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * After an app update the customer may be asked again: the feedback given for the earlier
     * version and the sessions counted towards the prompt are forgotten.
     */
    public void resetAppFeedback() {
        appSessionButler.setUserHasGivenFeedback(false);
        appSessionButler.resetSessionCounter();
    }
}
