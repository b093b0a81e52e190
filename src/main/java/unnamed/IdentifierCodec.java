package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Chat text as JSON, the form packets, signs and saved names carry it in: a plain string or array,
 * or an object with "text" (TextComponent) or "translate" and "with" (FormattedMessage), its child
 * nodes under "extra" and its style's fields beside them (read and written by SettingsJsonAdapter).
 */
public class IdentifierCodec implements JsonSerializer<ElementChain>, JsonDeserializer<ElementChain> {
    public static Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeHierarchyAdapter(ElementChain.class, new IdentifierCodec())
            .registerTypeHierarchyAdapter(Preferences.class, new SettingsJsonAdapter())
            .registerTypeAdapterFactory(new Skin())
            .create();

    public ElementChain deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonPrimitive()) {
            return new TextComponent(json.getAsString());
        }
        if (json.isJsonArray()) {
            ElementChain first = null;
            for (JsonElement element : json.getAsJsonArray()) {
                ElementChain node = deserialize(element, element.getClass(), context);
                if (first == null) {
                    first = node;
                } else {
                    first.addChild(node);
                }
            }
            return first;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("Not chat text: " + json);
        }
        JsonObject object = json.getAsJsonObject();
        ElementChain node;
        if (object.has("text")) {
            node = new TextComponent(object.get("text").getAsString());
        } else if (object.has("translate")) {
            String key = object.get("translate").getAsString();
            Object[] args = new Object[0];
            if (object.has("with")) {
                JsonArray with = object.getAsJsonArray("with");
                args = new Object[with.size()];
                for (int i = 0; i < args.length; ++i) {
                    ElementChain arg = deserialize(with.get(i), type, context);
                    // A plain unstyled argument stays a string, as the translation formats it.
                    args[i] = arg instanceof TextComponent && arg.getContext().isEmpty() && arg.getChildren().isEmpty() ? arg.getPlainText() : arg;
                }
            }
            node = new FormattedMessage(key, args);
        } else {
            throw new JsonParseException("Chat text without text or translate: " + json);
        }
        if (object.has("extra")) {
            JsonArray extra = object.getAsJsonArray("extra");
            if (extra.size() == 0) {
                throw new JsonParseException("Empty extra in chat text");
            }
            for (JsonElement element : extra) {
                node.addChild(deserialize(element, type, context));
            }
        }
        Preferences style = context.deserialize(json, Preferences.class);
        if (style != null) {
            node.setContext(style);
        }
        return node;
    }

    public JsonElement serialize(ElementChain node, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        if (!node.getContext().isEmpty()) {
            JsonElement style = context.serialize(node.getContext());
            if (style != null && style.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : style.getAsJsonObject().entrySet()) {
                    object.add(entry.getKey(), entry.getValue());
                }
            }
        }
        if (!node.getChildren().isEmpty()) {
            JsonArray extra = new JsonArray();
            for (ElementChain child : node.getChildren()) {
                extra.add(serialize(child, child.getClass(), context));
            }
            object.add("extra", extra);
        }
        if (node instanceof FormattedMessage message) {
            object.addProperty("translate", message.key);
            if (message.args != null && message.args.length > 0) {
                JsonArray with = new JsonArray();
                for (Object arg : message.args) {
                    with.add(arg instanceof ElementChain chain ? serialize(chain, chain.getClass(), context) : new JsonPrimitive(String.valueOf(arg)));
                }
                object.add("with", with);
            }
        } else {
            object.addProperty("text", node.getPlainText());
        }
        return object;
    }

    /** The node as JSON text. */
    public static String encode(ElementChain node) {
        return GSON.toJson(node);
    }

    public static String serialize(ElementChain node) {
        return encode(node);
    }

    /** The node a JSON text describes; null for null. */
    public static ElementChain decode(String json) {
        return GSON.fromJson(json, ElementChain.class);
    }

    /** The text read from its JSON form, as the raw-message command takes it. */
    public static ElementChain parse(String json) {
        return decode(json);
    }
}
