package com.norsarel.ao.core.app.bus.event;

/**
 * Posted after the cart's menu is loaded again, so menu pages reload their lists; has no fields.
 */
public final class MenuReloadEvent {
}
