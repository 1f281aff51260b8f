/*
 * Shows the sub menus of the cart's menu and order mode in a GridView, under a header with the
 * store name, the order mode name and the promise time. Each onResume rebuilds the list through
 * showMenu and subscribes to MenuReloadEvent, so a reload rebuilds it again; onPause disposes of
 * that subscription. getSubMenus is the hook a subclass overrides to choose the list. showMenu
 * maps names to rows by position, and a click passes the matching sub menu to onSubMenuSelected,
 * which navigates with its id.
 */
package menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import app.navigation.NavigationTarget;
import app.navigation.params.SubMenuParams;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.bus.event.MenuReloadEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.menu.MenuInfoDetailsView;
import com.norsarel.engage.api.nolo.model.menu.NoloSubMenu;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The menu of the cart's store, menu and order mode: its sub menus (categories) as tiles or a
 * list, under a header with the store, order mode and time. A sub menu opens its items. The
 * hidden and secret sub menus are not listed.
 */
public class MainMenuFragment extends BasePageFragment {

    /**
     * Set through MainMenuFragment_MembersInjector, together with timeFormatter.
     */
    protected IMenuButler menuButler;
    protected TimeFormatter timeFormatter;

    /**
     * Made in onResume and disposed of in onPause, so reload events only rebuild the page while it
     * is resumed.
     */
    private Disposable menuReloadDisposable;

    @Override
    protected String getFragmentLabel() {
        return "Main Menu";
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_main_menu, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MenuActivity) {
            ((MenuActivity) getActivity()).setCartButtonVisibility(View.VISIBLE);
        }
        // The menu is rebuilt on every resume, so reloads posted while the page was paused are
        // still reflected once it shows again.
        showMenu();
        // A reload for a changed promise time brings new sub menus.
        menuReloadDisposable = eventBus.listen(MenuReloadEvent.class).subscribe(event -> showMenu());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (menuReloadDisposable != null) {
            menuReloadDisposable.dispose();
        }
    }

    /**
     * The sub menus to list; the secret menu's page shows its own instead.
     */
    protected List<NoloSubMenu> getSubMenus() {
        int menuId = cartButler.getCartMenuId();
        int orderMode = cartButler.getOrderMode();
        // The butler's list is copied, so the removals below leave it unchanged. remove drops only
        // the first equal element, and when no secret or hidden menu exists it is handed null and
        // changes nothing unless the list holds a null.
        List<NoloSubMenu> subMenus = new ArrayList<>(menuButler.getSubMenus(menuId, orderMode));
        subMenus.remove(menuButler.getSecretMenu(menuId, orderMode));
        subMenus.remove(menuButler.getHiddenMenu(menuId, orderMode));
        return subMenus;
    }

    private void showMenu() {
        View view = getView();
        // getView is null before the view exists or after it is destroyed, for example when a
        // reload event arrives then; nothing is drawn in that case.
        if (view == null) {
            return;
        }
        bindHeader(view.findViewById(R.id.main_menu_info));
        List<NoloSubMenu> subMenus = getSubMenus();
        List<String> names = new ArrayList<>();
        for (NoloSubMenu subMenu : subMenus) {
            names.add(subMenu.getName());
        }
        GridView grid = view.findViewById(R.id.main_menu_grid);
        // A menu format of "tile" gives two columns; any other value, null included, gives a
        // single-column list.
        grid.setNumColumns("tile".equals(settingsButler.getMenuFormat()) ? 2 : 1);
        grid.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // names was built from subMenus in the same order, so a row's position indexes the
        // matching sub menu in this call's list.
        grid.setOnItemClickListener((parent, v, position, id) -> onSubMenuSelected(subMenus.get(position)));
        TextView empty = view.findViewById(R.id.main_menu_empty);
        empty.setText(stringsManager.get(R.string.noMenusAvailable));
        // The empty message shows only when the list has no sub menus; otherwise it takes no
        // space.
        empty.setVisibility(subMenus.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void onSubMenuSelected(NoloSubMenu subMenu) {
        navigateToTargetFromInitiator(NavigationTarget.SUB_MENU_SELECTED, new SubMenuParams(subMenu.getId()));
    }

    /**
     * Store, order mode and promise time of the cart; the pencil opens the cart, whose rows change
     * them.
     */
    private void bindHeader(MenuInfoDetailsView header) {
        NoloSite site = cartButler.getCartSite();
        header.getTvTitle().setText(site != null ? site.getName() : "");
        header.getTvBody().setText(orderModeName(cartButler.getOrderMode()));
        Calendar promiseTime = Calendar.getInstance();
        // The cart's promise time in milliseconds becomes a Calendar in the device's default time
        // zone before it is formatted.
        promiseTime.setTimeInMillis(cartButler.getCartPromiseTimeMillis());
        header.getTvDescription().setText(timeFormatter.getFormattedPromiseTimeWithDateIfApplicable(promiseTime));
        header.getIvEditPencil().setOnClickListener(v -> {
            if (getActivity() instanceof MenuActivity) {
                ((MenuActivity) getActivity()).showCart();
            }
        });
    }

    private String orderModeName(int orderMode) {
        // Order modes 2, 4 and 16 have their own names; any other value, for example 1 or 8, shows
        // the name of order mode 1.
        switch (orderMode) {
            case 2:
                return stringsManager.get(R.string.orderMode2Name);
            case 4:
                return stringsManager.get(R.string.orderMode4Name);
            case 16:
                return stringsManager.get(R.string.orderMode16Name);
            default:
                return stringsManager.get(R.string.orderMode1Name);
        }
    }
}
