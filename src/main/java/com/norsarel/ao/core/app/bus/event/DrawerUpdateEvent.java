package com.norsarel.ao.core.app.bus.event;

/**
 * Posted after an order is placed or the available rewards change, so the drawer reloads what it shows; has no fields.
 */
public final class DrawerUpdateEvent {
}
