/*
 * Event carrying the Notification for an error; null is rejected at construction, though the field
 * stays writable.
 */
package com.norsarel.ao.core.app.bus.event;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.ui.base.popup.Notification;

public final class ErrorEvent {

    public Notification notification;

    public ErrorEvent(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
    }
}
