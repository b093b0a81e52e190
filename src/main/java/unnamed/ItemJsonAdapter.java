package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter of the server status (ResourceEntry2) the status response packet carries; the status
 * holds no fields, so it is one JSON object with none.
 */
public class ItemJsonAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonUtils.getJsonObject(json, "status");
        return new ResourceEntry2();
    }

    @Override
    public JsonElement serialize(Object status, Type type, JsonSerializationContext context) {
        return new JsonObject();
    }
}
