/*
 * Checks a pending order in with the Nolo API, optionally after checking how far the user is from
 * the site. checkInNearSite is the public entry point. It may read the last known location and
 * compare its distance from the site coordinates with the configured restriction radius, then
 * either check in or send the caller an option pop-up through onFailure. checkInOrder either
 * completes the order locally or calls the API with an OrderCheckInCallback, which calls back into
 * completeOrder on success. completeOrder removes the order, publishes a feedback notification and
 * then runs onSuccess.
 */
package app.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import geo.DistanceCalculator;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import location.LocationPermissions;
import com.norsarel.ao.core.R;

public final class OrderCheckInTasker extends BaseTasker {
    @Inject
    public LastKnownLocationButler lastKnownLocationButler;
    @Inject
    public INotifyFeedbackTasker notifyFeedbackTasker;
    @Inject
    public IOrderButler orderButler;
    @Inject
    public ISettingsButler settingsButler;

    /**
     * Checks in to an order, or completes it right away when no check-in call is made.
     *
     * @param pendingOrder the order to checkIn.
     */
    private void checkInOrder(
            final PendingOrder pendingOrder,
            @NonNull final Function0<Unit> onSuccess,
            @NonNull final Function1<? super Notification, Unit> onFailure
    ) {
        final NoloOrder noloOrder = pendingOrder.getOrder();

        // Paid orders with payment mode 2 or destination 4 are completed without a check-in call
        if (!pendingOrder.isOrderTotalZero() &&
                (noloOrder.getPaymentMode() == 2 || noloOrder.getDestination() == 4)) {
            // Example: an order with a non-zero total and payment mode 2 completes here; the same
            // order with a zero total goes on to the API call below.
            completeOrder(pendingOrder, onSuccess);
            return;
        }

        // Sends the site id, order id and destination. The fourth argument is the inverse of the
        // time-selection curbside check-in setting, so enabling that setting sends false.
        engageApiDirector.getNoloApi()
                .checkInOrder(noloOrder.getSiteId(), noloOrder.getOrderId(),
                        noloOrder.getDestination(), !getSettingsButler().isTimeSelectionCurbsideCheckInEnabled(),
                        new OrderCheckInCallback(this, pendingOrder, onSuccess, onFailure));
    }

    void completeOrder(
            final PendingOrder pendingOrder,
            @NonNull final Function0<Unit> onSuccess
    ) {
        // The order leaves the pending list and the feedback notification is published before the
        // caller's onSuccess runs, so onSuccess already sees the order removed.
        int pendingOrderId = pendingOrder.getOrder().getOrderId();

        getOrderButler().removePendingOrder(pendingOrderId);
        getNotifyFeedbackTasker().publishNotification();
        onSuccess.invoke();
    }

    public final IOrderButler getOrderButler() {
        return orderButler;
    }

    public final INotifyFeedbackTasker getNotifyFeedbackTasker() {
        return notifyFeedbackTasker;
    }

    public final ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Checks in to an order. When location permission is granted and a restriction radius is set,
     * the user is asked first if the current location is farther from the site than that radius.
     *
     * @param site the Nolo site to check in at.
     * @param pendingOrder the order to checkIn.
     */
    public final void checkInNearSite(
            @NonNull final NoloSite site,
            @NonNull final PendingOrder pendingOrder,
            @NonNull final Function0<Unit> onSuccess,
            @NonNull final Function1<? super Notification, Unit> onFailure,
            @NonNull final Function0<Unit> onDismiss
    ) {
        final double maxDistanceMeters = getSettingsButler().getMobileCheckInRestrictionRadius();

        // Without location permission, or with a radius of zero or below, the location lookup is
        // skipped and the order is checked in straight away.
        if (!LocationPermissions.hasLocationPermission(context) || maxDistanceMeters <= 0) {
            checkInOrder(pendingOrder, onSuccess, onFailure);
        } else {
            // The location arrives asynchronously, so the order, the callbacks and the radius are
            // captured as final values for the callback.
            getLastKnownLocationButler().getLocation(new Function1<LatLng, Unit>() {
                @Override
                public Unit invoke(LatLng latLng) {
                    onLocation(latLng);
                    return Unit.INSTANCE;
                }

                public final void onLocation(@Nullable LatLng currentLocation) {
                    // With no known location the check-in goes ahead instead of stopping the user.
                    if (currentLocation == null) {
                        checkInOrder(pendingOrder, onSuccess, onFailure);
                        return;
                    }
                    // Example: with a radius of 300, a user 250 away checks in, while a user 450
                    // away falls through to the pop-up. The distance is compared with the radius
                    // as returned, without conversion.
                    if (DistanceCalculator.distanceBetween(new LatLng(site.getLatitude(), site.getLongitude()), currentLocation, true) <= maxDistanceMeters) {
                        checkInOrder(pendingOrder, onSuccess, onFailure);
                        return;
                    }
                    // The pop-up is not shown here; it reaches the caller through onFailure, and
                    // the caller decides how to display it.
                    Function1 function1 = onFailure;
                    // Confirm and dismiss both just run onDismiss, so neither checks in. Cancel is
                    // the choice that goes ahead with the check-in despite the distance.
                    Notification.Builder actionOnDismiss = Notification.buildFromStringResource(R.string.check_in_distance_message).setDisplayType(Notification.DisplayType.OPTION_POP_UP).setHeaderStringResource(R.string.check_in_distance_header).setConfirmStringResource(R.string.check_in_distance_confirm).setCancelStringResource(R.string.check_in_distance_cancel).setActionOnDismiss(() -> runOnDismiss(onDismiss));
                    final OrderCheckInTasker orderCheckInTasker = OrderCheckInTasker.this;
                    actionOnDismiss = actionOnDismiss.setActionOnConfirm(() -> runOnConfirm(onDismiss));
                    Notification notification = actionOnDismiss.setActionOnCancel(
                            () -> checkInAfterCancel(orderCheckInTasker, pendingOrder, onSuccess, onFailure)
                    ).build();
                    function1.invoke(notification);
                }

                // Calls the private checkInOrder through the captured outer instance, which is
                // allowed because this anonymous class is nested in OrderCheckInTasker.
                private final void checkInAfterCancel(
                        OrderCheckInTasker orderCheckInTasker,
                        PendingOrder pendingOrder,
                        Function0<Unit> success,
                        Function1<? super Notification, Unit> failure
                ) {
                    orderCheckInTasker.checkInOrder(pendingOrder, success, failure);
                }

                private final void runOnDismiss(Function0<Unit> onDismiss) {
                    onDismiss.invoke();
                }

                private final void runOnConfirm(Function0<Unit> onDismiss) {
                    onDismiss.invoke();
                }

            });
        }
    }

    public final LastKnownLocationButler getLastKnownLocationButler() {
        return lastKnownLocationButler;
    }
}
