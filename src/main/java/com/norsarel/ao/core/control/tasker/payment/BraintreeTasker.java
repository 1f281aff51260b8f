/*
 * Fetches a one-time client token for the current customer and cart site and passes it to a
 * caller's callback. Dagger fills the two butler fields through inject(), and each getter throws
 * if its field is read before that. getOneTimeToken builds the request from both butlers and sends
 * it with an anonymous handler. That handler gives onComplete exactly one value: the token string,
 * or null on any failure or empty reply.
 */
package com.norsarel.ao.core.control.tasker.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.payment.NoloBraintreeOneTimeTokenRequest;

import javax.inject.Inject;

public final class BraintreeTasker extends BaseTasker {

    @Inject
    public ICartButler cartButler;

    @Inject
    public ICustomerButler customerButler;

    /**
     * Returns the injected butler, or throws UninitializedPropertyAccessException naming
     * cartButler; the return after the throw is never reached.
     */
    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void getOneTimeToken(final Function1<? super String, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // The customer id and cart site id are read now, at call time, so the request uses
        // whatever customer and site the butlers hold at this moment.
        NoloBraintreeOneTimeTokenRequest request = new NoloBraintreeOneTimeTokenRequest(
                getCustomerButler().getCustomerId(),
                getCartButler().getCartSiteId()
        );
        engageApiDirector.g().i(request, new EngageCallbackHandler<String>("GET BRAINTREE CLIENT TOKEN") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // Callers get no status or error details; a null argument is their only failure
                // signal.
                onComplete.invoke(null);
                return false;
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // An empty body is handled like a failure, so callers see either a non-empty token
                // or null; e.g. "" becomes null.
                if (response == null || response.length() == 0) {
                    onComplete.invoke(null);
                } else {
                    onComplete.invoke(response);
                }
            }
        });
    }

    @Override
    protected void inject() {
        // Populates cartButler and customerButler through the shared Dagger injector.
        EngageDaggerManager.getInjector().inject(this);
    }
}
