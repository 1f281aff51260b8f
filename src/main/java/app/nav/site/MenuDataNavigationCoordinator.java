package app.nav.site;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.checkout.CartMenuTasker;
import app.menu.error.ItemBuildException;
import app.navigation.NavigationTarget;
import app.navigation.params.MenuItemParams;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import validation.CartValidator;
import com.norsarel.ao.core.R;

/**
 * The last step of the order-setup chain. With site, order mode, menu and time chosen by the
 * steps above, it loads the menu data, sets up the cart for that order (keeping the items still
 * on the menu, or rebuilding a historical order, or adding a deep-linked item) and then sends the
 * listener to the menu, or to checkout when a past order is repeated as is.
 * <p>
 * The fields are written by OrderSetupInjector, from the injectDependencies of the most derived
 * step, which runs when the coordinator is built.
 */
public class MenuDataNavigationCoordinator implements NavigationRequest {

    ICartButler cartButler;
    /**
     * Checks the cart's items against a newly loaded menu.
     */
    CartValidator siteButler;
    ICreateCartElementsButler createCartElementsButler;
    /**
     * Loads the menu data.
     */
    CartMenuTasker dataStore;
    IMenuButler menuButler;
    IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler;
    IOrderSetupButler orderSetupButler;
    IStringsManager stringsManager;
    UpsellTasker upsellTasker;

    public MenuDataNavigationCoordinator() {
        injectDependencies();
    }

