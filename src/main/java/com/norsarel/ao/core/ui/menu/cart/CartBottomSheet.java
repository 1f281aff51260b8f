package com.norsarel.ao.core.ui.menu.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.menu.error.ItemBuildException;
import app.navigation.NavigationTarget;
import app.navigation.params.EditCartItemParams;
import app.navigation.params.MenuItemParams;
import app.ui.binding.CartBottomSheetBinding;
import cartsheet.CartSheetListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IUpsellButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.menu.CheckoutBlockReason;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The cart, as a sheet over the menu: the items (edit or delete each), the order details (mode,
 * site or table, address, time, each with its way back to the order setup), the subtotal and the
 * Checkout button. The screen that shows it hands it a CartSheetListener before show; every way
 * out of the sheet goes through that listener.
 */
public class CartBottomSheet extends BottomSheetDialogFragment {

    protected ICartButler cartButler;
    protected IStringsManager stringsManager;
    protected MoneyFormatter moneyFormatter;
    protected CheckoutTasker checkoutTasker;
    protected IUpsellButler upsellButler;
    protected UpsellTasker upsellTasker;
    protected IMenuButler menuButler;
    protected ICreateCartElementsButler createCartElementsButler;
    protected CheckoutBlockingButler checkoutBlockingButler;

    private CartSheetListener listener;
    private CartBottomSheetBinding binding;

    public void setListener(CartSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CartBottomSheetBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(stringsManager.get(R.string.cart_title));
        binding.closeImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.closeImage.setOnClickListener(v -> listener.dismiss());
        // Setting the listener builds the item rows.
        binding.itemsWidget.setMenuClickListener(new CartBottomSheetItemsWidget.MenuOptionListener() {
            @Override
            public void onItemSelected(CartItem item) {
                // The item screen edits a copy and puts it back in the cart in place of this one.
                listener.navigateToItem(item.isCombo() ? NavigationTarget.EDIT_CART_COMBO_ITEM_PRESSED : NavigationTarget.EDIT_CART_ITEM_PRESSED,
                        new EditCartItemParams(item));
                listener.dismiss();
            }

            @Override
            public void onItemDeleted(CartItem item) {
                cartButler.removeItemFromCart(item);
                refresh();
            }
        });
        // Each details row leads back to its order-setup step.
        binding.detailsWidget.setDetailsListener(target -> {
            listener.navigate((NavigationTarget) target);
            listener.dismiss();
            return Unit.INSTANCE;
        });
        // The suggestions arrive after the sheet shows; they are offered while the cart still holds
        // what triggered them.
        upsellButler.setViewObserver(getViewLifecycleOwner(), ids -> bindUpsells());
        binding.checkoutButton.setTextRight(stringsManager.get(R.string.cart_checkout));
        binding.checkoutButton.setRightOnClickListener(v -> onCheckoutClicked());
        refresh();
    }

    /**
     * Rebinds the rows and the amounts from the cart. Tax, tip, fees and total are only known once
     * the order is priced at checkout, so the sheet shows the subtotal alone.
     */
    private void refresh() {
        binding.itemsWidget.rebuildItems();
        binding.detailsWidget.refresh();
        boolean empty = cartButler.getCartSize() <= 0;
        binding.subtotalText.setText(stringsManager.get(R.string.cart_subtotal) + " "
                + moneyFormatter.format(cartButler.getCart().getSubtotal()));
        binding.subtotalText.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.serviceFeeText.setVisibility(View.GONE);
        binding.taxText.setVisibility(View.GONE);
        binding.tipText.setVisibility(View.GONE);
        binding.totalText.setVisibility(View.GONE);
        binding.checkoutButton.setButtonRightState(empty ? ButtonBlock.BUTTON_STATE_1_DISABLE : ButtonBlock.BUTTON_STATE_0_ENABLE);
        Set<Integer> salesItemIds = new HashSet<>(cartButler.getCartSalesItemIds());
        if (!salesItemIds.isEmpty() && !salesItemIds.equals(upsellButler.getTriggeringSalesItemIds())) {
            upsellTasker.loadUpsells(cartButler.getCartSiteId(), cartButler.getCartMenuId(), salesItemIds);
        }
        bindUpsells();
    }

    private void bindUpsells() {
        if (binding != null) {
            binding.upsellWidget.setSuggestions(upsellButler.getSuggestedMenuItems(), item -> {
                addUpsellItem(item);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One tap adds a suggestion that needs no choices; one with required choices opens its page.
     */
    private void addUpsellItem(NoloMenuItem menuItem) {
        if (menuItem.isCombo() || menuButler.modificationsRequiredForMenuItem(menuItem)) {
            listener.navigateToItem(menuItem.isCombo() ? NavigationTarget.COMBO_ITEM_SELECTED : NavigationTarget.MENU_ITEM_SELECTED,
                    new MenuItemParams(-1, menuItem.getId()));
            listener.dismiss();
            return;
        }
        try {
            cartButler.addItemToCart(createCartElementsButler.createCartItem(menuItem.getId(), cartButler.getCartDesignId()), true);
            refresh();
        } catch (ItemBuildException e) {
            listener.notify(Notification.buildFromStringResource(R.string.menu_item_unavailable).build());
        }
    }

    /**
     * A cart that cannot be checked out (site, hours, payment, subtotal limits) stays here with the
     * reason, as quick order's checkout tells it. The button spins while delivery quotes load; the
     * tasker names the next screen.
     */
    private void onCheckoutClicked() {
        if (cartButler.getCartSize() <= 0) {
            return;
        }
        CheckoutBlockReason blocked = checkoutBlockingButler.isCheckoutBlocked();
        if (blocked != CheckoutBlockReason.NONE) {
            listener.notify(Notification.buildFromStringResource(blocked == CheckoutBlockReason.EMERGENCY_CLOSE
                    ? R.string.emergency_close : R.string.checkout_blocked).build());
            return;
        }
        binding.checkoutButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
        checkoutTasker.checkout(target -> {
            listener.navigate((NavigationTarget) target);
            listener.dismiss();
            return Unit.INSTANCE;
        }, notification -> {
            listener.notify((com.norsarel.ao.core.ui.base.popup.Notification) notification);
            return Unit.INSTANCE;
        }, () -> {
            if (binding != null) {
                binding.checkoutButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
