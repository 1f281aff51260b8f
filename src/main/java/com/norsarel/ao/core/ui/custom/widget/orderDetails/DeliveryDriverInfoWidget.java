/*
 * Shows the courier of a pending order. The order butler's delivery status for the order id
 * supplies the courier's name and phone. Each setup call fills the name, shows either the phone
 * controls or a no-phone label, and loads the two icons. Taps on the photo or message text start a
 * text message, and taps on the phone icon or number start a call. Dependencies are injected in
 * the constructor, and setupDeliveryDriverInfo must run before any taps do anything. If the
 * messaging or calling app cannot be opened, an ErrorEvent with a snackbar notification is posted
 * to the event bus.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import kotlin.Unit;

import phone.PhoneIntentHelper;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.ErrorEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.order.NoloCourier;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatus;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryStatusResult;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import images.ImageLoader;

/**
 * This is a custom view extending Layout.
 * Its purpose is to display information for the driver of the pending order being viewed
 */
public final class DeliveryDriverInfoWidget extends ConstraintLayout {

    /**
     * Filled by the injector call in the constructor. The public getters and setters below let
     * other code read or replace each dependency.
     */
    @Inject public EventBus eventBus;

    @Inject public ImageLoader imageLoader;

    @Inject public IOrderButler orderButler;

    @Inject public IOrderDetailsFormatter orderDetailsFormatter;

    @Inject public IStringsManager stringsManager;

    private ConstraintLayout driverContainer;
    private CustomTextView driverName;
    private final Group phoneGroup;
    private final CustomImageView driverPhotoView;
    private final CustomTextView messageView;
    private final CustomImageView phoneIconView;
    private final CustomTextView phoneView;
    private final CustomTextView noPhoneView;
    /**
     * Both handlers are assigned in setupDeliveryDriverInfo. The click listeners read these fields
     * at tap time, not when they are attached, so each tap uses the latest assignment.
     */
    private Function1 onMessageClick;
    private Function1 onPhoneClick;

    public DeliveryDriverInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs first so the @Inject fields are populated before setupDeliveryDriverInfo
        // dereferences them.
        EngageDaggerManager.getInjector().inject(this);

