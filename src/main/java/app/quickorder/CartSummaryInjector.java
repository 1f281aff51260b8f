/*
 * Static setters that Dagger's member injection for CartSummaryViewHolder calls, one per injected
 * field: navigator, the time, money and menu formatters, and the settings and cart butlers. Each
 * writes the holder's protected field directly, which works because both classes share a package.
 */
package app.quickorder;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

import dagger.MembersInjector;

public abstract class CartSummaryInjector implements MembersInjector<CartSummaryViewHolder> {

    /**
     * No null check: a null navigator is stored as given, and showCheckoutFlow would then fail
     * when it calls navigate.
     */
    public static void setNavigator(CartSummaryViewHolder holder, OrderSetupNavigationCoordinator navigator) {
        holder.navigator = navigator;
    }

    public static void setTimeFormatter(CartSummaryViewHolder holder, TimeFormatter formatter) {
        holder.timeFormatter = formatter;
    }

    public static void setMoneyFormatter(CartSummaryViewHolder holder, MoneyFormatter formatter) {
        holder.moneyFormatter = formatter;
    }

    public static void setMenuFormatter(CartSummaryViewHolder holder, IMenuFormatter formatter) {
        holder.menuFormatter = formatter;
    }

    public static void setSettingsButler(CartSummaryViewHolder holder, ISettingsButler butler) {
        holder.settingsButler = butler;
    }

    public static void setCartButler(CartSummaryViewHolder holder, ICartButler butler) {
        holder.cartButler = butler;
    }
}
