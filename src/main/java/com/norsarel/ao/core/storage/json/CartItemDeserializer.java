package com.norsarel.ao.core.storage.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartItem;

import java.lang.reflect.Type;

/**
 * Reads a stored CartItem back as the subclass it was written from: combo items are the ones
 * that carry combo components, every other item is an a-la-carte item.
 */
public class CartItemDeserializer implements JsonDeserializer<CartItem> {

    @Override
    public CartItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("A cart item must be a JSON object: " + json);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("components")) {
            return context.deserialize(object, CartComboItem.class);
        }
        return context.deserialize(object, CartALaCarteItem.class);
    }
}
