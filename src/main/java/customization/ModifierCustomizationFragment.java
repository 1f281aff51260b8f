/*
 * Each resume, the page reads the level and the JSON id path, finds the group in the butler's
 * pending cart item, and leaves the page when it is not found. Taps change modifier quantities on
 * that group, which belongs to the pending item, and then redraw the page. So MenuItemFragment and
 * the pages above see the choices when they resume. Rows under chosen options open this page again
 * for nested groups one level deeper, and Done leaves only when the group has no inline error.
 */
package customization;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.ModifierPathParams;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one modifier group of the pending cart item, found by its id path
 * ("modifier_id_path", ModifierPathParams: group and modifier ids from the item down, after the
 * component and item group ids of a combo). One option for a radio-button group, several (each up
 * to its per-option maximum) otherwise; a chosen option with groups of its own lists them, each
 * opening the next level.
 */
public class ModifierCustomizationFragment extends BasePageFragment {

    protected IMenuFormatter menuFormatter;

    /**
     * Looked up again on every resume, so returning from a nested page picks up the pending item's
     * current state.
     */
    private CartModifierGroup group;
    /**
     * Comes from "modifier_level", 1 if absent; nested group rows open at this level plus one.
     */
    private int level;

    @Override
    protected String getFragmentLabel() {
        return "Modifier Customization";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_customization, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        level = args.getInt("modifier_level", 1);
        String json = args.getString("modifier_id_path");
        // The path arrives as a JSON array of ids and is decoded as List<Long>.
        List<Long> path = json != null ? new Gson().fromJson(json, new TypeToken<List<Long>>() { }.getType()) : null;
        // A missing or empty path gives no group, and the page then closes.
        group = path != null && !path.isEmpty() ? findGroup(cartButler.getPendingCartItem(), path) : null;
        if (group == null) {
            navigateUp();
            return;
        }
        bind();
    }

    /**
     * The group at the end of the path: a top-level group of the item (or of a combo's item
     * group), or a group under the modifier its path leads to.
     */
    static CartModifierGroup findGroup(CartItem item, List<Long> path) {
        // There is nothing to search when no item is pending.
        if (item == null) {
            return null;
        }
        // The last id names the group, and the ids before it lead to where the group hangs.
        int groupId = path.get(path.size() - 1).intValue();
        // For a combo, the first two ids pick the component and the item group, and the modifier
        // path starts after them.
        int first = item.isCombo() ? 2 : 0;
        // Combo path [c, g, 7]: 3−2 = 1, so group 7 of item group [c, g]. À la carte path [7]:
        // top-level group 7. Path [7, 12, 30]: group 30 of the modifier found at [7, 12].
        if (path.size() - first == 1) {
            if (item instanceof CartComboItem) {
                CartComboItemGroup itemGroup = ((CartComboItem) item).getCartItemGroup(path.subList(0, 2));
                return itemGroup != null ? itemGroup.getCartModifierGroup(groupId) : null;
            }
            return item instanceof CartALaCarteItem ? ((CartALaCarteItem) item).getCartModifierGroup(groupId) : null;
        }
        // A combo path of two or fewer ids leads to no modifier and so to no group.
        CartModifier parent = path.size() - first > 1 ? item.getCartModifier(path.subList(0, path.size() - 1)) : null;
        return parent != null ? parent.getCartModifierGroup(groupId) : null;
    }

    private void bind() {
        View view = getView();
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.customization_title)).setText(group.getDisplayName());
        ((TextView) view.findViewById(R.id.customization_subtitle)).setText(menuFormatter.getModifierGroupSelectionCount(group));
        LinearLayout choices = view.findViewById(R.id.customization_choices);
        choices.removeAllViews();
        for (CartModifier modifier : group.getCartModifierList()) {
            // Unavailable options are not listed, though a radio-button tap still sets their
            // quantity to 0.
            if (!modifier.isAvailable()) {
                continue;
            }
            CheckBox option = new CheckBox(requireContext());
            SpannableStringBuilder text = new SpannableStringBuilder(modifier.getDisplayName());
            // The count is shown only above 1; an option chosen once shows just its checked box.
            if (modifier.getQuantity() > 1) {
                text.append(" x").append(String.valueOf(modifier.getQuantity()));
            }
            SpannableStringBuilder price = menuFormatter.getCartModifierPriceListingWithFreeCount(group, modifier);
            if (price != null && price.length() > 0) {
                text.append("  ").append(price);
            }
            option.setText(text);
            option.setChecked(modifier.getQuantity() > 0);
            option.setOnClickListener(v -> onOptionPressed(modifier));
            choices.addView(option);
            // Nested groups are listed only under chosen options, so their rows disappear when the
            // option is taken off.
            if (modifier.getQuantity() > 0) {
                addNestedGroupRows(choices, modifier);
            }
        }
        Button done = view.findViewById(R.id.customization_done);
        done.setText(stringsManager.get(R.string.continueButtonText));
        done.setOnClickListener(v -> {
            // Done closes the page only when the group has no inline error; otherwise the error is
            // shown and the page stays.
            String error = menuFormatter.getModifierInlineError(group);
            if (error == null || error.isEmpty()) {
                navigateUp();
            } else {
                showNotification(Notification.buildFromMessage(error).build());
            }
        });
    }

    private void onOptionPressed(CartModifier modifier) {
        int quantity = modifier.getQuantity();
        // For a radio-button group the pressed option gets 1 and all others 0, so pressing the
        // chosen one keeps it.
        if (group.getModifierSelectionType() == CartModifierGroup.ModifierSelectionType.RADIO_BUTTON) {
            for (CartModifier other : group.getCartModifierList()) {
                group.setModifierQuantity(other.getId(), other == modifier ? 1 : 0);
            }
        } else if (quantity > 0 && (group.getModifierSelectionType() != CartModifierGroup.ModifierSelectionType.QUANTITY
                || group.hasReachedMaximumSelections() || (group.getPerOptionMaximum() > 0 && quantity >= group.getPerOptionMaximum()))) {
            // A chosen option is taken off, unless a quantity group can add one more of it.
            group.setModifierQuantity(modifier.getId(), 0);
        } else if (group.hasReachedMaximumSelections() || group.hasReachedDistinctMaximumSelections() && quantity == 0) {
            showNotification(Notification.buildFromStringResource(R.string.maximumSelectionsError,
                    String.valueOf(group.getActualModifierGroupMaximum())).build());
        } else {
            // Example: a quantity group with per-option maximum 2 and this option at 1, with no
            // maximum reached: it goes to 2. A third press takes it off.
            group.adjustModifierQuantity(modifier.getId(), 1);
        }
        // Every tap redraws the page, so counts, prices, checks and nested rows follow the new
        // quantities.
        bind();
    }

    private void addNestedGroupRows(LinearLayout choices, CartModifier modifier) {
        for (CartModifierGroup nested : modifier.getCartModifierGroupList()) {
            Button row = new Button(requireContext());
            String selections = menuFormatter.getCartModifierGroupCommaSeparatedSelections(nested, true, true);
            row.setText(selections == null || selections.isEmpty() ? nested.getDisplayName() : nested.getDisplayName() + "\n" + selections);
            row.setAllCaps(false);
            List<Integer> path = new ArrayList<>();
            for (Long id : nested.getIdPath()) {
                path.add(id.intValue());
            }
            row.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.MODIFIER_GROUP_SELECTED,
                    new ModifierPathParams(path, level + 1)));
            choices.addView(row);
        }
    }
}
