/*
 * Base for Firebase Analytics loggers: the constructor runs setup(), which calls the subclass's
 * inject() to set context, then gets the FirebaseAnalytics instance for that context and stores it
 * for subclasses to log through. Since inject() runs inside this constructor, it executes before
 * any subclass constructor body or field initializer.
 */
package com.norsarel.ao.core.control.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public abstract class BaseEngageFirebaseAnalytics {
    @Inject
    public Context context;
    protected FirebaseAnalytics firebaseAnalytics;

    public BaseEngageFirebaseAnalytics() {
        setup();
    }

    private final void setup() {
        // Must run first, because getContext() on the next line throws until context is set.
        inject();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        setFirebaseAnalytics(instance);
        getFirebaseAnalytics().setSessionTimeoutDuration(100L);
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Throws UninitializedPropertyAccessException; the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    protected final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        return null;
    }

    protected final void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        // Throws when given null, so the stored instance is never cleared through this setter.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "<set-?>");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    protected abstract void inject();
}
