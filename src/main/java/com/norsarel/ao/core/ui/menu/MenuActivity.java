/*
 * Hosts the menu screens and a cart bottom sheet, picking which menu fragment to show from the tag
 * in a navigation bundle. The tag maps to an injected fragment provider and a container tag, and
 * the whole bundle is passed on as that fragment's arguments. On each resume the activity
 * subscribes to cart changes to refresh the cart button, then may reload the menu. A reload hides
 * the fragment container behind a loading widget until the loader reports success or an error. The
 * cart sheet is built on demand, and its listener sends navigation, notification and dismiss
 * requests back into this activity.
 */
package com.norsarel.ao.core.ui.menu;

import animations.RotationAnimations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cartsheet.CartSheetListener;

import com.norsarel.ao.core.app.bus.event.CartModifiedEvent;
import com.norsarel.ao.core.app.bus.event.MenuReloadEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.loading.CustomLoadingWidget;
import com.norsarel.ao.core.ui.menu.cart.CartBottomSheet;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;

import images.ImageLoader;

import javax.inject.Provider;

import kotlin.Unit;

import navigation.FragmentRequests;
import app.nav.FragmentSpec;
import app.nav.NavigationMapper;
import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;

import app.navigation.base.NavigationParams;

import app.checkout.CartMenuTasker;

/**
 * Hosts the menu fragments and the cart view.
 */
public class MenuActivity extends BaseActivity {

    /**
     * Supplies the menu time that is checked on resume and the secret menu lookup that picks the
     * main menu fragment.
     */
    protected IMenuButler menuButler;

    protected ImageLoader imageLoader;
    /**
     * Performs the asynchronous cart menu reload and answers through either the success or the
     * error callback.
     */
    protected CartMenuTasker menuLoader;

    protected IOrderSetupButler orderSetupButler;

    protected NavigationMapper navigationContext;

    /**
     * The seven providers below are read only in navigateToFragment, each time a fragment of that
     * kind is requested.
     */
    Provider secretMainMenuFragmentProvider;

    Provider mainMenuFragmentProvider;

    Provider menuItemFragmentProvider;

    Provider comboCustomizationFragmentProvider;

    Provider modifierFragmentProvider;

    Provider subMenuFragmentProvider;

    Provider itemGroupCustomizationFragmentProvider;

    /**
     * Set only through setBackgroundImage and used by the rotation animations, so it stays null
     * until a caller sets it.
     */
    private ImageView backgroundImage;
    private MenuViewCartButtonWidget cartButton;

    /**
     * Reloads the menu when its time no longer matches the cart's promise time
     */
    private void reloadMenuIfNeeded() {
        // The reload check applies only when the mobile ordering type is 1; any other type returns
        // at once.
        if (settingsButler.getMobileOrderingType() != 1) {
            return;
        }
        long menuTimeMillis = menuButler.getMenuTimeMillis();
        // A menu time of zero or less counts as unset and never triggers a reload; otherwise any
        // mismatch reloads, e.g. menu time 1000 against promise time 2000.
        if (menuTimeMillis > 0 && menuTimeMillis != cartButler.getCartPromiseTimeMillis()) {
            // The container stays hidden until onMenuReloaded runs or the error notification is
            // dismissed.
            setLoadingVisible(true);
            menuLoader.loadCartMenu(this::onMenuReloaded, this::showMenuLoadError);
        }
    }

    /**
     * The loaded data is ignored here; the posted event lets listeners refresh, and Unit is
     * returned because the loader takes function-typed callbacks.
     */
    private Unit onMenuReloaded(NoloMenuLists o, NoloQuickComboList o2, Integer i, Long integer) {
        eventBus.post(new MenuReloadEvent());
        setLoadingVisible(false);
        return Unit.INSTANCE;
    }

