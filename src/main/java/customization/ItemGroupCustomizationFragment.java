/*
 * Lets the customer pick an item for one component of the pending combo. onResume finds the
 * component from the pending cart item and the index argument, and navigates up if either lookup
 * fails. bind then rebuilds the page: a radio button for each item of each available item group, a
 * row for each modifier group of the selected group that leads to its modifier page, and a Done
 * button. Done leaves only when the component meets its requirements. Choices are written to the
 * component object taken from the pending item, not to a copy made here.
 */
package customization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.ModifierPathParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One component of the pending combo ("combo_component_index"): the items of its item groups to
 * choose from, then the modifier groups of the chosen item, each opening its modifier page.
 */
public class ItemGroupCustomizationFragment extends BasePageFragment {

    protected IMenuFormatter menuFormatter;

    /**
     * Looked up again on each onResume, so after a modifier page returns, this page shows the
     * component's current state.
     */
    private CartComboComponent component;

    @Override
    protected String getFragmentLabel() {
        return "Item Group Customization";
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
        CartItem pending = cartButler.getPendingCartItem();
        // Missing arguments or a missing key give -1, which fails the range check below.
        int index = getArguments() != null ? getArguments().getInt(ComboCustomizationFragment.COMPONENT_INDEX, -1) : -1;
        // Needs a combo as the pending item and an index from 0 up to, but not including, the
        // component count; with 3 components, index 3 gives null.
        component = pending instanceof CartComboItem && index >= 0 && index < ((CartComboItem) pending).getComponentCount()
                ? ((CartComboItem) pending).getComponents().get(index) : null;
        if (component == null) {
            navigateUp();
            return;
        }
        bind();
    }

    private void bind() {
        View view = getView();
        // With no view yet, or none any longer, there is nothing to fill.
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.customization_title)).setText(component.getName());
        LinearLayout choices = view.findViewById(R.id.customization_choices);
        // bind runs again after each item choice, so the old rows are removed before the list is
        // rebuilt.
        choices.removeAllViews();
        CartComboItemGroup selectedGroup = component.getSelectedItemGroup();
        for (CartComboItemGroup group : component.getCartItemGroups()) {
            if (!group.isAvailable()) {
                continue;
            }
            for (NoloSalesItem item : group.getItems()) {
                RadioButton option = new RadioButton(requireContext());
                option.setText(menuFormatter.getSalesItemDisplayName(item, true));
                // A match needs both the selected group and the same sales item id, so an item
                // with that id in another group stays unchecked.
                option.setChecked(group == selectedGroup && group.getSelectedItem() != null
                        && group.getSelectedItem().getSalesItemId() == item.getSalesItemId());
                option.setOnClickListener(v -> {
                    // Sets the group first and then the item within it. The rebuild afterwards
                    // makes the radio states follow the model, because these buttons are not in a
                    // RadioGroup and would not uncheck each other.
                    component.setSelectedItemGroupId(group.getItemGroupId());
                    group.setSelectedSalesItemId(item.getSalesItemId());
                    bind();
                });
                choices.addView(option);
            }
        }
        if (selectedGroup != null) {
            // Modifier rows follow the selected group as it was read at the start of this bind.
            for (CartModifierGroup modifierGroup : selectedGroup.getCartModifierGroupsForSelection()) {
                Button row = new Button(requireContext());
                String selections = menuFormatter.getCartModifierGroupCommaSeparatedSelections(modifierGroup, true, true);
                row.setText(selections == null || selections.isEmpty() ? modifierGroup.getDisplayName()
                        : modifierGroup.getDisplayName() + "\n" + selections);
                row.setAllCaps(false);
                List<Integer> path = new ArrayList<>();
                // The id path arrives as Longs and is passed on as ints.
                for (Long id : modifierGroup.getIdPath()) {
                    path.add(id.intValue());
                }
                row.setOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.MODIFIER_GROUP_SELECTED,
                        new ModifierPathParams(path, 1)));
                choices.addView(row);
            }
        }
        Button done = view.findViewById(R.id.customization_done);
        done.setText(stringsManager.get(R.string.continueButtonText));
        done.setOnClickListener(v -> {
            // The page closes only when the component meets its requirements; otherwise the
            // selection-required message shows and the page stays.
            if (component.meetsRequirements()) {
                navigateUp();
            } else {
                showNotification(Notification.buildFromStringResource(R.string.selectionRequiredError).build());
            }
        });
    }
}
