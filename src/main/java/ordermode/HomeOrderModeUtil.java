package ordermode;

/**
 * The order-mode helper of the home screen. EngageModule provides it; nothing in the app asks it
 * anything yet.
 */
public class HomeOrderModeUtil {
}
