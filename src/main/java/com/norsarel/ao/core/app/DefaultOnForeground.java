package com.norsarel.ao.core.app;

import lang.Unit;

import functions.Function0;

import runtime.LambdaBase;

/**
 * Default callback for the process lifecycle hook; it does nothing.
 */
final class DefaultOnForeground extends LambdaBase implements Function0 {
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
