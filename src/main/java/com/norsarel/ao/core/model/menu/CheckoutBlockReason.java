package com.norsarel.ao.core.model.menu;

/**
 * Why checkout cannot go ahead for the cart, NONE when it can.
 */
public enum CheckoutBlockReason {
    /** Nothing blocks checkout. */
    NONE,
    /** The site is closed on the order's date or too close to closing. */
    DATE,
    /** The order's time is outside the site's hours that day. */
    TIME,
    /** The subtotal is outside the site's minimum and maximum. */
    TOTALS,
    /** No payment the site takes can be used for the order. */
    NO_SUPPORTED_PAYMENT,
    /** The site has closed for an emergency. */
    EMERGENCY_CLOSE
}
