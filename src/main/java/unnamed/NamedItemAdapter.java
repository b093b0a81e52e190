package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/** Reads one variant of a block-state file: its model, its turns and its weight. */
public class NamedItemAdapter implements JsonDeserializer<ModelVariant> {
    @Override
    public ModelVariant deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        ModelVariant variant = new ModelVariant();
        variant.model = JsonUtils.getString(object, "model");
        variant.x = object.has("x") ? object.get("x").getAsInt() : 0;
        variant.y = object.has("y") ? object.get("y").getAsInt() : 0;
        variant.weight = object.has("weight") ? object.get("weight").getAsInt() : 1;
        return variant;
    }
}
