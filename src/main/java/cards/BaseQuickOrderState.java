package cards;

/**
 * What a quick-order page hands to the card it shows: each page's state subclass carries the
 * callbacks its card calls back through.
 */
public abstract class BaseQuickOrderState {
}
