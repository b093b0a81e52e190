/*
 * Converts a page-counted batch of game profiles to and from a JSON object through Gson's
 * serializer and deserializer hooks. Both directions use the same table keys, so a written batch
 * reads back with its two counters and each profile's id and name. The profile array is optional
 * both ways: it is written only when non-empty and read only when present with at least one
 * element.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

public class GameProfileSerializer implements JsonDeserializer, JsonSerializer
{
    public ModelRenderer4 jsonUtil;
    public PropertyReader propertyReader;

    /**
     * Gson hands over the raw element; the declared type and context are passed through to
     * readProfile, which does not use them.
     */
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.readProfile(element, type, context);
    }

    /**
     * The cast means Gson must route only ProfileBatch values here; any other object fails with a
     * ClassCastException.
     */
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
    {
        return this.writeProfile((ProfileBatch)value, type, context);
    }

    public ProfileBatch readProfile(JsonElement element, Type type, JsonDeserializationContext context)
    {
        JsonObject object = JsonHelper.getJsonObject(element, Messages.strings[919]);
        // writeProfile fills the first key from getPageCount and the second from getPageIndex, so
        // the constructor receives them in that order.
        ProfileBatch batch = new ProfileBatch(JsonHelper.getInt(object, StringTable5.strings[192]), JsonHelper.getInt(object, ShaderStringTable.strings[245]));
        int i;

        if (JsonHelper.hasKey(object, ShaderStringTable.strings[246]))
        {
            JsonArray array = JsonHelper.getJsonArray(object, ShaderStringTable.strings[246]);

            // An empty array is treated like an absent key, and setProfiles is not called.
            if (array.size() > 0)
            {
                GameProfile[] profiles = new GameProfile[array.size()];

                for (i = 0; i < profiles.length; ++i)
                {
                    // The label joins the element index with fixed text so a failure points at the
                    // entry that broke.
                    JsonObject entry = JsonHelper.getJsonObject(array.get(i), ShaderStringTable.strings[247] + i + Messages.strings[201]);
                    String id = JsonHelper.getString(entry, Messages.strings[578]);
                    // UUID.fromString throws IllegalArgumentException on a malformed id, which
                    // aborts reading the whole batch.
                    profiles[i] = new GameProfile(UUID.fromString(id), JsonHelper.getString(entry, Messages.strings[999]));
                }

                batch.setProfiles(profiles);
            }
        }

        return batch;
    }

    public JsonElement writeProfile(ProfileBatch batch, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        object.addProperty(StringTable5.strings[192], Integer.valueOf(batch.getPageCount()));
        object.addProperty(ShaderStringTable.strings[245], Integer.valueOf(batch.getPageIndex()));

        // A null or zero-length profile array leaves the key out entirely, which readProfile
        // treats the same way on the way back.
        if (batch.getProfiles() != null && batch.getProfiles().length > 0)
        {
            JsonArray array = new JsonArray();

            for (int i = 0; i < batch.getProfiles().length; ++i)
            {
                JsonObject entry = new JsonObject();
                UUID id = batch.getProfiles()[i].getId();
                // A profile without an id is written with a fixed table string instead of null;
                // reading it back passes that string to UUID.fromString.
                entry.addProperty(Messages.strings[578], id == null ? Messages.strings[5] : id.toString());
                entry.addProperty(Messages.strings[999], batch.getProfiles()[i].getName());
                array.add(entry);
            }

            object.add(ShaderStringTable.strings[246], array);
        }

        return object;
    }
}
