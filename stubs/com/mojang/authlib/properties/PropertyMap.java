// Stand-in for the sign-in library's property map: a multimap of property name -> Property, with a
// Gson serializer. The serializer reads both common shapes, an object of name -> array of values
// ({"textures": ["..."]}) and an array of {"name", "value", "signature"} objects, and writes the
// array shape, which keeps signatures.
package com.mojang.authlib.properties;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class PropertyMap extends ForwardingMultimap<String, Property> {
    private final Multimap<String, Property> properties = LinkedHashMultimap.create();

    @Override
    protected Multimap<String, Property> delegate() {
        return this.properties;
    }

    public static class Serializer implements JsonSerializer<PropertyMap>, JsonDeserializer<PropertyMap> {
        @Override
        public PropertyMap deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            PropertyMap result = new PropertyMap();
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        for (JsonElement value : entry.getValue().getAsJsonArray()) {
                            result.put(entry.getKey(), new Property(entry.getKey(), value.getAsString()));
                        }
                    } else {
                        result.put(entry.getKey(), new Property(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } else if (json.isJsonArray()) {
                for (JsonElement element : json.getAsJsonArray()) {
                    if (!element.isJsonObject()) {
                        throw new JsonParseException("property is not an object: " + element);
                    }
                    JsonObject object = element.getAsJsonObject();
                    if (!object.has("name") || !object.has("value")) {
                        throw new JsonParseException("property needs a name and a value: " + object);
                    }
                    String name = object.get("name").getAsString();
                    String value = object.get("value").getAsString();
                    if (object.has("signature")) {
                        result.put(name, new Property(name, value, object.get("signature").getAsString()));
                    } else {
                        result.put(name, new Property(name, value));
                    }
                }
            } else if (!json.isJsonNull()) {
                throw new JsonParseException("a property map is an object or an array: " + json);
            }
            return result;
        }

        @Override
        public JsonElement serialize(PropertyMap src, Type type, JsonSerializationContext context) {
            JsonArray result = new JsonArray();
            for (Property property : src.values()) {
                JsonObject object = new JsonObject();
                object.addProperty("name", property.getName());
                object.addProperty("value", property.getValue());
                if (property.hasSignature()) {
                    object.addProperty("signature", property.getSignature());
                }
                result.add(object);
            }
            return result;
        }
    }
}
