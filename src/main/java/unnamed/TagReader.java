package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the named sections of a resource's metadata JSON (a pack's or a texture's metadata file):
 * each section is read by the section reader (ValueDeserializer) registered under its name. The
 * packs hand the parsed file to loadMetadata; a resource's cached metadata is read through parse.
 */
public class TagReader {
    public Map<String, ValueDeserializer> readers = new HashMap<>();
    public Gson gson = IdentifierCodec.GSON;
    /** Hands nested values the section readers ask for to Gson, chat text through its own reader. */
    public JsonDeserializationContext context = new JsonDeserializationContext() {
        @Override
        public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }
    };

    /** The section readers whose results are metadata sections (Tagged). */
    public TagReader() {
        for (ValueDeserializer reader : new ValueDeserializer[] {new IntListDeserializer(), new FloatArrayDeserializer(), new ValueHolderJsonAdapter(), new EntrySetDeserializer()}) {
            readers.put(reader.getName(), reader);
        }
    }

    /** The section of that name read from the metadata, or null when the metadata has no such section. */
    public Tagged loadMetadata(String section, JsonObject json) {
        ValueDeserializer reader = readers.get(section);
        if (reader == null) {
            throw new IllegalArgumentException(section);
        }
        if (json == null || !json.has(section)) {
            return null;
        }
        if (!json.get(section).isJsonObject()) {
            throw new JsonParseException(section);
        }
        return (Tagged) reader.deserialize(json.getAsJsonObject(section), Tagged.class, context);
    }

    public Tagged parse(String section, JsonObject json) {
        return loadMetadata(section, json);
    }
}
