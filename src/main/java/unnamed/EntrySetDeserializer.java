/*
 * Turns a JSON object into a CollectionHolder of NamedEntry6 values. deserialize forwards to
 * parseEntries, which reads each member as a keyed entry with two required strings and an optional
 * boolean. Empty or repeated entries are rejected with JsonParseException.
 */
package unnamed;

import com.google.common.collect.Sets;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class EntrySetDeserializer extends WorldContext
{
    public AbstractPacket settingsLoader;
    
    @Override
    public String getName() {
        return FactorStrings.strings[481];
    }
    
    public Object deserialize(final JsonElement element, final Type type, final JsonDeserializationContext context) {
        return this.parseEntries(element, type, context);
    }
    
    public CollectionHolder parseEntries(final JsonElement element, final Type type, final JsonDeserializationContext context) {
        final JsonObject root = element.getAsJsonObject();
        // A hash set, so repeats are found through NamedEntry6 equality and the iteration order of
        // the result is unspecified.
        final Set entries = Sets.newHashSet();
        for (final Map.Entry entry : root.entrySet()) {
            final String key = (String) entry.getKey();
            final JsonObject entryObject = JsonHelper.getJsonObject((JsonElement) entry.getValue(), FactorStrings.strings[481]);
            final String firstField = JsonHelper.getString(entryObject, ButtonTextures.strings[484]);
            final String secondField = JsonHelper.getString(entryObject, TagParser.strings[999]);
            // false is passed as the default for when the entry leaves out this boolean.
            final boolean flag = JsonHelper.getBoolean(entryObject, FactorStrings.strings[482], false);
            // Both string fields must be non-empty, and the error message includes the key of the
            // failing entry.
            if (firstField.isEmpty()) {
                throw new JsonParseException(FactorStrings.strings[483] + key + FactorStrings.strings[484]);
            }
            if (secondField.isEmpty()) {
                throw new JsonParseException(FactorStrings.strings[483] + key + FactorStrings.strings[485]);
            }
            // add returns false when an equal entry is already in the set, and that stops the
            // whole parse instead of skipping the entry.
            if (!entries.add(new NamedEntry6(key, firstField, secondField, flag))) {
                throw new JsonParseException(FactorStrings.strings[486] + key + FactorStrings.strings[487]);
            }
        }
        return new CollectionHolder(entries);
    }
}
