package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads and writes the layout settings as one JSON object keyed by field name. A key that is
 * missing keeps the value a new instance starts with.
 */
public class ConfigJsonAdapter implements JsonSerializer<LayoutParams>, JsonDeserializer<LayoutParams> {
    public static Gson plain = new Gson();

    public JsonElement serialize(LayoutParams params, Type type, JsonSerializationContext context) {
        return plain.toJsonTree(params);
    }

    public LayoutParams deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return plain.fromJson(json, LayoutParams.class);
    }
}
