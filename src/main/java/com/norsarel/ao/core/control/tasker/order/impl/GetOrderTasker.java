/*
 * Fetches one order by site id and order id and hands it to GetOrderCallbacks, along with a
 * financial summary taken from the order's own amounts. A null response body and an API failure
 * both run onFailure. Each completed request therefore reaches exactly one of the two callbacks.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

public final class GetOrderTasker extends BaseTasker {

    @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void getOrder(int siteId, int orderId, final GetOrderCallbacks getOrderCallbacks) {
        Intrinsics.checkNotNullParameter(getOrderCallbacks, "getOrderCallbacks");
        engageApiDirector.getOrderApi().getOrder(siteId, orderId, new BaseTasker.EngageCallbackHandler<NoloOrder>("GET ORDER") {
            @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
            public void onSuccess(int responseCode, NoloOrder response) {
                if (response != null) {
                    // The summary copies the order's subtotal, delivery fee, tip, tax, comp value,
                    // total and surcharge amounts, in that constructor order, with no
                    // recalculation.
                    getOrderCallbacks.getOnSuccess().invoke(response, new NoloFinancialSummary(response.getSubTotalAmount(), response.getDeliveryFeeAmount(), response.getTipAmount(), response.getTaxAmount(), response.getCompValue(), response.getTotalAmount(), response.getTotalSurchargeAmount()));
                } else {
                    getOrderCallbacks.getOnFailure().invoke();
                }
            }

            @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
            public boolean onFailure(int responseCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                getOrderCallbacks.getOnFailure().invoke();
                // Error details are not passed on, because the failure callback takes no
                // arguments.
                return false;
            }
        });
    }
}
