package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter of the server status (ResourceEntry2) the status response packet carries: the
 * description as a text component, the players and the version through their own adapters, and
 * the icon; a missing part stays null.
 */
public class ItemJsonAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = JsonUtils.getJsonObject(json, "status");
        ResourceEntry2 status = new ResourceEntry2();
        if (object.has("description")) {
            status.description = context.deserialize(object.get("description"), ElementChain.class);
        }
        if (object.has("players")) {
            status.players = context.deserialize(object.get("players"), ProfileBatch.class);
        }
        if (object.has("version")) {
            status.version = context.deserialize(object.get("version"), NamedOrdinal.class);
        }
        if (object.has("favicon")) {
            status.favicon = object.get("favicon").getAsString();
        }
        return status;
    }

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        ResourceEntry2 status = (ResourceEntry2) value;
        JsonObject object = new JsonObject();
        if (status.description != null) {
            object.add("description", context.serialize(status.description));
        }
        if (status.players != null) {
            object.add("players", context.serialize(status.players));
        }
        if (status.version != null) {
            object.add("version", context.serialize(status.version));
        }
        if (status.favicon != null) {
            object.addProperty("favicon", status.favicon);
        }
        return object;
    }
}
