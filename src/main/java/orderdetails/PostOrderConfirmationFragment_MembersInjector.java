/*
 * Static setters that place the order butler and the time formatter in
 * PostOrderConfirmationFragment's protected fields. onViewCreated reads both, so they must be set
 * before the view is built.
 */
package orderdetails;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the fields PostOrderConfirmationFragment adds to those of BasePageFragment.
 */
public final class PostOrderConfirmationFragment_MembersInjector {
    /**
     * Private, so the class only offers its static setters.
     */
    private PostOrderConfirmationFragment_MembersInjector() {
    }

    public static void injectOrderButler(PostOrderConfirmationFragment instance, IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void injectTimeFormatter(PostOrderConfirmationFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
