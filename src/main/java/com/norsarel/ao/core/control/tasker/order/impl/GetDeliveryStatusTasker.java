/*
 * Fetches the delivery status of each pending delivery order, stores each result in the order
 * butler and reports completion through a single callback. Delivery orders are filtered from the
 * pending list. Each one gets a finished flag in a shared list of pairs, and a status request is
 * sent for it. Every success or failure callback marks its own pair finished and then checks
 * whether all flags are true, so completion waits for every request to finish. Only successful
 * calls store a status. A failed call sets nothing for its order.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public final class GetDeliveryStatusTasker extends BaseTasker {

    @Inject
    public IOrderButler orderButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * One request is sent per delivery order, in pending-list order. onComplete runs once, from
     * whichever callback finishes the last outstanding call, whether that call succeeded or
     * failed, or at once when there is no delivery order.
     */
    public final void getDeliveryStatus(final Function0 onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // Passes the count of all pending orders as the size, so the list covers every pending
        // order.
        final List<PendingOrder> pendingOrderList = getOrderButler().getPendingOrderList(getOrderButler().getAllPendingOrders().size());
        Intrinsics.checkNotNullExpressionValue(pendingOrderList, "getPendingOrderList(...)");
        Iterable iterable = pendingOrderList;
        ArrayList arrayList = new ArrayList();
        // Keeps only delivery orders, in their list order. Other orders get no status request.
        for (Object obj : iterable) {
            if (((PendingOrder) obj).isDeliveryOrder()) {
                arrayList.add(obj);
            }
        }
        // With no delivery orders, stored statuses are cleared and onComplete runs. Execution then
        // continues, but size is zero, so no flags are built and no request is sent.
        if (arrayList.isEmpty()) {
            getOrderButler().clearDeliveryStatuses();
            onComplete.invoke();
        }
        int size = arrayList.size();
        // One FALSE flag per delivery order. zip pairs orders and flags by index, so orders A and
        // B become [(A,false),(B,false)].
        ArrayList finishedFlags = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            finishedFlags.add(Boolean.FALSE);
        }
        // Each delivery order is paired with a flag telling whether its status call has finished;
        // onComplete runs once every call has finished
        final List<Pair<PendingOrder, Boolean>> callStatuses = CollectionsKt.toMutableList(CollectionsKt.zip(arrayList, finishedFlags));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            final PendingOrder pendingOrder = (PendingOrder) it.next();
            // pendingOrder is captured separately on each iteration, so each callback looks up and
            // updates only its own order's entry.
            engageApiDirector.getOrderApi().getDeliveryStatus(pendingOrder.getSite().getId(), pendingOrder.getOrderId(), new EngageCallbackHandler<NoloDeliveryStatusResult>("GET DELIVERY STATUS") {
                @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
                public boolean onFailure(int responseCode, String errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    // Finds this order's pair by equals on the PendingOrder. If no pair matches,
                    // the NoSuchElementException below is thrown.
                    Pair<PendingOrder, Boolean> statusEntry = null;
                    Iterator<Pair<PendingOrder, Boolean>> entries = callStatuses.iterator();
                    while (entries.hasNext()) {
                        Pair<PendingOrder, Boolean> candidate = entries.next();
                        if (Intrinsics.areEqual(candidate.getFirst(), pendingOrder)) {
                            statusEntry = candidate;
                            break;
                        }
                    }
                    if (statusEntry != null) {
                        // Pairs are immutable, so the entry is replaced: the old pair is removed
                        // and a copy marked TRUE is appended at the end. Position in this list
                        // does not matter, because only the flags are checked.
                        Pair updated = statusEntry.copy(statusEntry.getFirst(), Boolean.TRUE);
                        callStatuses.remove(statusEntry);
                        callStatuses.add(updated);
                        List<Pair<PendingOrder, Boolean>> list2 = callStatuses;
                        boolean allFinished = true;
                        // A List is always a Collection, so this test only skips the scan for an
                        // empty list. Here the list cannot be empty, because an entry was just
                        // added.
                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                if (!((Boolean) ((Pair) it3.next()).getSecond()).booleanValue()) {
                                    allFinished = false;
                                    break;
                                }
                            }
                        }
                        // Example with orders A and B: if A fails first, the flags are
                        // (B,false),(A,true) and nothing runs. When B then finishes, both flags
                        // are true and onComplete runs.
                        if (allFinished) {
                            onComplete.invoke();
                        }
                        // A failed call still counts as finished for completion, but it stores no
                        // status.
                        return false;
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
                public void onSuccess(int responseCode, NoloDeliveryStatusResult response) {
                    List<Pair<PendingOrder, Boolean>> list = callStatuses;
                    PendingOrder pendingOrder2 = pendingOrder;
                    Pair<PendingOrder, Boolean> statusEntry = null;
                    Iterator<Pair<PendingOrder, Boolean>> it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Pair<PendingOrder, Boolean> candidate = it2.next();
                        if (Intrinsics.areEqual(candidate.getFirst(), pendingOrder2)) {
                            statusEntry = candidate;
                            break;
                        }
                    }
                    if (statusEntry != null) {
                        Pair updated = statusEntry.copy(statusEntry.getFirst(), Boolean.TRUE);
                        callStatuses.remove(statusEntry);
                        callStatuses.add(updated);
                        // The flag is set before the status is stored, and both happen before the
                        // check below. When the last call succeeds, its status is therefore
                        // already stored by the time onComplete runs.
                        GetDeliveryStatusTasker.this.getOrderButler().setDeliveryStatus(pendingOrder.getOrderId(), response);
                        List<Pair<PendingOrder, Boolean>> list2 = callStatuses;
                        boolean allFinished = true;
                        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                            Iterator it3 = list2.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    if (!((Boolean) ((Pair) it3.next()).getSecond()).booleanValue()) {
                                        allFinished = false;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (allFinished) {
                            onComplete.invoke();
                        }
                        return;
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            });
        }
    }

    /**
     * Throws if orderButler was never injected, so the return null is unreachable.
     */
    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }
}
