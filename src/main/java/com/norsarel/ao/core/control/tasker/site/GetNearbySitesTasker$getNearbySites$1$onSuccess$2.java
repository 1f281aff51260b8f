/*
 * Wraps an onComplete function as a no-argument function that hands it an empty list when invoked;
 * GetNearbySitesTasker uses it when the nearby-sites response body is null.
 */
package com.norsarel.ao.core.control.tasker.site;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GetNearbySitesTasker$getNearbySites$1$onSuccess$2 extends Lambda implements Function0 {
    final Function1 $onComplete;

    GetNearbySitesTasker$getNearbySites$1$onSuccess$2(Function1 onComplete) {
        super(0);
        this.$onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        invokeOnComplete();
        return Unit.INSTANCE;
    }

    // completes with an empty list
    public final void invokeOnComplete() {
        this.$onComplete.invoke(CollectionsKt.emptyList());
    }
}
