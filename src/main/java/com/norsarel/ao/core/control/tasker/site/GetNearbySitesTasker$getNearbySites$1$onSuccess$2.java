package com.norsarel.ao.core.control.tasker.site;

import H8.w_2;

import I8.p_2;

import T8.a_2;
import T8.l_2;

import U8.r_2;

/**
 * Runs when the response body is null and passes the same value as the empty-list branch.
 */
final class GetNearbySitesTasker$getNearbySites$1$onSuccess$2 extends r_2 implements a_2 {
    final l_2 $onComplete;

    GetNearbySitesTasker$getNearbySites$1$onSuccess$2(l_2 onComplete) {
        super(0);
        this.$onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        invokeOnComplete();
        return w_2.a;
    }

    // completes with an empty list
    public final void invokeOnComplete() {
        this.$onComplete.invoke(p_2.j());
    }
}
