/*
 * Sends the customer API's download-customer-data request for one customer id and maps the result
 * onto two no-argument callbacks; EngageCallbackHandler also tracks failures under the DOWNLOAD
 * CUSTOMER DATA label.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

public final class DownloadCustomerDataTasker extends BaseTasker {
    public final void downloadCustomerData(String customerId, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
        // Unlike the delete tasker, a null id throws right here instead of reaching onFailure; an
        // empty id is not checked and is sent to the API as is.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.engageApiDirector.getCustomerApi().downloadCustomerData(customerId, new EngageCallbackHandler<Void>("DOWNLOAD CUSTOMER DATA") {
            @Override
            public void onSuccess(int statusCode, Void response) {
                onSuccess.invoke();
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                return false;
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
