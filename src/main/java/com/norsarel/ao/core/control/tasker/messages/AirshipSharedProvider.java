/*
 * Kotlin zero-argument lambda object that returns UAirship.shared() and fails fast if that call
 * yields null.
 */
package com.norsarel.ao.core.control.tasker.messages;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.urbanairship.UAirship;

// Supplies the shared UAirship instance for the lazy delegate in MessagesTasker.
final class AirshipSharedProvider extends Lambda implements Function0 {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    public static final AirshipSharedProvider INSTANCE = new AirshipSharedProvider();

    @Override
    public final UAirship invoke() {
        UAirship airship = UAirship.shared();
        Intrinsics.checkNotNullExpressionValue(airship, "shared(...)");
        return airship;
    }

    AirshipSharedProvider() {
        // The 0 passed to Lambda is the function's arity and matches Function0.
        super(0);
    }
}
