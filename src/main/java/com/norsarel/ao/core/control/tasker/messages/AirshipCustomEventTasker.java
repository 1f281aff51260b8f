/*
 * Sends named Urban Airship custom events, such as the abandoned-cart event, but only while
 * Airship is enabled in settings and running. The constructor injects its own dependencies through
 * Dagger, so the butler fields are filled as soon as an instance exists.
 */
package com.norsarel.ao.core.control.tasker.messages;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.urbanairship.UAirship;

import com.urbanairship.analytics.CustomEvent;

import javax.inject.Inject;

public final class AirshipCustomEventTasker {
    @Inject
    public ICartButler cartButler;

    @Inject
    public ISettingsButler settingsButler;

    public AirshipCustomEventTasker() {
        EngageDaggerManager.getInjector().inject(this);
    }

    private final boolean isAirshipFlying() {
        // The settings flag is checked first, so UAirship.isFlying() is not consulted at all when
        // Airship is disabled in settings.
        return getSettingsButler().isUrbanAirshipEnabled() && UAirship.isFlying();
    }


    public final ICartButler getCartButler() {
        // Kotlin-style lateinit access: a null field means injection never happened, and this
        // throws instead of returning null.
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final void sendAbandonedCartEvent() {
        // The event is sent only when the cart butler reports a valid cart for the argument true;
        // otherwise nothing is tracked.
        if (getCartButler().hasValidCart(true)) {
            sendEvent("abandoned_cart");
        }
    }

    public final void sendEvent(String nameName) {
        Intrinsics.checkNotNullParameter(nameName, "nameName");
        if (isAirshipFlying()) {
            // The builder takes the event name as given, so callers choose the exact event name
            // that is tracked.
            new CustomEvent.Builder(nameName).build().track();
        }
    }
}
