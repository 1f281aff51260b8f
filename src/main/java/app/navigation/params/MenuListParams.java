/*
 * Serializes a list of menus to JSON with the inherited Gson and stores it under "menu_list".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.google.gson.reflect.TypeToken;

import com.norsarel.engage.api.nolo.model.menu.NoloMenu;

import java.lang.reflect.Type;
import java.util.List;

public class MenuListParams extends NavigationParams {
    public MenuListParams(List<NoloMenu> menuList) {
        // Passing the full List<NoloMenu> type, not just List, tells Gson the element type to
        // serialize with.
        Type type = TypeToken.getParameterized(List.class, NoloMenu.class).getType();
        String jsonString = gson.toJson(menuList, type);
        bundle.putString("menu_list", jsonString);
    }
}
