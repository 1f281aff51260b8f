/*
 * Shows a list of menu names decoded from the "menu_list" JSON argument. Tapping a name stores
 * that menu's id in the order-setup butler and asks the time-selection navigator for the next
 * screen. A missing or empty list instead shows a notification and closes the screen. The progress
 * overlay goes up on the tap and comes down when the navigator either navigates or cancels.
 */
package ordersetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.nav.site.NavigationRequest;
import app.nav.site.TimeSelectionNavigator;
import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.menu.NoloMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu step when the store offers more than one menu for the order mode
 * (ORDER_FLOW_MULTIPLE_MENUS): the menus of MenuListParams, by name. The picked menu goes to the
 * order-setup butler and the setup goes on from the time step.
 */
public class MultipleMenuList extends BasePageFragment {

    protected IOrderSetupButler orderSetupButler;
    protected TimeSelectionNavigator timeSelectionNavigator;

    /**
     * Decoded menus, index-aligned with the list rows so a row position picks its menu directly.
     */
    private List<NoloMenu> menus;

    @Override
    protected String getFragmentLabel() {
        return "Multiple Menu List";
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
        return inflater.inflate(R.layout.frag_multiple_menu_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.multiple_menu_list_title)).setText(stringsManager.get(R.string.multiple_menu_list_title));
        // MenuListParams wrote the menus as JSON under "menu_list".
        String json = getArguments() != null ? getArguments().getString("menu_list") : null;
        // The parameterized type keeps each element a NoloMenu; a raw List type would leave Gson
        // producing maps and the getName() loop would fail with a ClassCastException.
        menus = json != null ? new Gson().fromJson(json, TypeToken.getParameterized(List.class, NoloMenu.class).getType()) : null;
        // Covers both a missing argument and a JSON "[]"; the return keeps the list from being
        // built after navigating up.
        if (menus == null || menus.isEmpty()) {
            showNotification(Notification.buildFromStringResource(R.string.noMenusAvailable).build());
            navigateUp();
            return;
        }
        // Names are added in the same order as menus, so adapter position n is menus.get(n).
        List<String> names = new ArrayList<>();
        for (NoloMenu menu : menus) {
            names.add(menu.getName());
        }
        ListView list = view.findViewById(R.id.multiple_menu_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, v, position, id) -> onMenuSelected(menus.get(position)));
    }

    private void onMenuSelected(NoloMenu menu) {
        // The menu id is stored before the navigation request starts, so it is already in the
        // butler when the navigator runs.
        orderSetupButler.setMenuId(menu.getMenuId());
        // Lowered again in onNavigate and onCancel; onNotify only shows the message.
        toggleProgressOverlay(true);
        timeSelectionNavigator.navigate(new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget target, NavigationParams params) {
                toggleProgressOverlay(false);
                navigateToTargetFromInitiator(target, params);
            }

            @Override
            public void onNotify(Notification notification) {
                showNotification(notification);
            }

            @Override
            public void onCancel() {
                toggleProgressOverlay(false);
            }
        });
    }
}
