/*
 * Each static method assigns one MenuItemFragment field straight on the given instance, with no
 * check or copy. An injector calls them after creating the page; the fragment uses the values from
 * onCreate and binding on.
 */
package customization;

import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

/**
 * Static setters for the fields MenuItemFragment (and so ComboCustomizationFragment) adds to those
 * of BasePageFragment.
 */
public final class MenuItemFragment_MembersInjector {
    /**
     * Private constructor, because only the static setters are used.
     */
    private MenuItemFragment_MembersInjector() {
    }

    public static void injectMenuButler(MenuItemFragment instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectCreateCartElementsButler(MenuItemFragment instance, ICreateCartElementsButler createCartElementsButler) {
        instance.createCartElementsButler = createCartElementsButler;
    }

    public static void injectMenuFormatter(MenuItemFragment instance, IMenuFormatter menuFormatter) {
        instance.menuFormatter = menuFormatter;
    }

    public static void injectMoneyFormatter(MenuItemFragment instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }
}
