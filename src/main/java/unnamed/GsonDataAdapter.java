/*
 * Converts ServerDataHolder values to and from JSON objects for Gson. deserialize goes through
 * parseValue, which hands a JSON object to the profile cache's createEntry to build the value.
 * serialize goes through writeValue, which lets the value fill a fresh object.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter that reads and writes ServerDataHolder values through the AbstractProfileCache given at
 * construction; only entityAdapter is used here.
 */
public class GsonDataAdapter implements JsonDeserializer, JsonSerializer {
   public EffectGroup stateAdapter;
   public MaskLayer itemAdapter;
   public KeyBinding recipeAdapter;
   public AbstractProfileCache entityAdapter;
   public IdentifiedData blockAdapter;

   public ServerDataHolder parseValue(JsonElement json, Type type, JsonDeserializationContext context) {
       // Only JSON objects are turned into values. Arrays, primitives and JsonNull all give null
       // rather than an error.
       if (json.isJsonObject()) {
           JsonObject jsonObject = json.getAsJsonObject();
           return this.entityAdapter.createEntry(jsonObject);
       }
       return null;
   }

   public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
       return this.parseValue(json, type, context);
   }

   public GsonDataAdapter(AbstractProfileCache adapter, ListParameterizedType listType) {
       // The list type is accepted but ignored; this constructor stores only the adapter.
       this(adapter);
   }

   public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
       // Gson must pass a ServerDataHolder here. Any other object throws ClassCastException.
       return this.writeValue((ServerDataHolder) src, type, context);
   }

   public JsonElement writeValue(ServerDataHolder value, Type type, JsonSerializationContext context) {
       // A new object is built on each call, so applyJson only adds to an empty object and never
       // merges into earlier output.
       JsonObject jsonObject = new JsonObject();
       value.applyJson(jsonObject);
       return jsonObject;
   }

   public GsonDataAdapter(AbstractProfileCache adapter) {
       this.entityAdapter = adapter;
   }
}
