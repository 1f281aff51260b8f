/*
 * Fetches stored-value card data through the stored-value API and hands it to caller callbacks.
 * One path looks up a physical card by a given number and ends with a completion callback. The
 * other returns the current customer's card, either from the stored-value butler's cache or by a
 * network fetch that also refreshes that cache. Errors in the current-customer path never surface
 * as errors; the callback gets an empty SvCard instead.
 */
package com.norsarel.ao.core.control.tasker.storedvalue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.NoloApi;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import javax.inject.Inject;

public final class LoadStoredValueTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;
    @Inject
    public IStoredValueButler storedValueButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler customerButler = this.customerButler;
        if (customerButler != null) {
            return customerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final IStoredValueButler getStoredValueButler() {
        IStoredValueButler storedValueButler = this.storedValueButler;
        if (storedValueButler != null) {
            return storedValueButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storedValueButler");
        return null;
    }

    /**
     * All four arguments must be non-null. On a reply either onSuccess or onFailure runs, and then
     * onComplete. Nothing is written to the butlers, so a physical card lookup leaves the cached
     * card unchanged.
     */
    public final void loadPhysicalStoredValue(String storedValueCardNumber, Function1 onSuccess, Function0 onFailure, Function0 onComplete) {
        Intrinsics.checkNotNullParameter(storedValueCardNumber, "storedValueCardNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        NoloApi api = this.engageApiDirector.getStoredValueApi();

        api.getPhysicalStoredValueCard(storedValueCardNumber, new EngageCallbackHandler<SvCard>("GET LOYALTY STORED VALUE") {
            @Override
            public void onSuccess(int type, SvCard svCard) {
                // A successful reply that carries no card is treated the same as a failed request.
                if (svCard != null) {
                    onSuccess.invoke(svCard);
                } 
                else {
                    onFailure.invoke();
                }

                onComplete.invoke();
            }

            @Override
            public boolean onFailure(int type, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                onComplete.invoke();
                return false;
            }
        });
    }

    /**
     * onLoad gets the fetched card, the cached card or a new empty SvCard. The cached and
     * no-customer paths call it before returning, while the fetch path calls it from the API
     * handler.
     */
    public final void loadStoredValueOfCurrentCustomer(boolean loadFromNet, Function1 onLoad) {
        Intrinsics.checkNotNullParameter(onLoad, "onLoad");
        // The cached card is used unless a reload is forced or the butler asks for a refresh.
        if (loadFromNet || getStoredValueButler().needsToRefreshStoredValue()) {
            // Without a current customer no request is made, and onLoad gets an empty SvCard at
            // once.
            if (getCustomerButler().getCustomer() != null) {
                NoloApi api = this.engageApiDirector.getStoredValueApi();
                String storedValueCardNumber = getCustomerButler().getStoredValueCardNumber();
                api.getStoredValueCard(storedValueCardNumber, new EngageCallbackHandler<SvCard>("GET LOYALTY STORED VALUE") {
                    @Override
                    public boolean onFailure(int type, String errorCode, String errorMessage) {
                        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                        // An empty card is passed on error, and the cache keeps whatever it held
                        // before.
                        onLoad.invoke(new SvCard());
                        return false;
                    }

                    @Override
                    public void onSuccess(int type, SvCard svCard) {

                        if (svCard != null) {
                            // Only a positive balance sets the ever-loaded flag. A balance of 0.00
                            // stores the card without touching the flag.
                            if (svCard.getBalance().doubleValue() > 0.0){
                                getStoredValueButler().setHasEverLoadedValue(true);
                            }
                            getStoredValueButler().setSvCard(svCard);
                            onLoad.invoke(svCard);
                        } else {
                            onLoad.invoke(new SvCard());
                        }
                    }
                });
                return;
            }
            onLoad.invoke(new SvCard());
            return;
        }
        // On the cached path this throws a NullPointerException if the butler holds no card yet.
        SvCard svCard = getStoredValueButler().getSvCard();
        Intrinsics.checkNotNullExpressionValue(svCard, "getSvCard(...)");
        onLoad.invoke(svCard);
    }
}
