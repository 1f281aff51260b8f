/*
 * Builds or loads one cart item, lets the customer change it, and puts it into the cart. onCreate
 * sets cartItem once per page instance. onResume makes it the butler's pending item and redraws
 * the page from it, so changes made on the modifier pages show on return. Size and quantity
 * controls change cartItem in place and either redraw the page or only the price. addToCart checks
 * the item, adds it or swaps it for the edited one, clears the pending item, posts
 * CartModifiedEvent and leaves the page.
 */
package customization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.menu.error.ItemBuildException;
import app.navigation.NavigationTarget;
import app.navigation.params.ModifierPathParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.event.CartModifiedEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu item being put together: size, modifier groups (each opens its modifier page),
 * quantity, special instructions and recipient, then Add to cart. The item comes from
 * "menu_item_id" (MenuItemParams) or, when a cart item is edited, from "edit_item_from_cart"
 * (EditCartItemParams); while it is built it is the cart butler's pending item, which the
 * modifier and item-group pages change.
 */
public class MenuItemFragment extends BasePageFragment {

    protected IMenuButler menuButler;
    /**
     * Used in onCreate to build a new item from the menu item id; MenuItemFragment_MembersInjector
     * assigns this and the fields beside it.
     */
    protected ICreateCartElementsButler createCartElementsButler;
    protected IMenuFormatter menuFormatter;
    protected MoneyFormatter moneyFormatter;

    /** The item being built; kept with the page while it waits on the back stack. */
    protected CartItem cartItem;
    /** The cart item being edited, or null for a new one. */
    private CartItem editedItem;

