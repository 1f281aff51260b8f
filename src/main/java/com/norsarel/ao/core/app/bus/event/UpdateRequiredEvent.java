package com.norsarel.ao.core.app.bus.event;

/**
 * Posted when loaded settings say the app needs an update; has no fields.
 */
public final class UpdateRequiredEvent {
}
