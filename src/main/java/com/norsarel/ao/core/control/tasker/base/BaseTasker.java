/*
 * Shared base for taskers. Each subclass fills the injected collaborators by implementing inject,
 * which the constructor calls. Subclasses wrap API calls in EngageCallbackHandler, which turns an
 * access-token failure into a NotAuthorizedEvent on the event bus and records failures in
 * analytics under a label for each call.
 */
package com.norsarel.ao.core.control.tasker.base;

import engageapi.EngageApiDirector;

import apicallback.EngageApiCallback;

import android.content.Context;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.NotAuthorizedEvent;
import com.norsarel.ao.core.control.analytics.EngageEventAnalytics;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import javax.inject.Inject;

public abstract class BaseTasker {
    @Inject
    protected Context context;

    @Inject
    protected EngageApiDirector engageApiDirector;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected EngageEventAnalytics firebaseEventAnalytics;

    @Inject
    protected IStringsManager stringsManager;

    /*
     * Constructors
     */
    protected BaseTasker() {
        // inject runs before any subclass field initializer. A subclass must not give its injected
        // fields initial values, or those values would overwrite the injected ones.
        inject();
    }

    /*
     * Protected Methods
     */
    protected abstract void inject();

    /**
     * Inner, non-static class, so it reads the enclosing tasker's eventBus and
     * firebaseEventAnalytics; apiCallName is passed through unchanged as the first argument to
     * trackFailure.
     */
    public abstract class EngageCallbackHandler<T> implements EngageApiCallback<T> {
        private final String apiCallName;

        protected EngageCallbackHandler(String apiCallName) {
            this.apiCallName = apiCallName;
        }

        @Override
        public void onNewAccessTokenFailure() {
            eventBus.post(new NotAuthorizedEvent());
        }

        @Override
        public void trackFailureAnalytics(String endpointName, String failureReason, boolean isFatal) {
            firebaseEventAnalytics.trackFailure(apiCallName, endpointName, failureReason, isFatal);
        }
    }
}
