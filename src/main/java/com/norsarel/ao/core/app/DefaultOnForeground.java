/*
 * No-op zero-argument Kotlin function; its shared INSTANCE is the default lifecycle callback,
 * doing nothing and returning Unit.
 */
package com.norsarel.ao.core.app;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultOnForeground extends Lambda implements Function0 {
    public static final DefaultOnForeground INSTANCE = new DefaultOnForeground();

    public final void doNothing() {
    }

    DefaultOnForeground() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
