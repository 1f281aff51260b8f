/*
 * Contract for the component that holds the current cart and its ordering context. That context
 * covers items, a pending item, site, menu and design ids, promise time, available times, order
 * mode, delivery location, guest customer and table id. It also covers checks against subtotal and
 * unit limits. Only method signatures are declared here; the state rules belong to
 * implementations.
 */
package com.norsarel.ao.core.control.butler;

import androidx.lifecycle.Observer;

import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.List;

public interface ICartButler {
    void addItemToCart(CartItem cartItem, boolean doNotify);

    void clearCart();

    void clearGuestCustomer();

    void clearPendingCartItem();

    void deleteCart();

    List<NoloOrderTimeGroup> getAvailableTimes();

    Cart getCart();

    int getCartDesignId();

    List<CartItem> getCartItems();

    int getCartMenuId();

    long getCartPromiseTimeMillis();

    List<Integer> getCartSalesItemIds();

    NoloSite getCartSite();

    int getCartSiteId();

    int getCartSize();

    CustomerAddress getDeliveryLocation();

    Customer getGuestCustomer();

    int getOrderMode();

    CartItem getPendingCartItem();

    NoloSiteResult getSiteResult();

    String getSpecialInstructions();

    Money getSubtotalAboveMax();

    Money getSubtotalBelowMin();

    String getTableId();

    boolean hasCartExpired();

    boolean hasGuest();

    boolean hasValidCart(boolean ignoreExpiry);

    boolean isContactlessDineIn();

    boolean isDelivery();

    boolean isSubtotalBelowMin();

    boolean isSubtotalOutOfLimit();

    boolean isThirdPartyDeliveryOrder();

    void removeItemFromCart(CartItem cartItem);

    void replaceItemInCart(CartItem oldItem, CartItem newItem);

    void setAvailableTimes(List<NoloOrderTimeGroup> availableTimes);

    void setCart(Cart cart);

    void setCartPromiseTime(long promiseTimeMillis);

    void setDeliveryLocation(CustomerAddress customerAddress);

    void setGuestCustomer(Customer guestCustomer);

    /**
     * Takes a raw androidx Observer, so this interface does not fix the type of value the observer
     * receives.
     */
    void setObserver(Observer observer);

    void setPendingCartItem(CartItem cartItem);

    void setSpecialInstructions(String specialInstructions);

    void setTableId(String tableId);

    /**
     * Takes only the count of units to be added, so a caller can run the check before
     * addItemToCart.
     */
    boolean willAdditionExceedCartLimit(int additionalUnits);
}
