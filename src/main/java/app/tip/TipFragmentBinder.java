/*
 * Static setters that assign the order butler and money formatter fields on a BaseTipFragment,
 * which its tip, summary and formatting code then reads.
 */
package app.tip;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import dagger.MembersInjector;

public abstract class TipFragmentBinder implements MembersInjector {
    public static void setOrderButler(BaseTipFragment baseTipFragment, IOrderButler orderButler) {
        baseTipFragment.orderButler = orderButler;
    }

    public static void setMoneyFormatter(BaseTipFragment baseTipFragment, MoneyFormatter moneyFormatter) {
        baseTipFragment.moneyFormatter = moneyFormatter;
    }
}
