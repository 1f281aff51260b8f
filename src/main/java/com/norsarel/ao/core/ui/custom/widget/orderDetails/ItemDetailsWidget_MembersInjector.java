/*
 * Dagger field setters for ItemDetailsWidget. Each of the four static methods copies one
 * formatter, or the strings manager, into the widget field of the same role.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

/**
 * Sets the @Inject fields of ItemDetailsWidget.
 */
public abstract class ItemDetailsWidget_MembersInjector implements dagger.MembersInjector<ItemDetailsWidget> {
    public static void injectOrderFormatter(ItemDetailsWidget instance, com.norsarel.ao.core.control.formatter.IOrderFormatter orderFormatter) {
        instance.orderFormatter = orderFormatter;
    }

    /**
     * The widget's field is named stringManager, in the singular. This setter's name follows it,
     * unlike the injectStringsManager setters of the sibling injectors.
     */
    public static void injectStringManager(ItemDetailsWidget instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringManager) {
        instance.stringManager = stringManager;
    }

    public static void injectMoneyFormatter(ItemDetailsWidget instance, com.norsarel.ao.core.control.formatter.impl.MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectOrderDetailsFormatter(ItemDetailsWidget instance, com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter orderDetailsFormatter) {
        instance.orderDetailsFormatter = orderDetailsFormatter;
    }
}
