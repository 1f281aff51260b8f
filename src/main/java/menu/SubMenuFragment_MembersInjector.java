/*
 * Writes the menu butler and the cart-element builder straight into SubMenuFragment's protected
 * fields. Its private constructor and static methods leave it usable only as a set of setters, one
 * for each injected field.
 */
package menu;

import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;

/**
 * Static setters for the fields SubMenuFragment adds to those of BasePageFragment.
 */
public final class SubMenuFragment_MembersInjector {
    private SubMenuFragment_MembersInjector() {
    }

    public static void injectMenuButler(SubMenuFragment instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectCreateCartElementsButler(SubMenuFragment instance, ICreateCartElementsButler createCartElementsButler) {
        instance.createCartElementsButler = createCartElementsButler;
    }
}