        // Inflates the layout with this view as parent, so the findViewById calls below search the
        // inflated children.
        View.inflate(context, R.layout.layout_delivery_driver_info, this);
        driverContainer = findViewById(R.id.container_delivery_driver);
        driverName = findViewById(R.id.text_delivery_driver_name);
        phoneGroup = findViewById(R.id.group_delivery_driver_phone);
        driverPhotoView = findViewById(R.id.image_delivery_driver_photo);
        messageView = findViewById(R.id.text_delivery_driver_message);
        phoneIconView = findViewById(R.id.image_delivery_driver_phone_icon);
        phoneView = findViewById(R.id.text_delivery_driver_phone);
        noPhoneView = findViewById(R.id.text_delivery_driver_no_phone);
    }

    public final EventBus getEventBus() {
        return eventBus;
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    public final IOrderButler getOrderButler() {
        return orderButler;
    }

    public final IOrderDetailsFormatter getOrderDetailsFormatter() {
        return orderDetailsFormatter;
    }

    public final IStringsManager getStringsManager() {
        return stringsManager;
    }

    public final void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void setOrderButler(IOrderButler butler) {
        orderButler = butler;
    }

    public final void setOrderDetailsFormatter(IOrderDetailsFormatter formatter) {
        orderDetailsFormatter = formatter;
    }

    public final void setStringsManager(IStringsManager manager) {
        stringsManager = manager;
    }

    public final void setupDeliveryDriverInfo(PendingOrder pendingOrder) {
        // Each step of the order id, status result, delivery status and courier chain may be null.
        // A null at any step leaves courier null and shows the "unavailable" name.
        NoloDeliveryStatusResult noloDeliveryStatusResult = orderButler.getDeliveryStatus(pendingOrder.getOrderId());
        NoloDeliveryStatus deliveryStatus = noloDeliveryStatusResult == null ? null : noloDeliveryStatusResult.getDeliveryStatus();
        NoloCourier courier = deliveryStatus == null ? null : deliveryStatus.getCourier();
        if (courier != null) {
            // If the courier exists but both names are empty, the name text is not touched. It
            // keeps whatever it held from the layout or an earlier call.
            if (!courier.getFirstName().isEmpty() || !courier.getLastName().isEmpty()) {
                driverName.setText(orderDetailsFormatter.getDeliveryDriverName(courier.getFirstName(), courier.getLastName()));
            }
        } else {
            driverName.setText(stringsManager.get(R.string.delivery_driver_name_unavailable));
        }

        // A missing courier or a null phone both become "". For example, a courier whose phone is
        // null yields "", which hides the phone group and shows noPhoneView.
        String phone = (courier == null || courier.getPhone() == null) ? "" : courier.getPhone();
        if (!phone.isEmpty()) {
            phoneGroup.setVisibility(View.VISIBLE);
            noPhoneView.setVisibility(View.GONE);
        } else {
            phoneGroup.setVisibility(View.GONE);
            noPhoneView.setVisibility(View.VISIBLE);
        }

        Context ctx = getContext();

        // The photo slot loads a named image, with a tinted placeholder drawable.
        imageLoader.loadImage(
                ImageLoadConfig.newBuilder(driverPhotoView)
                        .setImageName(ctx.getString(R.string.delivery_driver_message_image))
                        .setPlaceholderDrawableResourceId(R.drawable.delivery_driver_message_placeholder)
                        .setPlaceholderDrawableTintResourceId(R.color.delivery_driver_icon_tint)
                        .build()
        );

        // Effectively final copy for lambda capture. Every listener and handler below uses this
        // one number, which is "" when there is no phone.
        final String phoneNumber = phone;

        // The listener defers to the onMessageClick field, which is assigned just below and read
        // only when tapped.
        driverPhotoView.setOnClickListener(v -> onMessageClick.invoke(phoneNumber));
        messageView.setOnClickListener(v -> onMessageClick.invoke(phoneNumber));
        onMessageClick = s -> {
            // The message starts with the site-name string plus a newline, so anything typed after
            // it begins on its own line.
            String messageHeader = stringsManager.get(R.string.delivery_driver_message_text, pendingOrder.getSite().getName()) + "\n";
            // A false return means no text message could be started. The user then sees the
            // message-error snackbar.
            boolean didOpen = PhoneIntentHelper.startTextMessage(getContext(), phoneNumber, messageHeader);
            if (!didOpen) {
                eventBus.post(new ErrorEvent(Notification.buildFromStringResource(R.string.delivery_driver_message_error).setDisplayType(Notification.DisplayType.SNACKBAR).build()));
            }
            // The handlers are Kotlin Function1 instances, so they must return Unit.INSTANCE.
            return Unit.INSTANCE;
        };

        imageLoader.loadImage(
                ImageLoadConfig.newBuilder(phoneIconView)
                        .setImageName(ctx.getString(R.string.delivery_driver_phone_image))
                        .setPlaceholderDrawableResourceId(R.drawable.delivery_driver_phone_placeholder)
                        .setPlaceholderDrawableTintResourceId(R.color.delivery_driver_icon_tint)
                        .build()
        );

        phoneIconView.setOnClickListener(v -> onPhoneClick.invoke(phoneNumber));
        phoneView.setOnClickListener(v -> onPhoneClick.invoke(phoneNumber));
        onPhoneClick = s -> {
            // A false return means no call could be started, which posts the phone-error snackbar.
            boolean didOpen = PhoneIntentHelper.startCall(getContext(), phoneNumber);
            if (!didOpen) {
                eventBus.post(new ErrorEvent(Notification.buildFromStringResource(R.string.delivery_driver_phone_error).setDisplayType(Notification.DisplayType.SNACKBAR).build()));
            }
            return Unit.INSTANCE;
        };
    }

}
