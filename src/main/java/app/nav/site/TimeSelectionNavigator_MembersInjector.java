/*
 * Dagger member injection for TimeSelectionNavigator: each of the five static methods assigns one
 * dependency directly to the matching field. There are no checks, so a null is stored as given and
 * a repeated call overwrites. The methods are independent of each other and may run in any order.
 */
package app.nav.site;

import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker;

import dagger.MembersInjector;

/**
 * Writes TimeSelectionNavigator's injected properties straight into their backing fields. The
 * settings butler and settings tasker are also read by the site step above it.
 */
public abstract class TimeSelectionNavigator_MembersInjector implements MembersInjector<TimeSelectionNavigator> {

    public static void injectLoadTimesTasker(TimeSelectionNavigator instance, ILoadAvailableTimesTasker loadTimesTasker) {
        instance.loadTimesTasker = loadTimesTasker;
    }

    public static void injectSettingsButler(TimeSelectionNavigator instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectLoadSettingsTasker(TimeSelectionNavigator instance, ILoadSettingsTasker loadSettingsTasker) {
        instance.loadSettingsTasker = loadSettingsTasker;
    }

    public static void injectSiteFormatter(TimeSelectionNavigator instance, ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    /**
     * CheckoutBlockingButler is injected as the concrete class, not an interface, so the binding
     * must provide that exact type.
     */
    public static void injectCheckoutBlockingButler(TimeSelectionNavigator instance, CheckoutBlockingButler checkoutBlockingButler) {
        instance.checkoutBlockingButler = checkoutBlockingButler;
    }
}
