/*
 * Shared stateless zero-argument Kotlin function that does nothing and returns Unit, passed where
 * a callback is required but no reaction is wanted.
 */
package app.storedvalue;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();
    
    NoOpAction() {
        super(0);
    }
    
    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
    
    public void doNothing() {
    }
}
