/*
 * Both static setters route through TipFragmentBinder rather than writing BaseTipFragment's fields
 * themselves.
 */
package app.tip;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

/**
 * Sets BaseTipFragment's injected fields through TipFragmentBinder.
 */
public abstract class BaseTipFragment_MembersInjector implements dagger.MembersInjector<BaseTipFragment> {
    /**
     * Abstract with no instance members, so only these static methods are called.
     */
    public static void injectOrderButler(BaseTipFragment instance, IOrderButler orderButler) {
        TipFragmentBinder.setOrderButler(instance, orderButler);
    }

    public static void injectMoneyFormatter(BaseTipFragment instance, MoneyFormatter moneyFormatter) {
        TipFragmentBinder.setMoneyFormatter(instance, moneyFormatter);
    }
}
