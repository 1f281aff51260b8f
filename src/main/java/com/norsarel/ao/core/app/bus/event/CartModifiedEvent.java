package com.norsarel.ao.core.app.bus.event;

/**
 * Posted by the cart butler each time the cart is set; has no fields, listeners refresh their cart views on the type alone.
 */
public final class CartModifiedEvent {
}
