package customization;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloComboLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * A combo being put together: its level (size) and one row per component with the item chosen
 * for it; a row opens the component's item-group page ("combo_component_index"). Quantity,
 * instructions and Add to cart are those of the item page.
 */
public class ComboCustomizationFragment extends MenuItemFragment {

    /** The argument that tells the item-group page which component of the pending combo it shows. */
    static final String COMPONENT_INDEX = "combo_component_index";

    @Override
    protected String getFragmentLabel() {
        return "Combo Customization";
    }

    @Override
    protected void bindChoices(LinearLayout choices) {
        CartComboItem combo = (CartComboItem) cartItem;
        List<NoloComboLevel> levels = new ArrayList<>(combo.getAvailableLevels());
        if (levels.size() > 1) {
            List<String> names = new ArrayList<>();
            int selected = 0;
            for (int i = 0; i < levels.size(); i++) {
                names.add(levels.get(i).getName());
                if (combo.getSelectedLevel() != null && levels.get(i).getComboLevelId() == combo.getSelectedLevel()) {
                    selected = i;
                }
            }
            Spinner levelSpinner = new Spinner(requireContext());
            levelSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            levelSpinner.setSelection(selected);
            levelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // The spinner reports its first selection on layout too: only a change of level
                    // resets the components to that level's items.
                    if (combo.getSelectedLevel() == null || levels.get(position).getComboLevelId() != combo.getSelectedLevel()) {
                        combo.setSelectedLevel(levels.get(position).getComboLevelId());
                        updatePrice();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            choices.addView(levelSpinner);
        }
        List<CartComboComponent> components = combo.getComponents();
        for (int i = 0; i < components.size(); i++) {
            CartComboComponent component = components.get(i);
            StringBuilder text = new StringBuilder(component.getName());
            CartComboItemGroup group = component.getSelectedItemGroup();
            if (group != null && group.getSelectedItem() != null) {
                text.append('\n').append(menuFormatter.getSalesItemDisplayName(group.getSelectedItem(), true));
            }
            String error = menuFormatter.getComponentInlineError(component);
            if (error != null && !error.isEmpty()) {
                text.append('\n').append(error);
            }
            Button row = new Button(requireContext());
            row.setText(text);
            row.setAllCaps(false);
            final int index = i;
            row.setOnClickListener(v -> {
                NavigationParams params = new NavigationParams();
                params.getBundle().putInt(COMPONENT_INDEX, index);
                navigateToTargetFromInitiator(NavigationTarget.COMBO_ITEM_GROUP_SELECTED, params);
            });
            choices.addView(row);
        }
    }
}