    /**
     * Each step that can be built on its own overrides this, so the injector of its own class
     * fills the fields of the whole chain.
     */
    public void injectDependencies() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void navigate(NavigationRequestListener navListener) {
        Intrinsics.checkNotNullParameter(navListener, "navListener");
        NoloSiteResult siteResult = getOrderSetupButler().getSiteResult();
        // Without a site there is no menu to load; the steps above notify where they fail.
        if (siteResult == null || siteResult.getSite() == null) {
            navListener.onCancel();
            return;
        }
        final int orderMode = getOrderSetupButler().getOrderMode();
        final int menuId = getOrderSetupButler().getMenuId();
        getDataStore().loadMenuData(siteResult.getSite(), menuId, getOrderSetupButler().getMenuTimeMillis(), orderMode,
                (menuLists, quickComboList, siteId, menuTimeMillis) -> {
                    setUpCart(siteResult, menuId, orderMode, navListener);
                    return Unit.INSTANCE;
                },
                notification -> {
                    navListener.onNotify((Notification) notification);
                    navListener.onCancel();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Runs once the menu is loaded: a historical order is rebuilt on a new cart; a cart for this
     * very order only takes the new time; any other cart's items are checked against the new menu
     * and the valid ones move to the new cart.
     */
    private void setUpCart(NoloSiteResult siteResult, int menuId, int orderMode, NavigationRequestListener navListener) {
        ICartButler cart = getCartButler();
        HistoricalOrder historicalOrder = getOrderSetupButler().getHistoricalOrder();
        if (historicalOrder != null) {
            rebuildHistoricalOrder(historicalOrder, siteResult, menuId, orderMode, navListener);
        } else if (cart.hasValidCart(true) && cart.getCartSiteId() == siteResult.getSite().getId()
                && cart.getCartMenuId() == menuId && cart.getOrderMode() == orderMode) {
            cart.setCartPromiseTime(getOrderSetupButler().getPromiseTimeMillis());
            applyOrderDetails();
            finish(navListener);
        } else if (cart.hasValidCart(true) && cart.getCartSize() > 0 && getMenuButler().getFullMenu() != null) {
            List<CartItem> items = new ArrayList<>(cart.getCartItems());
            getCartValidator().validateCart(items, orderMode, getMenuButler().getFullMenu(), result -> {
                startCart(siteResult, menuId, orderMode);
                for (Object item : result.getValidItems()) {
                    getCartButler().addItemToCart((CartItem) item, false);
                }
                String errorText = result.getErrorText();
                // The items that did not survive the change are named before the menu opens.
                if (errorText != null && !errorText.isEmpty()) {
                    navListener.onNotify(Notification.buildFromStringResource(R.string.order_setup_items_unavailable, errorText).build());
                }
                finish(navListener);
            });
        } else {
            startCart(siteResult, menuId, orderMode);
            finish(navListener);
        }
    }

    /**
     * Puts a new cart for the chosen order in place of the current one, with the address and
     * table of this setup.
     */
    private void startCart(NoloSiteResult siteResult, int menuId, int orderMode) {
        getCartButler().setCart(new Cart(siteResult, menuId, getOrderSetupButler().getPromiseTimeMillis(), orderMode));
        applyOrderDetails();
    }

    /**
     * Copies the delivery address (delivery only) and the table of a dine-in link onto the cart.
     */
    private void applyOrderDetails() {
        if (getOrderSetupButler().getOrderMode() == 2 && getOrderSetupAutoSelectionButler().getDeliveryAddress() != null) {
            getCartButler().setDeliveryLocation(getOrderSetupAutoSelectionButler().getDeliveryAddress());
        }
        String tableId = getOrderSetupButler().getTableId();
        if (tableId != null && !tableId.trim().isEmpty()) {
            getCartButler().setTableId(tableId);
        }
    }

    /**
     * The order's lines are built again from the new menu. Lines that cannot be built are named
     * in a notification. A repeat straight to checkout (source 6) stops there rather than place a
     * different order; an order with no line left stops in any case.
     */
    private void rebuildHistoricalOrder(HistoricalOrder order, NoloSiteResult siteResult, int menuId, int orderMode,
                                        NavigationRequestListener navListener) {
        startCart(siteResult, menuId, orderMode);
        List<String> missingItems = new ArrayList<>();
        int built = 0;
        for (NoloLineItem lineItem : order.getALaCarteLineItems()) {
            try {
                getCartButler().addItemToCart(getCreateCartElementsButler().createCartItemFromLineItem(lineItem, orderMode), false);
                built++;
            } catch (ItemBuildException e) {
                missingItems.add(lineItem.getName());
            }
        }
        for (NoloComboItem comboItem : order.getComboItems()) {
            try {
                getCartButler().addItemToCart(getCreateCartElementsButler().createCartItemFromLineItem(order, comboItem, orderMode, missingItems), false);
                built++;
            } catch (ItemBuildException e) {
                missingItems.add(comboItem.getName());
            }
        }
        String specialInstructions = order.getSpecialInstructions();
        if (specialInstructions != null) {
            getCartButler().setSpecialInstructions(specialInstructions);
        }
        if (!missingItems.isEmpty()) {
            navListener.onNotify(Notification.buildFromStringResource(R.string.order_setup_items_unavailable,
                    joinNames(missingItems)).build());
            if (built == 0 || getOrderSetupButler().getOrderSource() == 6) {
                navListener.onCancel();
                return;
            }
        } else if (built == 0) {
            navListener.onCancel();
            return;
        }
        finish(navListener);
    }

    /**
     * Loads the suggestions for what is in the cart and sends the listener on: a deep-linked item
     * is added (when the link asks for it and it needs no choices) or opened; a repeat goes to
     * checkout; everything else opens the menu.
     */
    private void finish(NavigationRequestListener navListener) {
        int itemId = getOrderSetupButler().getDeepLinkItemId();
        boolean openItem = getOrderSetupButler().getDeepLinkData() != null && itemId > 0 && !addDeepLinkItem(itemId);
        List<Integer> salesItemIds = getCartButler().getCartSalesItemIds();
        if (salesItemIds != null && !salesItemIds.isEmpty()) {
            getUpsellTasker().loadUpsells(getCartButler().getCartSiteId(), getCartButler().getCartMenuId(), new HashSet<>(salesItemIds));
        }
        if (getOrderSetupButler().getOrderSource() == 6) {
            navListener.onNavigate(NavigationTarget.CHECKOUT_BUTTON_PRESSED, null);
        } else if (openItem) {
            NoloMenuItem menuItem = getMenuButler().getMenuItem(itemId);
            navListener.onNavigate(menuItem != null && menuItem.isCombo() ? NavigationTarget.COMBO_ITEM_SELECTED
                    : NavigationTarget.MENU_ITEM_SELECTED, new MenuItemParams(0, itemId));
        } else {
            navListener.onNavigate(NavigationTarget.MENU_SELECTED, null);
        }
    }

    /**
     * Action 0 only opens the item; any other action adds it when it can be added as built.
     * Returns whether the item went into the cart.
     */
    private boolean addDeepLinkItem(int itemId) {
        if (getOrderSetupButler().getDeepLinkData().getAction() != 0) {
            try {
                CartItem item = getCreateCartElementsButler().createCartItem(itemId, getOrderSetupButler().getOrderMode());
                if (item.meetsRequirements() && !getCartButler().willAdditionExceedCartLimit(item.getQuantity())) {
                    getCartButler().addItemToCart(item, true);
                    return true;
                }
            } catch (ItemBuildException e) {
                // Not buildable as is: the item page shows what is missing.
            }
        }
        return false;
    }

    private static String joinNames(List<String> names) {
        StringBuilder text = new StringBuilder();
        for (String name : new java.util.LinkedHashSet<>(names)) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(System.lineSeparator());
            }
            text.append(name);
        }
        return text.toString();
    }

    /**
     * Each getter throws UninitializedPropertyAccessException when its field was never injected.
     */
    public final ICartButler getCartButler() {
        ICartButler value = cartButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    private ICreateCartElementsButler getCreateCartElementsButler() {
        ICreateCartElementsButler value = createCartElementsButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createCartElementsButler");
        return null;
    }

    private CartMenuTasker getDataStore() {
        CartMenuTasker value = dataStore;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataStore");
        return null;
    }

    public final IMenuButler getMenuButler() {
        IMenuButler value = menuButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuButler");
        return null;
    }

    public final IOrderSetupAutoSelectionButler getOrderSetupAutoSelectionButler() {
        IOrderSetupAutoSelectionButler value = orderSetupAutoSelectionButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupAutoSelectionButler");
        return null;
    }

    public final IOrderSetupButler getOrderSetupButler() {
        IOrderSetupButler value = orderSetupButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderSetupButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager value = stringsManager;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    private UpsellTasker getUpsellTasker() {
        UpsellTasker value = upsellTasker;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upsellTasker");
        return null;
    }

    /**
     * Not named getSiteButler: SiteNavigator declares for its own site butler.
     */
    private CartValidator getCartValidator() {
        CartValidator value = siteButler;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteButler");
        return null;
    }
}