    private Unit showMenuLoadError(Notification notification) {
        // The given notification is not shown; a fixed reload-error message is shown instead, and
        // the loading widget is hidden only when the user dismisses it.
        showNotification(Notification.buildFromStringResource(R.string.menu_reload_error).setActionOnDismiss(this::hideLoading).build());
        return Unit.INSTANCE;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_menu;
    }

    @Override
    protected FragmentSpec getDefaultFirstFragment() {
        return new FragmentSpec(5, "MainMenuFragment");
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void navigateToFragment(Bundle fragmentData) {
        int fragmentContainerId = getFragmentContainer();
        // Stays null for any unrecognised tag, so the final check then skips navigation entirely.
        FragmentRequests.FragmentRequestBuilder frb = null;
        String str = FragmentSpec.getFragmentTag(fragmentData);
        switch (str) {
            case "MenuItemFragment": {
                int menuItemIdToAdd = fragmentData.getInt("menu_item_id", -1);
                Fragment menuItemFragment = (Fragment) menuItemFragmentProvider.get();
                String tag = "MenuItemFragment";
                // Only positive ids get a suffix, e.g. id 42 gives "MenuItemFragment_42", so
                // different items get different tags while the default -1 keeps the plain tag.
                if (menuItemIdToAdd > 0) {
                    tag = tag + "_" + menuItemIdToAdd;
                }
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId, tag, menuItemFragment);
                RotationAnimations.apply(settingsButler, frb, backgroundImage);
                break;
            }
            case "ComboCustomizationFragment": {
                int comboItemIdToAdd = fragmentData.getInt("menu_item_id", -1);
                String tag = "ComboCustomizationFragment";
                if (comboItemIdToAdd > 0) {
                    tag = tag + "_" + comboItemIdToAdd;
                }
                Fragment fragment = (Fragment) comboCustomizationFragmentProvider.get();
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId, tag, fragment);
                RotationAnimations.apply(settingsButler, frb, backgroundImage);
                break;
            }
            // Both tags share the container tag "MainMenuFragment"; the secret variant is used
            // whenever a secret menu exists for the cart's menu id and order mode.
            case "MainMenuFromReviewFragment":
            case "MainMenuFragment": {
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId, "MainMenuFragment",
                        (menuButler.getSecretMenu(cartButler.getCartMenuId(), cartButler.getOrderMode()) == null) ?
                                (Fragment) mainMenuFragmentProvider.get() :
                                (Fragment) secretMainMenuFragmentProvider.get());
                break;
            }
            case "ItemGroupCustomizationFragment": {
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId,
                        "ItemGroupCustomizationFragment",
                        (Fragment) itemGroupCustomizationFragmentProvider.get());
                break;
            }
            case "OrderModifierFragment": {
                // Each modifier level gets its own tag, e.g. level 2 gives "ModifierFragment2"; a
                // missing level defaults to 0.
                int level = fragmentData.getInt("modifier_level", 0);
                String tag = "ModifierFragment" + level;
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId, tag, (Fragment) modifierFragmentProvider.get());
                break;
            }
            case "SubMenuFragment": {
                Fragment fragment = (Fragment) subMenuFragmentProvider.get();
                frb = new FragmentRequests.FragmentRequestBuilder(
                        fragmentContainerId,
                        "SubMenuFragment",
                        fragment);
                RotationAnimations.apply(settingsButler, frb, backgroundImage);

                break;
            }
            case "OrderEditComboItemFragment":
            case "OrderEditALaCarteItemFragment": {
                String cartItemRaw = fragmentData.getString("edit_item_from_cart");
                CartItem cartItem = CartItem.fromJson(cartItemRaw);
                Fragment fragment;
                // Both edit cases use the "MenuItemFragment" prefix with no underscore, e.g. cart
                // item id 7 gives "MenuItemFragment7", and an unparsable item gives
                // "MenuItemFragment0".
                String tag = "MenuItemFragment" + (cartItem != null ? cartItem.getCartItemId().toString() : "0");
                if (str.equals("OrderEditComboItemFragment")) {
                    fragment = (Fragment) comboCustomizationFragmentProvider.get();
                } else {
                    fragment = (Fragment) menuItemFragmentProvider.get();
                }
                frb = new FragmentRequests.FragmentRequestBuilder(fragmentContainerId, tag,
                        fragment);
                break;
            }
        }
        if (frb != null) {
            // The full incoming bundle becomes the fragment's arguments, so fragments read the
            // same keys, such as menu_item_id, that chose them.
            navigationManager.navigateToFragmentInternal(frb.setArguments(fragmentData).build());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cart button is assigned only here, so onResume and setCartButtonVisibility rely on
        // onCreate having run first.
        cartButton = findViewById(R.id.view_cart_button);
        cartButton.setOnClickListener(this::onCartButtonClicked);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // A relaunch carrying extras is routed like a fresh navigation request; once it has been
        // handled, the fragment_target key is dropped from the intent.
        if (extras != null) {
            navigateToFragment(extras);
            intent.removeExtra("fragment_target");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later cart changes refresh with true, while the direct call below refreshes with false
        // to show the current state when the screen resumes.
        eventDisposables.add(eventBus.listen(CartModifiedEvent.class).subscribe((cartModifiedEvent ->
                cartButton.refresh(true))));
        cartButton.refresh(false);
        // Runs after the button refresh, so a reload starts only once the screen shows the current
        // cart.
        reloadMenuIfNeeded();
    }

    private Unit onCartButtonClicked() {
        showCart();
        return Unit.INSTANCE;
    }

    private Unit navigateToItemTarget(NavigationTarget target, NavigationParams params) {
        // Targets chosen from the cart sheet are mapped to concrete navigation requests by the
        // injected mapper before dispatch.
        navigationManager.navigateToTarget(this, navigationContext.map(target, params));
        return Unit.INSTANCE;
    }

    private Unit navigateToTarget(NavigationTarget target) {
        navigationManager.navigateToTarget(this, navigationContext.map(target));
        return Unit.INSTANCE;
    }

    private Unit showCartNotification(Notification notification) {
        showNotification(notification);
        return Unit.INSTANCE;
    }

    private static Unit dismissCartSheet(CartBottomSheet cartSheet) {
        cartSheet.dismiss();
        return Unit.INSTANCE;
    }

    private void showCartSheet(CartBottomSheet cartSheet) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup keeps a second tap from stacking another sheet; the new sheet is dropped
        // unless none is already attached.
        if (fragmentManager.findFragmentByTag("CartBottomSheetFragment") == null) {
            // The dismiss lambda captures this sheet instance, so the listener always closes the
            // sheet it was attached to.
            cartSheet.setListener(new CartSheetListener(
                    this::navigateToItemTarget,
                    this::navigateToTarget,
                    this::showCartNotification,
                    () -> dismissCartSheet(cartSheet)));
            cartSheet.show(fragmentManager, "CartBottomSheetFragment");
        }
    }

    public void setBackgroundImage(ImageView backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Shows or hides the loading widget while a new menu loads
     *
     * @param isVisible true for loading widget visible and fragment container invisible, false for opposite
     */
    private void setLoadingVisible(boolean isVisible) {
        FrameLayout fragmentContainer = ((FrameLayout) findViewById(R.id.fragment_container));
        CustomLoadingWidget loading = findViewById(R.id.loading_widget);
        // Exactly one of the two views is visible: passing true hides the container and shows the
        // widget, passing false does the reverse.
        fragmentContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setCartButtonVisibility(int visibility) {
        cartButton.setVisibility(visibility);
    }

    public void showCart() {
        // Show cart view
        showCartSheet(new CartBottomSheet());
    }

    /**
     * Hides the loading widget after a failed menu reload
     */
    private void hideLoading() {
        setLoadingVisible(false);
    }
}
