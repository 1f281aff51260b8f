/*
 * Static setters that Dagger member injection uses to assign QuickOrderStartPage's protected event
 * bus and cart butler fields.
 */
package app.quickorder;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.butler.ICartButler;

import dagger.MembersInjector;

public abstract class QuickOrderStartInjector implements MembersInjector<QuickOrderStartPage> {

    public static void setEventBus(QuickOrderStartPage page, EventBus eventBus) {
        page.eventBus = eventBus;
    }

    public static void setCartButler(QuickOrderStartPage page, ICartButler cartButler) {
        page.cartButler = cartButler;
    }
}
