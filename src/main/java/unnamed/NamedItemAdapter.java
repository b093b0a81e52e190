package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** Reads one entry of a named item list (a Slot2) from its name. */
public class NamedItemAdapter implements JsonDeserializer<Slot2> {
    @Override
    public Slot2 deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return Slot2.get(json.getAsString());
    }
}
