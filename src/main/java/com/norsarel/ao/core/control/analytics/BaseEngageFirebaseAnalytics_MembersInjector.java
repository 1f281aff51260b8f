/*
 * Sets the injected Context on a BaseEngageFirebaseAnalytics instance by writing its public field
 * directly.
 */
package com.norsarel.ao.core.control.analytics;

import android.content.Context;

import dagger.MembersInjector;

public abstract class BaseEngageFirebaseAnalytics_MembersInjector implements MembersInjector {
    public static void injectContext(BaseEngageFirebaseAnalytics instance, Context context) {
        instance.context = context;
    }
}
