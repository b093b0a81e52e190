/*
 * Gson deserializer that builds an ItemStackData from JSON. deserialize forwards to parse, which
 * reads optional keyed fields from an object or takes a bare primitive as the id.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class TextureDeserializer implements JsonDeserializer {
    public SortListener stringAdapter;
    public BooleanAdapter boolAdapter;
    public SimulatedEntity nameAdapter;
    public EncryptionResponsePacket intAdapter;
    public IntTag3 floatAdapter;

    public ItemStackData parse(JsonElement element, Type type, JsonDeserializationContext content) {
        ItemStackData configuration = new ItemStackData();
        // Each key is checked with has before it is read, so missing keys keep ItemStackData's
        // defaults. A present value that Gson cannot convert makes its getAs call throw.
        if (element.isJsonObject()) {
            JsonObject json = (JsonObject) element;
            if (json.has(Messages.strings[999])) {
                configuration.id = json.get(Messages.strings[999]).getAsString();
            }
            if (json.has(ErrorMessages.strings[927])) {
                configuration.locked = json.get(ErrorMessages.strings[927])
                        .getAsBoolean();
            }
            if (json.has(ButtonTextures.strings[818])) {
                configuration.enabled = json.get(ButtonTextures.strings[818])
                        .getAsBoolean();
            }
            if (json.has(ErrorMessages.strings[928])) {
                configuration.scale = json.get(ErrorMessages.strings[928])
                        .getAsFloat();
            }
            if (json.has(ErrorMessages.strings[929])) {
                configuration.weight = json.get(ErrorMessages.strings[929])
                        .getAsInt();
            }
            if (json.has(CommandStrings.strings[466])) {
                configuration.count = json.get(CommandStrings.strings[466])
                        .getAsInt();
            }
        } else if (element.isJsonPrimitive()) {
            // A primitive such as 5 or true is read as the string id, so only id is set.
            configuration.id = element.getAsString();
        }

        // A JSON null or an array matches neither branch and yields an ItemStackData with all
        // defaults.
        return configuration;
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.parse(element, type, context);
    }
}
