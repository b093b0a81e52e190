package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Reads typed members out of JSON objects; a missing or mistyped member throws a
 * JsonParseException that names it, unless a default is given.
 */
public class JsonUtils {

    public static boolean isString(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }

    public static JsonElement getMember(JsonObject object, String key) {
        if (!object.has(key)) {
            throw new JsonParseException("Missing " + key);
        }
        return object.get(key);
    }

    /** The element itself as an object; the name is for the error. */
    public static JsonObject getJsonObject(JsonElement element, String name) {
        if (element == null || !element.isJsonObject()) {
            throw new JsonParseException("Expected " + name + " to be an object, was " + element);
        }
        return element.getAsJsonObject();
    }

    public static JsonObject getJsonObject(JsonObject object, String key) {
        return getJsonObject(getMember(object, key), key);
    }

    public static JsonArray getJsonArray(JsonObject object, String key) {
        JsonElement element = getMember(object, key);
        if (!element.isJsonArray()) {
            throw new JsonParseException("Expected " + key + " to be an array, was " + element);
        }
        return element.getAsJsonArray();
    }

    /** The element itself as a string; the name is for the error. */
    public static String getString(JsonElement element, String name) {
        if (!element.isJsonPrimitive()) {
            throw new JsonParseException("Expected " + name + " to be a string, was " + element);
        }
        return element.getAsString();
    }

    public static String getString(JsonObject object, String key) {
        return getString(getMember(object, key), key);
    }

    /** The string member, or the default when the object does not have it. */
    public static String getValue(JsonObject object, String key, String defaultValue) {
        return object.has(key) ? getString(object.get(key), key) : defaultValue;
    }

    public static boolean getBoolean(JsonObject object, String key) {
        JsonElement element = getMember(object, key);
        if (!element.isJsonPrimitive()) {
            throw new JsonParseException("Expected " + key + " to be a boolean, was " + element);
        }
        return element.getAsBoolean();
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        return object.has(key) ? getBoolean(object, key) : defaultValue;
    }

    public static float getFloat(JsonObject object, String key) {
        JsonElement element = getMember(object, key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonParseException("Expected " + key + " to be a number, was " + element);
        }
        return element.getAsFloat();
    }

    public static int getInt(JsonObject object, String key) {
        JsonElement element = getMember(object, key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonParseException("Expected " + key + " to be a number, was " + element);
        }
        return element.getAsInt();
    }
}
