/*
 * Lists the items of one sub menu in a MenuAdapter inside a RecyclerView; the sub menu's id is
 * read from the "sub_menu_id" argument in onViewCreated. The adapter's three click listeners send
 * an item tap to openItem, an add tap to quickAdd and a remove tap to removeOne. Every change to
 * the cart goes through the inherited cartButler, then posts a CartModifiedEvent and redraws the
 * adapter's rows.
 */
package menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.error.ItemBuildException;
import app.navigation.NavigationTarget;
import app.navigation.params.MenuItemParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.event.CartModifiedEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSubMenu;

import java.util.List;

/**
 * The items of one sub menu ("sub_menu_id", SubMenuParams) in a MenuAdapter. An item opens its
 * customisation (a combo its combo page); the add button puts an item that needs no choices
 * straight into the cart and the remove button takes one out again.
 */
public class SubMenuFragment extends BasePageFragment {

    protected IMenuButler menuButler;
    protected ICreateCartElementsButler createCartElementsButler;

    /**
     * -1 when the fragment has no arguments or lacks the key; that value is still passed to
     * menuButler.
     */
    private int subMenuId;
    private MenuAdapter adapter;

    @Override
    protected String getFragmentLabel() {
        return "Sub Menu";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_sub_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subMenuId = getArguments() != null ? getArguments().getInt("sub_menu_id", -1) : -1;
        NoloSubMenu subMenu = menuButler.getSubMenu(subMenuId);
        ((TextView) view.findViewById(R.id.sub_menu_title)).setText(subMenu != null ? subMenu.getName() : "");
        List<NoloMenuItem> items = menuButler.getMenuItems(subMenuId, cartButler.getOrderMode());
        adapter = new MenuAdapter(items);
        // Each listener looks its item up by position when the click happens, so it reads the
        // adapter's current list.
        adapter.setItemClickListener((v, position, imageView) -> openItem(adapter.getMenuItem(position)));
        adapter.setAddClickListener((v, position, imageView) -> quickAdd(adapter.getMenuItem(position)));
        adapter.setRemoveClickListener((v, position, imageView) -> removeOne(adapter.getMenuItem(position)));
        RecyclerView list = view.findViewById(R.id.sub_menu_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    private void openItem(NoloMenuItem menuItem) {
        // An unavailable item shows a notice and opens nothing.
        if (!menuButler.isMenuItemAvailable(menuItem.getId())) {
            showNotification(Notification.buildFromStringResource(R.string.menu_item_unavailable).build());
            return;
        }
        // Combos and plain items open different targets; both receive the sub menu id and the item
        // id.
        navigateToTargetFromInitiator(menuItem.isCombo() ? NavigationTarget.COMBO_ITEM_SELECTED : NavigationTarget.MENU_ITEM_SELECTED,
                new MenuItemParams(subMenuId, menuItem.getId()));
    }

    /**
     * An item with required choices opens its page instead.
     */
    private void quickAdd(NoloMenuItem menuItem) {
        // Combos and items needing modifications go to openItem instead, which also checks that
        // the item is available.
        if (menuItem.isCombo() || menuButler.modificationsRequiredForMenuItem(menuItem)) {
            openItem(menuItem);
            return;
        }
        // The cart limit is checked against this item's line item count before anything is built,
        // so a full cart is left unchanged.
        if (cartButler.willAdditionExceedCartLimit(menuButler.getLineItemCount(menuItem))) {
            showNotification(Notification.buildFromStringResource(R.string.cart_limit_reached).build());
            return;
        }
        try {
            // createCartItem may throw ItemBuildException; nothing is added to the cart then, and
            // the unavailable notice shows instead.
            CartItem cartItem = createCartElementsButler.createCartItem(menuItem.getId(), cartButler.getCartDesignId());
            cartButler.addItemToCart(cartItem, true);
            eventBus.post(new CartModifiedEvent());
            // Every row is redrawn after the cart changes.
            adapter.notifyDataSetChanged();
        } catch (ItemBuildException e) {
            showNotification(Notification.buildFromStringResource(R.string.menu_item_unavailable).build());
        }
    }

    /**
     * Takes out the last cart item made from this menu item.
     */
    private void removeOne(NoloMenuItem menuItem) {
        List<CartItem> cartItems = cartButler.getCartItems();
        // The cart is walked from the end, so the last matching item goes: for a cart [A, B, A]
        // and menu item A, index 2 is removed. Cart items without a menu item are skipped. If
        // nothing matches, nothing is removed and no event is posted.
        for (int i = cartItems.size() - 1; i >= 0; i--) {
            CartItem cartItem = cartItems.get(i);
            if (cartItem.getMenuItem() != null && cartItem.getMenuItem().getId() == menuItem.getId()) {
                cartButler.removeItemFromCart(cartItem);
                eventBus.post(new CartModifiedEvent());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
