/*
 * Serializes a DynamicUrl to JSON with the inherited Gson, passing DynamicUrl as the explicit
 * type, and stores the string under "link_dynamic_queries".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import com.google.gson.reflect.TypeToken;

import com.norsarel.ao.core.model.link.DynamicUrl;

import java.lang.reflect.Type;

public class DynamicLinkParams extends NavigationParams {

    public DynamicLinkParams(DynamicUrl url) {
        Type type = TypeToken.get(DynamicUrl.class).getType();
        String jsonString = gson.toJson(url, type);
        bundle.putString("link_dynamic_queries", jsonString);
    }
}
