/*
 * Gson adapter that turns a NamedOrdinal into a JSON object with a string label and an int ordinal
 * and back; the untyped deserialize and serialize overrides only cast and forward to the typed
 * methods.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PositionJsonAdapter implements JsonDeserializer, JsonSerializer
{
    public ParticleSpawnBlock helper;
    public Context typeHelper;
    
    public NamedOrdinal deserializeValue(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        // Reads the element as an object through JsonUtils, then its label string and int ordinal,
        // under key names taken from ClientStrings.
        final JsonObject object = JsonUtils.getJsonObject(jsonElement, ClientStrings.STRINGS[0x3b8 & 0x39e]);
        return new NamedOrdinal(JsonUtils.getString(object, ClientStrings.STRINGS[0x33e7 & 0x47e7]), JsonUtils.getInt(object, ClientStrings.STRINGS[0x18f & 0x61df]));
    }
    
    public JsonElement serializeValue(final NamedOrdinal objectIntIdentifier, final Type type, final JsonSerializationContext jsonSerializationContext) {
        final JsonObject jsonObject = new JsonObject();
        // These property names must match the keys read in deserializeValue, or serialized values
        // will not read back.
        jsonObject.addProperty(ClientStrings.STRINGS[~0x7818 & 0x3e7], objectIntIdentifier.getLabel());
        jsonObject.addProperty(ClientStrings.STRINGS[0x199f & 0x3ef], Integer.valueOf(objectIntIdentifier.getOrdinal()));
        return jsonObject;
    }
    
    @Override
    public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        return this.deserializeValue(jsonElement, type, jsonDeserializationContext);
    }
    
    @Override
    public JsonElement serialize(final Object o, final Type type, final JsonSerializationContext jsonSerializationContext) {
        // Throws ClassCastException if Gson hands over anything other than a NamedOrdinal.
        return this.serializeValue((NamedOrdinal)o, type, jsonSerializationContext);
    }
}
