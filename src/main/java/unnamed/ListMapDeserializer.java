/*
 * Gson calls this to turn a JSON object into a NamedRegistry. It takes one nested object by a
 * fixed key and turns each of its entries into a named list of ModelVariant values. Deserializing
 * each variant is left to the Gson context.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListMapDeserializer implements JsonDeserializer {
   public MultiImageLoader listParser;
   public VoxelBounds mapParser;
   public Parser setParser;
   public ModManager entryParser;

   /**
    * The entry's key becomes the list name. An array value yields one variant per element, in
    * array order; any other value yields a single variant. For example, "a": [x, y] gives ("a",
    * [vx, vy]), and "b": x gives ("b", [vx]).
    */
   public NamedItemList parseEntry(JsonDeserializationContext deserializationContext, Map.Entry entry) {
      String string = (String)entry.getKey();
      List list = Lists.newArrayList();
      JsonElement jsonElement = (JsonElement)entry.getValue();
      Iterator iterator;
      if(jsonElement.isJsonArray()) {
         iterator = jsonElement.getAsJsonArray().iterator();

         while(iterator.hasNext()) {
            JsonElement jsonElement1 = (JsonElement)iterator.next();
            ModelVariant entry2 = (ModelVariant)deserializationContext.deserialize(jsonElement1, ModelVariant.class);
            list.add(entry2);
         }
      } else {
         ModelVariant entry1 = (ModelVariant)deserializationContext.deserialize(jsonElement, ModelVariant.class);
         list.add(entry1);
      }

      return new NamedItemList(string, list);
   }

   public List parseObject(JsonDeserializationContext deserializationContext, JsonObject jsonObject) {
      // Only the nested object under this key is read; other members of the input object are
      // ignored.
      JsonObject jsonObject2 = JsonUtils.getJsonObject(jsonObject, LogPrefixStrings.strings[434]);
      List arrayList = Lists.newArrayList();
      // Results follow the iteration order of the nested object's entries, which Gson keeps in
      // insertion order.
      Iterator iterator = jsonObject2.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         arrayList.add(this.parseEntry(deserializationContext, entry));
      }

      return arrayList;
   }

   /**
    * The target type is not used. The input must be a JSON object, or getAsJsonObject throws.
    */
   public NamedRegistry parseCollection(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
      JsonObject jsonObject = jsonElement.getAsJsonObject();
      List profiles = this.parseObject(deserializationContext, jsonObject);
      return new NamedRegistry((Collection) profiles);
   }

   public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
      return this.parseCollection(jsonElement, type, deserializationContext);
   }
}
