/*
 * Decides whether the company's supported order modes held by the settings butler need a refresh,
 * and if so hands a callback handler to engageApiDirector and stores the list it receives. A
 * refresh happens when the stored list is empty or its timestamp is older than the maximum age;
 * otherwise no request is made. The done callback runs on each path: after success, after failure,
 * or immediately. Callers can therefore chain on it without knowing whether a request was issued.
 */
package com.norsarel.ao.core.control.tasker.settings.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.company.NoloCompanyOrderModes;

import java.util.List;

import javax.inject.Inject;

public final class LoadOrderModesTasker extends BaseTasker {

    /**
     * Filled by the injector when inject() runs and stays null until then.
     */
    @Inject
    public ISettingsButler settingsButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Returns the injected butler, or throws Kotlin's uninitialized-property exception if inject()
     * has not set it; the trailing return null is never reached.
     */
    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final void loadSupportedOrderModes(final Function0 done) {
        Intrinsics.checkNotNullParameter(done, "done");
        long currentTimeMillis = System.currentTimeMillis();
        // cached order modes are reloaded after six hours
        long maxAge = 21600000L;
        long companyOrderModesTimeStamp = getSettingsButler().getCompanyOrderModesTimeStamp();
        boolean shouldLoad = true;
        // Stale when the stored stamp falls more than maxAge before now. With now at 100,000,000
        // and a stamp of 70,000,000: 100,000,000 − 21,600,000 = 78,400,000, which is greater than
        // 70,000,000, so a reload happens.
        boolean isStale = currentTimeMillis - maxAge > companyOrderModesTimeStamp;
        // The cache is kept only when it is both non-empty and fresh, so an empty list forces a
        // request even with a recent timestamp.
        if (!getSettingsButler().getCompanyOrderModes().isEmpty() && !isStale) {
            shouldLoad = false;
        }
        if (shouldLoad) {
            this.engageApiDirector.m().d(new EngageCallbackHandler<NoloCompanyOrderModes>("GET SUPPORTED ORDER MODES") {
                @Override
                public void onSuccess(int statusCode, NoloCompanyOrderModes data) {
                    List<Integer> supportedOrderModes;
                    // A null body or null list leaves the stored modes as they were, but done
                    // still runs.
                    if (data != null && (supportedOrderModes = data.getSupportedOrderModes()) != null) {
                        LoadOrderModesTasker.this.getSettingsButler().setCompanyOrderModes(supportedOrderModes);
                    }
                    done.invoke();
                }

                @Override
                public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    // Failure keeps the previous modes and still completes the caller.
                    done.invoke();
                    return false;
                }
            });
        } else {
            done.invoke();
        }
    }
}
