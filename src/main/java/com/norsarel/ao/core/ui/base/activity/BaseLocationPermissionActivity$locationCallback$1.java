/*
 * A shared, stateless callback that takes one Boolean and does nothing; the generic invoke unboxes
 * its argument, so a non-Boolean throws ClassCastException and null throws NullPointerException,
 * and otherwise it returns Unit.
 */
package com.norsarel.ao.core.ui.base.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BaseLocationPermissionActivity$locationCallback$1 extends Lambda implements Function1 {
    public static final BaseLocationPermissionActivity$locationCallback$1 INSTANCE =
            new BaseLocationPermissionActivity$locationCallback$1();

    BaseLocationPermissionActivity$locationCallback$1() {
        super(1);
    }

    public final void invoke(boolean it) {
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
