package customization;

import com.norsarel.ao.core.control.formatter.IMenuFormatter;

/**
 * Static setters for the fields ItemGroupCustomizationFragment adds to those of BasePageFragment.
 */
public final class ItemGroupCustomizationFragment_MembersInjector {
    private ItemGroupCustomizationFragment_MembersInjector() {
    }

    public static void injectMenuFormatter(ItemGroupCustomizationFragment instance, IMenuFormatter menuFormatter) {
        instance.menuFormatter = menuFormatter;
    }
}
