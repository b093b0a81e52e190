/*
 * Reads typed values from Gson trees and turns a wrong element into a JsonSyntaxException whose
 * text is built by describe. Field readers come in pairs: without a default they throw when the
 * member is absent, and with one they return the default. Both forms pass a present element to the
 * matching element reader, which checks its JSON kind. The has-probes chain through hasField and
 * hasPrimitive and answer false rather than throw. The Or-readers and array readers near the end
 * skip those checks and leave failures to Gson or to a size check.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import org.apache.commons.lang3.StringUtils;

public class JsonHelper {
    
    public ChaseGoal secondaryField;
    
    public Category2 primaryField;
    
    public static JsonArray getJsonArray(JsonElement json, String name) {
        if (json.isJsonArray()) {
            return json.getAsJsonArray();
        }
        // The message is two table strings around the name, followed by describe of the element
        // actually found.
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x2b9 & 0x4a97]
                + name
                + ErrorMessages.STRINGS[0x1bdf & ~0x7d62]
                + describe(json));
    }
    
    public static float getFloat(JsonObject json, String field, float defaultVal) {
        // Only presence is tested here. A member that exists with the wrong kind still throws from
        // getFloatValue instead of falling back to defaultVal.
        return json.has(field)
                ? getFloatValue(json.get(field), field)
                : defaultVal;
    }
    
    public static boolean getBoolean(JsonObject json, String field, boolean defaultVal) {
        return json.has(field)
                ? getBooleanValue(json.get(field), field)
                : defaultVal;
    }
    
    public static int getInt(JsonObject json, String field) {
        if (json.has(field)) {
            return getIntValue(json.get(field), field);
        }
        // Absence throws here with its own message. A present member of the wrong type throws from
        // getIntValue instead.
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x69f & 0x22b3]
                + field
                + ErrorMessages.STRINGS[~0x6c25 & 0x6ba]);
    }
    
    public static boolean hasField(JsonObject json, String field) {
        // The three constants evaluate to false, true and false. So a null object or an absent
        // member gives false, and any stored element gives true.
        return json == null
                ? (0x3ad1 & ~0x3eff) != 0
                : json.get(field) != null
                ? (0x50f9 & ~0x7ff8) != 0
                : (0x4c18 & 0x82) != 0;
    }
    
    public static JsonObject getJsonObject(JsonElement element, String name) {
        if (element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[~0x5166 & 0x393]
                + name
                + ErrorMessages.STRINGS[0x26db & 0x5a9b]
                + describe(element));
    }
    
    public static boolean getBooleanValue(JsonElement element, String name) {
        if (element.isJsonPrimitive()) {
            // Any primitive passes this check, so a string or number primitive is converted by
            // Gson instead of being rejected.
            return element.getAsBoolean();
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x4291 & 0x7bf]
                + name
                + ErrorMessages.STRINGS[~0x7968 & 0x12d5]
                + describe(element));
    }
    
    public static float getFloat(JsonObject json, String field) {
        if (json.has(field)) {
            return getFloatValue(json.get(field), field);
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x3293 & ~0x7d2c]
                + field
                + ErrorMessages.STRINGS[0x2a98 & 0x7b8]);
    }
    
    public static String getString(JsonObject json, String field, String defaultVal) {
        return json.has(field)
                ? getStringValue(json.get(field), field)
                : defaultVal;
    }
    
    public static boolean hasJsonArray(JsonObject json, String field) {
        // The constant is false. hasField runs first, so json.get is never reached on a null
        // object or an absent member.
        return !hasField(json, field)
                ? (~0x3dfd & 0x91) != 0
                : json.get(field).isJsonArray();
    }
    
    public static boolean hasString(JsonObject json, String index) {
        // Going through hasPrimitive means a null object, an absent member or a non-primitive
        // gives false before getAsJsonPrimitive could throw.
        return !hasPrimitive(json, index)
                ? (~0x5f70 & 0x4260) != 0
                : json.getAsJsonPrimitive(index).isString();
    }
    
    public static int getIntValue(JsonElement element, String name) {
        // Both checks are needed. A string primitive such as "5" fails isNumber and throws here
        // instead of being parsed.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsInt();
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x6ad9 & 0x2b3]
                + name
                + ErrorMessages.STRINGS[0x4bbb & 0x6d9]
                + describe(element));
    }
    
    public static boolean getBooleanField(JsonObject json, String field) {
        if (json.has(field)) {
            return getBooleanValue(json.get(field), field);
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[~0x7d48 & 0x62d3]
                + field
                + ErrorMessages.STRINGS[0x56f7 & 0x2396]);
    }
    
    public static JsonArray getJsonArray(JsonObject json, String field, JsonArray defaultVal) {
        return json.has(field)
                ? getJsonArray(json.get(field), field)
                : defaultVal;
    }
    
    public static JsonObject getJsonObject(JsonObject json, String field, JsonObject defaultVal) {
        return json.has(field)
                ? getJsonObject(json.get(field), field)
                : defaultVal;
    }
    
    public static String getStringValue(JsonElement element, String name) {
        if (element.isJsonPrimitive()) {
            // Numbers and booleans pass this check too and come back as their text.
            return element.getAsString();
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0xeb1 & 0x42d1]
                + name
                + ErrorMessages.STRINGS[0x3d2 & ~0xd68]
                + describe(element));
    }
    
    public static String getStringField(JsonObject json, String field) {
        if (json.has(field)) {
            return getStringValue(json.get(field), field);
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x4bb3 & 0x2df]
                + field
                + ErrorMessages.STRINGS[0x6fd & 0x296]);
    }
    
    public static int getInt(JsonObject json, String field, int defaultVal) {
        return json.has(field)
                ? getIntValue(json.get(field), field)
                : defaultVal;
    }
    
    public static float getFloatValue(JsonElement element, String name) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsFloat();
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x27b1 & 0x1295]
                + name
                + ErrorMessages.STRINGS[0x297 & 0x6a97]
                + describe(element));
    }
    
    public static boolean isString(JsonElement element) {
        // The constant is false, so arrays, objects and JsonNull all give false.
        return !element.isJsonPrimitive()
                ? (0x2d40 & 0x283) != 0
                : element.getAsJsonPrimitive().isString();
    }
    
    public static boolean hasPrimitive(JsonObject json, String index) {
        return !hasField(json, index)
                ? (~0x3fbf & 0xb20) != 0
                : json.get(index).isJsonPrimitive();
    }
    
    /** getJsonArrayField under the spelling the status's player sample reads it by (an object's member). */
    public static JsonArray getJsonArray(JsonObject json, String field) {
        // Throws when the member is absent, through the field reader below.
        return getJsonArrayField(json, field);
    }

    public static JsonArray getJsonArrayField(JsonObject json, String field) {
        if (json.has(field)) {
            return getJsonArray(json.get(field), field);
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0xad3 & 0x4397]
                + field
                + ErrorMessages.STRINGS[0x129e & ~0x5961]);
    }
    
    public static JsonObject getJsonObjectField(JsonObject json, String field) {
        if (json.has(field)) {
            return getJsonObject(json.get(field), field);
        }
        throw new JsonSyntaxException(ErrorMessages.STRINGS[0x23fb & ~0x6d68]
                + field
                + ErrorMessages.STRINGS[0x29f & ~0x5863]);
    }
    
    public static String describe(JsonElement element) {
        // The text is built before the null check; String.valueOf turns a null element into text,
        // so this call does not throw. The length argument evaluates to 10, so abbreviateMiddle
        // shortens longer text to 10 characters around the marker string.
        String s = StringUtils.abbreviateMiddle(String.valueOf(element),
                Messages.STRINGS[0x4b6b & 0x77b],
                0xb0b & 0x45a);
        if (element == null) {
            return ErrorMessages.STRINGS[0x29f & 0xabf];
        }
        if (element.isJsonNull()) {
            return ErrorMessages.STRINGS[0x63aa & ~0x754a];
        }
        if (element.isJsonArray()) {
            // Arrays, objects, numbers and booleans get a prefix and suffix for their kind around
            // the shortened text.
            return ErrorMessages.STRINGS[~0x755e & 0x36e5]
                    + s
                    + Messages.STRINGS[0x2d & 0x48bf];
        }
        if (element.isJsonObject()) {
            return ErrorMessages.STRINGS[0xeaa & 0x2b2]
                    + s
                    + Messages.STRINGS[0x402f & 0x192d];
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = element.getAsJsonPrimitive();
            if (jsonPrimitive.isNumber()) {
                return ErrorMessages.STRINGS[0x4aaf & 0x17e3]
                        + s
                        + Messages.STRINGS[0x222d & 0x4d2d];
            }
            if (jsonPrimitive.isBoolean()) {
                return ErrorMessages.STRINGS[0x23e4 & 0x52bd]
                        + s
                        + Messages.STRINGS[0x86f & 0x242d];
            }
        }
        
        // Reached for string primitives, and for anything not matched above.
        return s;
    }
    
    public static boolean hasBoolean(JsonObject json, String index) {
        return !hasPrimitive(json, index)
                ? (0x200 & 0x5008) != 0
                : json.getAsJsonPrimitive(index).isBoolean();
    }

    public static String getString(JsonObject object, String key)
    {
        // A null default is passed, so an absent member gives null. A present non-primitive still
        // throws.
        return getString(object, key, (String)null);
    }
    
    public static float getFloatOr(JsonObject object, String key, float fallback)
    {
        JsonElement jsonelement = object.get(key);
        // There is no kind check: a present member is converted by Gson directly. A non-number
        // therefore fails with Gson's own exception rather than a JsonSyntaxException, and only a
        // missing key yields the fallback.
        return jsonelement == null ? fallback : jsonelement.getAsFloat();
    }

    public static boolean getBooleanOr(JsonObject object, String key, boolean fallback)
    {
        JsonElement jsonelement = object.get(key);
        // Converts a present member the same way, with no kind check.
        return jsonelement == null ? fallback : jsonelement.getAsBoolean();
    }
    
    public static int[] getIntArray(JsonElement element, int length)
    {
        // A null element gives a null array.
        return getIntArrayOr(element, length, (int[])null);
    }
    public static int[] getIntArrayOr(JsonElement element, int length, int[] fallback)
    {
        if (element == null)
        {
            return fallback;
        }
        else
        {
            // A non-array element makes Gson's getAsJsonArray throw.
            JsonArray jsonarray = element.getAsJsonArray();

            // The length must match exactly. With length 3, both [1,2] and [1,2,3,4] throw, while
            // [1,2,3] gives {1,2,3}.
            if (jsonarray.size() != length)
            {
                throw new JsonParseException(StringTable.strings[675] + jsonarray.size() + StringTable5.strings[0] + length + StringTable.strings[676] + jsonarray);
            }
            else
            {
                int[] aint = new int[ jsonarray.size()];

                for (int i = 0; i < aint.length; ++i)
                {
                    // Each entry is converted by Gson, so a non-numeric entry throws from that
                    // conversion.
                    aint[i] = jsonarray.get(i).getAsInt();
                }

                return aint;
            }
        }
    }
    
    public static float[] getFloatArray(JsonElement element, int length)
    {
        return getFloatArrayOr(element, length, (float[])null);
    }
    public static float[] getFloatArrayOr(JsonElement element, int length, float[] fallback)
    {
        if (element == null)
        {
            return fallback;
        }
        else
        {
            JsonArray jsonarray = element.getAsJsonArray();

            if (jsonarray.size() != length)
            {
                // Uses the same size rule and message as the int variant.
                throw new JsonParseException(StringTable.strings[675] + jsonarray.size() + StringTable5.strings[0] + length + StringTable.strings[676] + jsonarray);
            }
            else
            {
                float[] afloat = new float[ jsonarray.size()];

                for (int i = 0; i < afloat.length; ++i)
                {
                    // A non-numeric entry throws from Gson's conversion.
                    afloat[i] = jsonarray.get(i).getAsFloat();
                }

                return afloat;
            }
        }
    }

    // ---- the same reads under the names their callers use

    public static JsonObject getObject(JsonObject json, String field, JsonObject defaultVal) {
        // Forwards to getJsonObject with a default, so a present non-object member still throws.
        return getJsonObject(json, field, defaultVal);
    }

    public static String getStringOr(JsonObject json, String field, String defaultVal) {
        return getString(json, field, defaultVal);
    }

    public static boolean hasKey(JsonObject json, String field) {
        // Forwards to hasField, so a null object gives false.
        return hasField(json, field);
    }

    public static boolean hasMember(JsonObject json, String field) {
        return hasField(json, field);
    }
}
