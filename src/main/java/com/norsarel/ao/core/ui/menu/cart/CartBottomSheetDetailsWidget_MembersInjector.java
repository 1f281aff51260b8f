/*
 * Seven static setters, one per dependency of CartBottomSheetDetailsWidget, each write their
 * argument straight into the widget's field of the same name. There is no null check, so a null
 * argument leaves that field null, and a second call overwrites the first. The setters are
 * independent and can run in any order, but each field stays unset until its setter has run. These
 * writes from another class compile only because the widget's fields are not private.
 */
package com.norsarel.ao.core.ui.menu.cart;

import colors.ColorsManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import images.ImageLoader;

/**
 * Static setters for the injected fields of CartBottomSheetDetailsWidget.
 */
public final class CartBottomSheetDetailsWidget_MembersInjector {
    /**
     * Private and empty, so the class is never instantiated and only its static setters are used.
     */
    private CartBottomSheetDetailsWidget_MembersInjector() {
    }

    public static void injectAddressFormatter(CartBottomSheetDetailsWidget instance, AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }

    public static void injectCartButler(CartBottomSheetDetailsWidget instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectColorsManager(CartBottomSheetDetailsWidget instance, ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectImageLoader(CartBottomSheetDetailsWidget instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectSettingsButler(CartBottomSheetDetailsWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(CartBottomSheetDetailsWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectTimeFormatter(CartBottomSheetDetailsWidget instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
