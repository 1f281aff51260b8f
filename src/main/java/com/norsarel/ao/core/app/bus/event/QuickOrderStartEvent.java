/*
 * Carries no data; listeners match it by class alone.
 */
package com.norsarel.ao.core.app.bus.event;

public final class QuickOrderStartEvent {
}
