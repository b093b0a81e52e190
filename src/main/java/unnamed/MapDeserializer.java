/*
 * Gson deserializer that turns a JSON object into a NameCache, mapping each key, normalized
 * through toKey, to an ItemStackData built by the context. Input that is not a JSON object gives
 * null rather than an error. Before an object value is deserialized, the normalized key is added
 * to it as a property, so ItemStackData's own deserialization can read its key. Entries are
 * processed in the JSON object's iteration order.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

public class MapDeserializer implements JsonDeserializer
{
    public DeferredString typeCache;
    public EntityCollisionInfo nodeFactory;
    public FeatureFactoryAlt valueSerializer;
    
    public NameCache deserializeMap(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        if (!jsonElement.isJsonObject()) {
            return null;
        }
        final JsonObject obj;
        final Iterator<Map.Entry<String, JsonElement>> iterator = (obj = jsonElement.getAsJsonObject()).entrySet().iterator();
        NameCache keyExtensionCache = new NameCache();
        while (iterator.hasNext()) {
            final Map.Entry<String, JsonElement> entry = iterator.next();
            final JsonElement jsonElement2 = entry.getValue();
            // If toKey gives the same result for two raw keys, both values are put under that one
            // key, the later one going in last.
            final String k = keyExtensionCache.toKey(entry.getKey());
            // object values also carry their own key as a property
            if (jsonElement2.isJsonObject()) {
                jsonElement2.getAsJsonObject().addProperty(ClientStrings.STRINGS[999], k);
            }
            // Non-object values such as strings or numbers are still passed to the context as
            // ItemStackData, just without the added key property.
            keyExtensionCache.entries.put(k, jsonDeserializationContext.<ItemStackData>deserialize(jsonElement2, (Class)ItemStackData.class));
        }
        return keyExtensionCache;
    }
    
    public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        return this.deserializeMap(jsonElement, type, jsonDeserializationContext);
    }
}
