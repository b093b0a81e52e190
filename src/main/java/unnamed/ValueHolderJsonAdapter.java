/*
 * Converts an IndexedEntry4 to and from a JSON object holding an integer index and a nested part,
 * leaving the nested part to the Gson context. Only JsonSerializer is implemented, so Gson reaches
 * serialize through that interface, while deserialize is a plain method that forwards to
 * deserializeEntry.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ValueHolderJsonAdapter extends WorldContext implements JsonSerializer {
    public SlotRegistry registry;
    public JsonAdapterContext adapterContext;

    @Override
    public String getName() {
        return ClientStrings.STRINGS[0x20c6 & 0x49e6];
    }

    @Override
    public JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
        return this.serializeEntry((IndexedEntry4) source, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.deserializeEntry(element, type, context);
    }

    public JsonElement serializeEntry(IndexedEntry4 entry, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // The index goes in as a JSON number, and the value is handed to the context, which
        // chooses a serializer by its runtime type.
        object.addProperty(ClientStrings.STRINGS[0xd5 & ~0x6b3a],
                Integer.valueOf(entry.getIndex()));
        object.add(ClientStrings.STRINGS[~0x5a30 & 0x10c3],
                context.serialize(entry.getValue()));
        return object;
    }

    public IndexedEntry4 deserializeEntry(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject object = element.getAsJsonObject();
        // When the key is absent or holds JSON null, the context returns null, and that case is
        // rejected with JsonParseException before the index is read.
        ElementChain slot = (ElementChain) context.deserialize(
                object.get(ClientStrings.STRINGS[~0x3f3c & 0x22e3]), ElementChain.class);
        if (slot == null) {
            throw new JsonParseException(ClientStrings.STRINGS[0x1c5 & 0x14f4]);
        } else {
            int index = JsonHelper
                    .getInt(object,
                            ClientStrings.STRINGS[~0x5f3a & 0x2ed]);
            // The entry is built only after both the nested part and the index have been read.
            return new IndexedEntry4(slot, index);
        }
    }
}
