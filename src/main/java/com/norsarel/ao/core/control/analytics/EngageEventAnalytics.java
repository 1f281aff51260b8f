/*
 * Reports failed API calls to Firebase Analytics as one "api_failure" event. The class gets its
 * dependencies through the shared Dagger injector and uses the Firebase instance returned by the
 * inherited getFirebaseAnalytics().
 */
package com.norsarel.ao.core.control.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

public final class EngageEventAnalytics extends BaseEngageFirebaseAnalytics {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The null checks throw before any bundle is built, so a null name, code or message logs
     * nothing. The handled flag goes into the same bundle, so one event carries all four values.
     */
    public final void trackFailure(String apiCallName, String errorCode, String errorMessage, boolean handled) {
        Intrinsics.checkNotNullParameter(apiCallName, "apiCallName");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("name", apiCallName);
        bundle.putBoolean("handled", handled);
        bundle.putString("error_code", errorCode);
        bundle.putString("error_message", errorMessage);
        firebaseAnalytics.logEvent("api_failure", bundle);
    }
}
