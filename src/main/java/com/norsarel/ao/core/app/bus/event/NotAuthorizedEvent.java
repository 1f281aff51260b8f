package com.norsarel.ao.core.app.bus.event;

/**
 * Posted when the server answers a call as not authorized; the resumed activity asks the user to log in again. Has no fields.
 */
public final class NotAuthorizedEvent {
}
