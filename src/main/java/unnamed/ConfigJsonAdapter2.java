/*
 * Converts between a JSON object and a SavedState through Gson's raw deserializer and serializer
 * interfaces, with deserialize and serialize only delegating to parseConfig and toJson. Reading
 * treats every key as optional and keeps SavedState's own defaults for absent keys. Writing emits
 * location only when it is set and always emits the other six values, so a written object can be
 * read back by parseConfig.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ConfigJsonAdapter2 implements JsonDeserializer, JsonSerializer
{
    public EmptyTextProvider emptyTextProvider;
    public RealmsHolder listAdapter;
    public JsonMetadataResource itemAdapter;
    public NodeTree2 mapAdapter;
    public SphereFeature nestedAdapter;

    /**
     * Returns null instead of throwing when the element is not a JSON object, such as a bare
     * string or an array. A key that is present with a non-primitive value makes the Gson getters
     * below throw rather than be skipped.
     */
    public SavedState parseConfig(JsonElement jsonAsElement, Type type, JsonDeserializationContext context)
    {
        if (!jsonAsElement.isJsonObject()) {
            return null;
        }

        JsonObject jsonObject = jsonAsElement.getAsJsonObject();
        SavedState config = new SavedState();

        if (jsonObject.has(ClientStrings.STRINGS[~0x7c98 & 0x467f])) {
            config.location = ComponentUtils.fromJson(jsonObject.get(ClientStrings.STRINGS[0x2267 & 0xaf7]));
        }

        if (jsonObject.has(ChatStrings.STRINGS[0x372 & 0x1774])) {
            String mode = jsonObject.get(ChatStrings.STRINGS[0xff2 & 0x2371]).getAsString();

            // Text equal to the one table string, ignoring case, selects the first mode value; any
            // other text, including an empty string, falls back to the second, so unknown modes
            // are never rejected.
            config.mode = mode.equalsIgnoreCase(StringTable2.STRINGS[0x12da & ~0x1ba3]) ? (0x2e85 & 0x3719) : (0x260a & 0x2654);
        }

        if (jsonObject.has(MessageStrings.STRINGS[0x6da & 0x12dc])) {
            config.visible = jsonObject.get(MessageStrings.STRINGS[0x22d8 & ~0x3427]).getAsBoolean();
        }

        if (jsonObject.has(StringTable5.strings[0x1397 & 0x4aff])) {
            config.muted = jsonObject.get(StringTable5.strings[0x4a97 & 0x2bf]).getAsBoolean();
        }

        if (jsonObject.has(SplitPatterns.STRINGS[0x1acf & 0x244e])) {
            config.canBePushed = jsonObject.get(SplitPatterns.STRINGS[~0x3c31 & 0x4e]).getAsBoolean();
        }

        if (jsonObject.has(ChatStrings.STRINGS[0xb71 & 0x577d])) {
            config.active = jsonObject.get(ChatStrings.STRINGS[0x771 & 0x1373]).getAsBoolean();
        }

        if (jsonObject.has(ClientStrings.STRINGS[0x2da & 0x651])) {
            // A value that is not numeric, such as a word in quotes, makes getAsInt throw
            // NumberFormatException.
            config.bits = jsonObject.get(ClientStrings.STRINGS[0x3a54 & ~0x7da7]).getAsInt();
        }

        return config;
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.parseConfig(element, type, context);
    }

    public JsonElement serialize(Object object, Type type, JsonSerializationContext context)
    {
        // The cast makes any object other than a SavedState fail with ClassCastException.
        return this.toJson((SavedState) object, type, context);
    }

    public JsonElement toJson(SavedState config, Type type, JsonSerializationContext context)
    {
        JsonObject jsonObject = new JsonObject();
        String mode;

        // A null location is left out rather than written as JSON null, so reading the result back
        // leaves location unset.
        if (config.location != null) {
            jsonObject.add(ClientStrings.STRINGS[0x667 & 0xae7],
                    ComponentUtils.toJsonElement(config.location));
        }

        // Only the compared mode value is written as the first string; every other int, including
        // values parseConfig never produces, is written as the second.
        mode = (config.mode == (0x2fc1 & 0x2611)) ?
                StringTable2.STRINGS[0x6058 & ~0x7b03] : StringTable2.STRINGS[~0x3853 & 0x126c];

        jsonObject.addProperty(ChatStrings.STRINGS[0xb71 & 0x2374],
                mode);
        jsonObject.addProperty(MessageStrings.STRINGS[0xafd & 0x3d8],
                config.visible);
        jsonObject.addProperty(StringTable5.strings[0x29f & ~0x6d08],
                config.muted);
        jsonObject.addProperty(SplitPatterns.STRINGS[0x94f & 0x52fe],
                config.canBePushed);
        jsonObject.addProperty(ChatStrings.STRINGS[0x375 & ~0x548e],
                config.active);
        jsonObject.addProperty(ClientStrings.STRINGS[0x251 & 0x22d4],
                config.bits);

        return jsonObject;
    }
}
