/*
 * Static setters that write a CartMenuTasker's cart and menu butler fields directly, so injection
 * can fill them before the getters are used.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import dagger.MembersInjector;

public abstract class CartMenuTaskerInjector implements MembersInjector {
    public static void setCartButler(CartMenuTasker instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void setMenuButler(CartMenuTasker instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }
}