    @Override
    protected String getFragmentLabel() {
        return "Menu Item";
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments are read as an empty bundle, so a page opened without arguments builds
        // the item for id -1.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String editJson = args.getString("edit_item_from_cart");
        try {
            if (editJson != null) {
                editedItem = CartItem.fromJson(editJson);
                // The page works on a clone, so editedItem keeps the cart's version. addToCart
                // counts its lines from it and hands it to replaceItemInCart as the line to swap
                // out.
                cartItem = editedItem != null ? editedItem.createClone() : null;
            } else {
                // With no "menu_item_id" argument, -1 goes to the butler, and the outcome is up to
                // the butler.
                cartItem = createCartElementsButler.createCartItem(args.getInt("menu_item_id", -1), cartButler.getCartDesignId());
            }
        } catch (ItemBuildException e) {
            // A failed build leaves no item, and onResume then shows menu_item_unavailable and
            // leaves the page.
            cartItem = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_menu_item, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on each resume, so a page whose item could not be built never reaches
        // bind.
        if (cartItem == null) {
            showNotification(Notification.buildFromStringResource(R.string.menu_item_unavailable).build());
            navigateUp();
            return;
        }
        // The sub pages work on the pending item; coming back from them shows their choices.
        cartButler.setPendingCartItem(cartItem);
        // getView() may be null here, and bind then does nothing.
        bind(getView());
    }

    private void bind(View view) {
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.menu_item_name)).setText(cartItem.getDisplayName());
        LinearLayout choices = view.findViewById(R.id.menu_item_choices);
        // bind runs on every resume and on every size change, so the old rows are removed first or
        // they would pile up.
        choices.removeAllViews();
        bindChoices(choices);
        bindQuantity(view);
        int siteId = cartButler.getCartSiteId();
        EditText instructions = view.findViewById(R.id.menu_item_instructions);
        instructions.setHint(stringsManager.get(R.string.specialInstructionsLabel));
        // A hidden field still exists, and the Add button still passes its text, usually empty, to
        // addToCart.
        instructions.setVisibility(settingsButler.getMobileItemLevelSpecialInstructionsEnabled(siteId) ? View.VISIBLE : View.GONE);
        if (cartItem.hasSpecialInstructions()) {
            instructions.setText(cartItem.getSpecialInstructions());
        }
        EditText recipient = view.findViewById(R.id.menu_item_recipient);
        recipient.setHint(stringsManager.get(R.string.recipientNameLabel));
        recipient.setVisibility(settingsButler.getMobileItemLevelRecipientsEnabled(siteId) ? View.VISIBLE : View.GONE);
        if (cartItem.hasRecipientName()) {
            recipient.setText(cartItem.getRecipientName());
        }
        Button add = view.findViewById(R.id.menu_item_add);
        // The label reads "update" when a cart item is being edited and "add" otherwise.
        add.setText(stringsManager.get(editedItem != null ? R.string.menu_item_update : R.string.menu_item_add));
        // The field texts are read when the button is tapped, not when the page is bound.
        add.setOnClickListener(v -> addToCart(instructions.getText().toString(), recipient.getText().toString()));
        updatePrice();
    }

    /**
     * Shows the item's price for its current quantity and choices; it runs after bind and after
     * each accepted quantity change.
     */
    protected void updatePrice() {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.menu_item_price)).setText(moneyFormatter.format(cartItem.getPrice(true)));
        }
    }

    /**
     * The size and the modifier groups of an item; the combo page shows its levels and
     * components instead.
     */
    protected void bindChoices(LinearLayout choices) {
        // This cast works only for an à la carte item; any other CartItem would throw
        // ClassCastException here.
        CartALaCarteItem item = (CartALaCarteItem) cartItem;
        List<NoloSalesItem> sizes = item.getSalesItemList();
        // A spinner appears only when the item has more than one size, and a single size shows no
        // size control.
        if (sizes.size() > 1) {
            List<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < sizes.size(); i++) {
                names.add(menuFormatter.getSalesItemDisplayName(sizes.get(i), true));
                // The spinner starts on the size whose sales item id matches the selected one, and
                // on the first size if none matches.
                if (sizes.get(i).getSalesItemId() == item.getSelectedSalesItemId()) {
                    selected = i;
                }
            }
            Spinner sizeSpinner = new Spinner(requireContext());
            sizeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            sizeSpinner.setSelection(selected);
            final int shown = selected;
            sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // A Spinner reports its first selection on its own, and bind builds a new
                    // spinner each time. Without this check, that first report would redraw the
                    // page again and again.
                    if (position != shown) {
                        // Another size has other modifier groups: the page is shown again.
                        item.setSelectedSalesItem(position);
                        // Redrawing builds a new spinner whose shown index is the newly chosen
                        // size.
                        bind(getView());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            choices.addView(sizeSpinner);
        }
        // Top-level groups are level 1, and the modifier page opens their nested groups at level
        // 2.
        addModifierGroupRows(choices, item.getCartModifierGroupsForSelection(), 1);
    }

    /**
     * One row per modifier group with its choices so far and what is still missing; a row opens
     * the group's modifier page.
     */
    protected void addModifierGroupRows(LinearLayout choices, List<CartModifierGroup> groups, int level) {
        for (CartModifierGroup group : groups) {
            String selections = menuFormatter.getCartModifierGroupCommaSeparatedSelections(group, true, true);
            String error = menuFormatter.getModifierInlineError(group);
            StringBuilder text = new StringBuilder(group.getDisplayName());
            // The choices so far and the missing-choice message each get their own line, and empty
            // ones are left out.
            if (selections != null && !selections.isEmpty()) {
                text.append('\n').append(selections);
            }
            if (error != null && !error.isEmpty()) {
                text.append('\n').append(error);
            }
            Button row = new Button(requireContext());
            row.setText(text);
            row.setAllCaps(false);
            // The group's id path is copied to ints for ModifierPathParams; the modifier page
            // finds the group in the pending item by this path.
            List<Integer> path = new ArrayList<>();
            for (Long id : group.getIdPath()) {
                path.add(id.intValue());
            }
            row.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.MODIFIER_GROUP_SELECTED,
                    new ModifierPathParams(path, level)));
            choices.addView(row);
        }
    }

    private void bindQuantity(View view) {
        View quantityRow = view.findViewById(R.id.menu_item_quantity_row);
        // With quantities turned off the row is hidden, and the item keeps the quantity it already
        // has.
        quantityRow.setVisibility(settingsButler.getMobileMenuItemQuantitiesEnabled() ? View.VISIBLE : View.GONE);
        TextView quantity = view.findViewById(R.id.menu_item_quantity);
        quantity.setText(String.valueOf(cartItem.getQuantity()));
        // The site's maximum is read once per bind and captured by both button listeners.
        int max = settingsButler.getMaxLineItemQuantity(cartButler.getCartSiteId());
        view.findViewById(R.id.menu_item_minus).setOnClickListener(v -> changeQuantity(quantity, -1, max));
        view.findViewById(R.id.menu_item_plus).setOnClickListener(v -> changeQuantity(quantity, 1, max));
    }

    private void changeQuantity(TextView quantityView, int change, int max) {
        // The new quantity is checked before it is stored. With max 3 and quantity 3, plus gives 4
        // and is ignored; at quantity 1, minus gives 0 and is ignored. With max 0, there is no
        // upper bound.
        int quantity = cartItem.getQuantity() + change;
        // A maximum below 1 means no limit.
        if (quantity < 1 || (max > 0 && quantity > max)) {
            return;
        }
        cartItem.setQuantity(quantity);
        quantityView.setText(String.valueOf(quantity));
        updatePrice();
    }

    private void addToCart(String instructions, String recipient) {
        // Required modifier choices must be met before the cart is touched.
        if (!cartItem.meetsRequirements()) {
            showNotification(Notification.buildFromStringResource(R.string.selectionRequiredError).build());
            return;
        }
        // Only the growth in cart lines counts toward the limit. An edited item with 2 lines at
        // quantity 1 that now has quantity 3 adds 2×3−2×1 = 4 lines. An edit that does not grow
        // skips the limit check.
        int addedLines = cartItem.getLineItemCount() * cartItem.getQuantity()
                - (editedItem != null ? editedItem.getLineItemCount() * editedItem.getQuantity() : 0);
        if (addedLines > 0 && cartButler.willAdditionExceedCartLimit(addedLines)) {
            showNotification(Notification.buildFromStringResource(R.string.cart_limit_reached).build());
            return;
        }
        // Instructions and recipient are trimmed and stored even when their fields are hidden.
        cartItem.setSpecialInstructions(instructions.trim());
        cartItem.setRecipientName(recipient.trim());
        if (editedItem != null) {
            cartButler.replaceItemInCart(editedItem, cartItem);
        } else {
            cartButler.addItemToCart(cartItem, true);
        }
        // The item now lives in the cart, so it stops being the pending item that the modifier
        // pages change.
        cartButler.clearPendingCartItem();
        // Posted after the cart changes, so listeners read the updated cart.
        eventBus.post(new CartModifiedEvent());
        // Back to the menu (or the cart) the item was opened from.
        navigateUp();
    }
}
