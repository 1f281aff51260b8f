package menu;

import com.norsarel.engage.api.nolo.model.menu.NoloSubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The main menu when the cart's menu has a secret menu (the sub menu named by the secret-menu
 * setting): that sub menu takes the place of all the others.
 */
public class SecretMainMenuFragment extends MainMenuFragment {

    @Override
    protected String getFragmentLabel() {
        return "Secret Main Menu";
    }

    @Override
    protected List<NoloSubMenu> getSubMenus() {
        List<NoloSubMenu> subMenus = new ArrayList<>();
        NoloSubMenu secretMenu = menuButler.getSecretMenu(cartButler.getCartMenuId(), cartButler.getOrderMode());
        if (secretMenu != null) {
            subMenus.add(secretMenu);
        }
        return subMenus;
    }
}
