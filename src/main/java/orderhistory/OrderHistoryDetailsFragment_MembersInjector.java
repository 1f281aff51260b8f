/*
 * Each setter assigns straight to a protected field of OrderHistoryDetailsFragment, which it can
 * reach because both classes share a package. onViewCreated reads the three formatters and reorder
 * reads the coordinator, so all four must be set before the page is used.
 */
package orderhistory;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the fields OrderHistoryDetailsFragment adds to those of BasePageFragment.
 */
public final class OrderHistoryDetailsFragment_MembersInjector {
    /**
     * Private, so the class only offers its static setters.
     */
    private OrderHistoryDetailsFragment_MembersInjector() {
    }

    /**
     * The coordinator set here is the one reorder() calls startOrderSetup on.
     */
    public static void injectOrderSetupNavigationCoordinator(OrderHistoryDetailsFragment instance, OrderSetupNavigationCoordinator coordinator) {
        instance.orderSetupNavigationCoordinator = coordinator;
    }

    public static void injectOrderFormatter(OrderHistoryDetailsFragment instance, IOrderFormatter orderFormatter) {
        instance.orderFormatter = orderFormatter;
    }

    public static void injectMoneyFormatter(OrderHistoryDetailsFragment instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectTimeFormatter(OrderHistoryDetailsFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
