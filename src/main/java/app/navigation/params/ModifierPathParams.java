/*
 * Stores the modifier id path as a JSON array, e.g. [12, 40], together with the modifier level as
 * an int.
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import java.util.List;

public class ModifierPathParams extends NavigationParams {
    public ModifierPathParams(List<Integer> modifierIds, int modifierLevel) {
        String jsonString = gson.toJson(modifierIds);
        bundle.putString("modifier_id_path", jsonString);
        bundle.putInt("modifier_level", modifierLevel);
    }
}
