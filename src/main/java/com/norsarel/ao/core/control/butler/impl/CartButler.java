package com.norsarel.ao.core.control.butler.impl;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.app.bus.event.CartItemRemovedEvent;
import com.norsarel.ao.core.app.bus.event.CartModifiedEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.storage.json.CartItemDeserializer;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The {@link CartButler} class provides access to and manages the active shopping cart.
 */
@Singleton
public class CartButler extends BaseButler<CartButler.CartState> implements ICartButler {
    /**
     * Kept outside CartState, along with guestCustomer and pendingCartItem.
     */
    private List<NoloOrderTimeGroup> availableTimes;

    private Customer guestCustomer;

    @Inject
    protected EventBus eventBus;
    @Inject
    protected EngageEcommerceAnalytics ecommerceAnalytics;
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected IOrderButler orderButler;

    /**
     * setCart hands every new cart to cartData, and setObserver registers observers on it.
     */
    private final MutableLiveData cartData = new MutableLiveData();

    private CartItem pendingCartItem;

    /**
     * The only field in the state saved under the key "CartState".
     */
    static class CartState {
        Cart cart;
    }

    /**
     * The constructor that initializes and injects the properties of the {@link CartButler}.
     */
    public CartButler() {
        // CartItem has combo and a-la-carte subclasses, so restored items are built through
        // CartItemDeserializer.
        restoreCurrentState(new GsonBuilder()
                .registerTypeAdapter(CartItem.class, new CartItemDeserializer())
                .create());
        // A restored cart with no site is discarded. Every lookup that needs the site ID depends
        // on it.
        if (state.cart != null) {
            NoloSite site = state.cart.getSite();
            if (site == null) {
                deleteCart();
            }
        }
        // cartData receives the restored cart, which is null if none was saved or it was just
        // deleted.
        cartData.postValue(state.cart);
        inject();
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected CartState getStateInstance() {
        return new CartState();
    }

    @Override
    protected String getStateKey() {
        return "CartState";
    }

    /**
     * Adds a {@link CartItem} to the active shopping cart.
     *
     * @param cartItem The {@link CartItem} to add.
     */
    @Override
    public void addItemToCart(CartItem cartItem, boolean shouldTrack) {
        Cart cart = getCart();
        if (cart == null) {
            return;
        }
        // A clone is stored, so later changes to the caller's item do not alter the cart.
        // Analytics still receives the caller's item.
        cart.addItem((CartItem) cartItem.createClone());
        setCart(cart);
        // Any change to the cart's contents drops the unplaced order held by orderButler.
        orderButler.clearUnplacedOrder();
        if (shouldTrack) {
            ecommerceAnalytics.addItemToCart(cartItem);
        }
    }

    /**
     * Removes all {@link CartItem}s from the active shopping cart.
     */
    @Override
    public void clearCart() {
        Cart cart = getCart();
        if (cart == null) {
            return;
        }
        // Removal events are posted before clearing, while the item list still holds the items.
        for (CartItem cartItem : cart.getItemList()) {
            eventBus.post(new CartItemRemovedEvent(cartItem));
        }
        // The cart object itself is kept, so its site, menu and times survive. Only the items and
        // the guest customer are cleared.
        cart.clearCart();
        setCart(cart);
        clearGuestCustomer();
        orderButler.clearUnplacedOrder();
    }

    @Override
    public void clearGuestCustomer() {
        this.guestCustomer = null;
    }

    @Override
    public void clearPendingCartItem() {
        this.pendingCartItem = null;
    }

    /**
     * Removes the current cart.
     */
    @Override
    public void deleteCart() {
        // Unlike clearCart, no removal events are posted for the items that are dropped.
        setCart(null);
        clearGuestCustomer();
        orderButler.clearUnplacedOrder();
    }

    /**
     * @return A list of available order fulfillment times for the active shopping cart.
     */
    @Override
    public List<NoloOrderTimeGroup> getAvailableTimes() {
        return availableTimes;
    }

    /**
     * @return The active shopping cart.
     */
    @Override
    public Cart getCart() {
        return state.cart;
    }

    /**
     * @return The design ID of the site bound to the active shopping cart.
     */
    @Override
    public int getCartDesignId() {
        NoloSite noloSite = getCartSite();
        if (noloSite != null) {
            return noloSite.getDesignId();
        }
        // With no cart or site, 1 is returned as the design ID.
        return 1;
    }

    /**
     * @return The list of {@link CartItem}s in the active shopping cart.
     */
    @Override
    public List<CartItem> getCartItems() {
        Cart cart = getCart();
        if (cart != null) {
            return getCart().getItemList();
        }
        // A new empty list is returned, so writes to it never reach a cart.
        return new ArrayList<>();
    }

    /**
     * @return The menu ID of the active shopping cart. Returns {@code -1} if there is no active
     * shopping cart.
     */
    @Override
    public int getCartMenuId() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getMenuId();
        }
        return -1;
    }

    /**
     * @return The desired fulfillment time of the shopping cart in UTC millis. Returns
     * {@code -1} if there is no active shopping cart.
     */
    @Override
    public long getCartPromiseTimeMillis() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getPromiseTimeMillis();
        }
        return -1;
    }

    @Override
    public List<Integer> getCartSalesItemIds() {
        // Combo items add all of their selected sales item IDs and a-la-carte items add one.
        // Duplicates are kept, and other item types add nothing.
        List<Integer> ids = new ArrayList<>();
        for (CartItem cartItem : getCartItems()) {
            if (cartItem instanceof CartComboItem) {
                ids.addAll(((CartComboItem) cartItem).getSelectedSalesItemIds());
            }
            if (cartItem instanceof CartALaCarteItem) {
                ids.add(((CartALaCarteItem) cartItem).getSelectedSalesItemId());
            }
        }
        return ids;
    }

    /**
     * @return The {@link NoloSite} for the active shopping cart.
     */
    @Override
    public NoloSite getCartSite() {
        Cart cart = getCart();
        if (cart != null) {
            NoloSiteResult siteResult = cart.getSiteResult();
            if (siteResult != null) {
                return siteResult.getSite();
            }
        }
        return null;
    }

    /**
     * @return The site ID of the {@link NoloSite} bound to the active shopping cart.
     */
    @Override
    public int getCartSiteId() {
        NoloSite cartSite = getCartSite();
        if (cartSite != null) {
            return cartSite.getId();
        }
        return -1;
    }

    /**
     * @return The number of {@link CartItem}s in the active shopping cart.
     */
    @Override
    public int getCartSize() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getItemCount();
        }
        return 0;
    }

    /**
     * @return The delivery address for the shopping cart. Returns {@code null} if there is no
     * active shopping cart or an address hasn't been set.
     */
    @Override
    public CustomerAddress getDeliveryLocation() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getDeliveryLocation();
        }
        return null;
    }

    /**
     * @return The {@link Customer} object for the guest user. Returns {@code null} if a customer
     * object hasn't been set.
     */
    @Override
    public Customer getGuestCustomer() {
        return guestCustomer;
    }

    /**
     * @return The order method for the shopping cart. Returns {@code -1} if there is no active
     * shopping cart.
     */
    @Override
    public int getOrderMode() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getOrderMode();
        }
        return -1;
    }

    @Override
    public CartItem getPendingCartItem() {
        return pendingCartItem;
    }

    @Override
    public NoloSiteResult getSiteResult() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getSiteResult();
        }
        return null;
    }

    /**
     * @return The special instructions for the shopping cart.
     */
    @Override
    public String getSpecialInstructions() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getSpecialInstructions();
        }
        return "";
    }

    /**
     * @return The subtotal amount that exceeds the Maximum Order Subtotal Amount. If no cart exists, the
     * value returned is zero.
     */
    @Override
    public Money getSubtotalAboveMax() {
        Cart cart = getCart();
        if (cart == null) {
            return new Money(0.0);
        }
        int cartSiteId = getCartSiteId();
        Money maxOrderSubtotalAmount = settingsButler.getMaxOrderSubtotalAmount(cartSiteId);

        // Subtotal minus the site maximum. For example, a subtotal of 60.00 with a maximum of
        // 50.00 gives 10.00.
        return cart.getSubtotal().minus(maxOrderSubtotalAmount);
    }

    /**
     * @return The amount by which the active shopping cart subtotal is below the
     * minimum subtotal amount. Returns zero if the cart is null.
     */
    @Override
    public Money getSubtotalBelowMin() {
        Cart cart = getCart();
        if (cart == null) {
            return new Money(0.0);
        }
        Money minOrderSubtotalAmount = settingsButler.getMinOrderSubtotalAmount(getCartSiteId(), isDelivery());
        // Minimum minus subtotal. For example, a minimum of 15.00 with a subtotal of 10.00 gives
        // 5.00. The minimum depends on whether the order is delivery.
        return minOrderSubtotalAmount.minus(cart.getSubtotal());
    }

    @Override
    public String getTableId() {
        Cart cart = getCart();
        if (cart != null) {
            return cart.getTableId();
        }
        return "";
    }

    /**
     * @return Whether the active shopping cart has expired. A cart is considered to have
     * expired if it was last updated more than 12 hours before the present time.
     */
    @Override
    public boolean hasCartExpired() {
        Cart cart = getCart();
        if (cart == null) {
            return false;
        }
        // The difference is in milliseconds. 43200000 ms = 12 × 60 × 60 × 1000, which is 12 hours,
        // and exactly 12 hours does not count as expired.
        long minutesSinceLastUpdate = System.currentTimeMillis() - cart.getLastUpdateMillis();
        return minutesSinceLastUpdate > 43200000L;
    }

    /**
     * @return Whether a guest {@link Customer} has been set.
     */
    @Override
    public boolean hasGuest() {
        return guestCustomer != null;
    }

    /**
     * @param requireItems Parameter for whether the cart needs to contain at least one item to
     *                     be considered valid.
     * @return Whether the current shopping cart is valid. A cart is considered to be valid
     * if it has a site object, a menu ID, a promise time, and this enclosing function's requireItems
     * parameter is set to false or the cart has at least one item in it.
     */
    @Override
    public boolean hasValidCart(boolean requireItems) {
        boolean isValid = true;
        Cart cart = getCart();
        // The site ID, menu ID and promise time must all be positive. The -1 defaults used
        // elsewhere therefore count as invalid.
        if (cart == null
                || cart.getSiteResult() == null
                || cart.getSiteResult().getSite() == null
                || cart.getSiteResult().getSite().getId() <= 0
                || cart.getMenuId() <= 0
                || cart.getPromiseTimeMillis() <= 0) {
            isValid = false;
        }
        // Items are only checked when requireItems is true.
        if (requireItems) {
            isValid = isValid && !cart.isCartEmpty();
        }
        return isValid;
    }

    @Override
    public boolean isContactlessDineIn() {
        Cart cart = getCart();
        boolean isTablePresent = false;
        if (cart != null) {
            String tableId = cart.getTableId();
            // A null or empty table ID means the order is not contactless dine-in.
            isTablePresent = tableId != null && !tableId.isEmpty();
        }
        return isTablePresent;
    }

    /**
     * @return Whether the current order method is a delivery order.
     */
    @Override
    public boolean isDelivery() {
        int mode = getOrderMode();
        // Order mode 2 is the only mode treated as delivery. With no cart, getOrderMode returns
        // -1, which gives false.
        return (mode == 2);
    }

    /**
     * @return Whether the active shopping cart subtotal is below the minimum subtotal amount.
     */
    @Override
    public boolean isSubtotalBelowMin() {

        Cart cart = getCart();
        if (cart == null) {
            return false;
        }
        int cartSiteId = getCartSiteId();
        Money minOrderSubtotalAmount = settingsButler.getMinOrderSubtotalAmount(cartSiteId, isDelivery());
        // Strictly below: a subtotal equal to the minimum passes.
        return cart.getSubtotal().compareTo(minOrderSubtotalAmount) < 0;
    }

    @Override
    public boolean isSubtotalOutOfLimit() {
        Cart cart = getCart();
        if (cart == null) {
            // With no cart, the subtotal is always reported as out of limit.
            return true;
        }
        Money cartSubtotal = cart.getSubtotal();
        Money maxOrderSubtotalAmount = settingsButler.getMaxOrderSubtotalAmount(getCartSiteId());

        // A subtotal of zero or less never counts as out of limit. When there is no maximum
        // setting, only the minimum is checked.
        return cartSubtotal.isGreaterThanZero()
                && (isSubtotalBelowMin()
                || (maxOrderSubtotalAmount != null && cartSubtotal.compareTo(maxOrderSubtotalAmount) > 0));
    }

    @Override
    public boolean isThirdPartyDeliveryOrder() {
        Cart cart = getCart();
        // The null checks come first, so isThirdPartyDeliveryEnabled is only reached when a site
        // exists.
        return cart != null
                && cart.getSite() != null
                && isDelivery()
                && cart.getSite().isThirdPartyDeliveryEnabled();
    }

    /**
     * Removes a {@link CartItem} from the active shopping cart, if it exists.
     *
     * @param cartItem The {@link CartItem} to be removed.
     */
    @Override
    public void removeItemFromCart(CartItem cartItem) {

        Cart cart = getCart();
        if (cart == null) {
            return;
        }

        // The item is found by indexOf, so it is matched by CartItem equality. If it is not found,
        // nothing changes and no event or analytics call is made.
        int index = cart.getItemList().indexOf(cartItem);
        if (index != -1) {
            cart.removeItem(index);
            setCart(cart);

            // Fire events and cleanup.
            eventBus.post(new CartItemRemovedEvent(cartItem));
            orderButler.clearUnplacedOrder();
            ecommerceAnalytics.removeItemFromCart(cartItem);
        }
    }

    /**
     * Removes one {@link CartItem} from the active shopping cart, and adds another in its place.
     *
     * @param fromCartItem The {@link CartItem} to be removed.
     * @param toCartItem   The {@link CartItem} to be added.
     */
    @Override
    public void replaceItemInCart(CartItem fromCartItem, CartItem toCartItem) {

        Cart cart = getCart();
        if (cart == null) {
            return;
        }

        // Attempt to find the item based on the cart item ID of the from item.
        UUID itemID = fromCartItem.getCartItemId();
        List<CartItem> items = cart.getItemList();
        // The item is matched by cart item ID rather than by equality, so an edited copy with the
        // same ID still finds its original.
        int item_index = -1;
        for (int c = 0; c < items.size(); c++) {
            CartItem item = items.get(c);
            if (item.getCartItemId().equals(itemID)) {
                item_index = c;
                break;
            }
        }

        // If the item still exists in the cart, replace it with the replacement cart item.
        if (item_index >= 0) {
            // The replacement is stored as passed, not cloned as in addItemToCart.
            cart.setItem(item_index, toCartItem);
            setCart(cart);
            orderButler.clearUnplacedOrder();

            ecommerceAnalytics.replaceItemOfCart(fromCartItem, toCartItem);
        }
    }

    @Override
    protected void saveStateToPersistence() {
        // Every setCart ends here, so a CartModifiedEvent is posted before each save.
        eventBus.post(new CartModifiedEvent());
        super.saveStateToPersistence();
    }

    /**
     * Sets the available times for scheduling order fulfillment.
     *
     * @param availableTimes The list of times for which the order can be fulfilled.
     */
    @Override
    public void setAvailableTimes(List<NoloOrderTimeGroup> availableTimes) {
        this.availableTimes = availableTimes;
    }

    /**
     * Sets the {@link Cart} object to be used as the active shopping cart
     * and saves the cart and state data to persistence.
     *
     * @param cart The {@link Cart} object to save.
     */
    @Override
    public void setCart(Cart cart) {
        state.cart = cart;
        // The state is updated before cartData and persistence, so observers and listeners see the
        // new cart through getCart.
        cartData.setValue(cart);
        saveStateToPersistence();
    }

    /**
     * Sets the promise time on the current cart.
     *
     * @param timeMillis The UTC milliseconds of the desired fulfillment time.
     */
    @Override
    public void setCartPromiseTime(long timeMillis) {
        Cart cart = getCart();
        if (cart != null) {
            cart.setPromiseTimeMillis(timeMillis);
            setCart(cart);
            // A new promise time drops the unplaced order. Delivery location and special
            // instructions do not.
            orderButler.clearUnplacedOrder();
        }
    }

    /**
     * Sets the delivery address on the shopping cart.
     *
     * @param address A {@link CustomerAddress} to use as the cart's destination address.
     */
    @Override
    public void setDeliveryLocation(CustomerAddress address) {
        Cart cart = getCart();
        if (cart != null) {
            cart.setDeliveryLocation(address);
            setCart(cart);
        }
    }

    /**
     * Sets the current guest {@link Customer} to a new customer object.
     *
     * @param customer The new guest {@link Customer}.
     */
    @Override
    public void setGuestCustomer(Customer customer) {
        this.guestCustomer = customer;
    }

    @Override
    public void setObserver(Observer cartObserver) {
        cartData.observeForever(cartObserver);
    }

    @Override
    public void setPendingCartItem(CartItem cartItem) {
        this.pendingCartItem = cartItem;
    }

    /**
     * Sets the special instructions on the shopping cart.
     *
     * @param instructions Special instructions to be used for the active shopping cart
     */
    @Override
    public void setSpecialInstructions(String instructions) {
        Cart cart = getCart();
        if (cart != null) {
            cart.setSpecialInstructions(instructions);
            setCart(cart);
        }
    }

    @Override
    public void setTableId(String tableId) {
        Cart cart = getCart();
        if (cart != null) {
            cart.setTableId(tableId);
        }
        setCart(cart);
    }

    @Override
    public boolean willAdditionExceedCartLimit(int additionalLines) {
        Cart cart = getCart();
        // With no cart, the answer is false. For example, 8 items plus 3 new lines with a limit of
        // 10 gives 11 > 10, which is true. Reaching the limit exactly is allowed.
        return cart != null && cart.getItemCount() + additionalLines > settingsButler.getMaxOrderLineCount(getCartSiteId());
    }
}
