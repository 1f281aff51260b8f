/*
 * Orders BigDecimal amounts by their double values, so scale alone never separates two amounts.
 */
package app.tip;


import java.math.BigDecimal;
import java.util.Comparator;

public final class AmountComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Double.compare(((BigDecimal) obj).doubleValue(), ((BigDecimal) obj2).doubleValue());
    }
}
