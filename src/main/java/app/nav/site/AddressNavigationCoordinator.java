package app.nav.site;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.order.HistoricalOrder;

import app.navigation.NavigationTarget;
import app.navigation.params.OrderSetupInProgressParams;

/**
 * Makes sure a delivery order has an address before the menu is picked. Other order modes pass
 * straight on. The address comes, in this order, from the one chosen for this setup, the cart's
 * delivery order or the historical order being repeated; without one the user picks it on the
 * address selection screen.
 */
public class AddressNavigationCoordinator extends SiteMenuOrderStep {

    @Override
    public void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void navigate(NavigationRequest.NavigationRequestListener navListener) {
        // Order mode 2 is delivery, the only mode that needs an address.
        if (getOrderSetupButler().getOrderMode() != 2) {
            super.navigate(navListener);
            return;
        }
        IOrderSetupAutoSelectionButler autoSelectionButler = getOrderSetupAutoSelectionButler();
        CustomerAddress address = autoSelectionButler.getDeliveryAddress();
        OrderSetupButler.ItemDeepLinkData deepLinkData = getOrderSetupButler().getDeepLinkData();
        // A link that leaves the address to the user skips the addresses known from before.
        boolean userSelectsAddress = deepLinkData != null
                && Boolean.TRUE.equals(deepLinkData.getUserSelectsDeliveryAddress());
        if (address == null && !userSelectsAddress) {
            ICartButler cartButler = getCartButler();
            HistoricalOrder historicalOrder = getOrderSetupButler().getHistoricalOrder();
            if (cartButler.hasValidCart(true) && cartButler.isDelivery()) {
                address = cartButler.getDeliveryLocation();
            } else if (historicalOrder != null && historicalOrder.getDeliveryAddress() != null) {
                address = new CustomerAddress(historicalOrder.getDeliveryAddress(), null, false, 0L);
            }
        }
        if (address != null) {
            // Kept for the menu data step, which puts it on the cart.
            autoSelectionButler.setDeliveryAddress(address);
            super.navigate(navListener);
        } else {
            navListener.onNavigate(NavigationTarget.DELIVERY_ADDRESS_SELECTION, new OrderSetupInProgressParams());
        }
    }
}
