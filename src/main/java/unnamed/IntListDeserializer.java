/*
 * Builds an ItemListing from a JSON object: two boolean flags, each false when absent, and a list
 * of integers read from an optional array member. deserialize only forwards to parseIntList.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class IntListDeserializer extends WorldContext {
   public Transform contextA;
   public LivingEntityLayerRenderer contextB;
   public ListFlag flagA;

   public ItemListing parseIntList(JsonElement source, Type type, JsonDeserializationContext context) {
      JsonObject object = source.getAsJsonObject();
      boolean field0 = JsonUtils.getBoolean(object, JsonKeys.strings[928], false);
      boolean field1 = JsonUtils.getBoolean(object, SplitPatterns.strings[927], false);
      // Stays empty when the array member is missing, so the listing then holds an empty list.
      List<Integer> value = Lists.newArrayList();
      if (object.has(JsonKeys.strings[929])) {
         try {
            JsonArray array = object.getAsJsonArray(JsonKeys.strings[929]);

            // Primitives are read with getAsInt, and objects are rejected with their index in the
            // message; nulls and nested arrays match neither branch and are skipped.
            for (int i = 0; i < array.size(); ++i) {
               JsonElement pattern = array.get(i);
               if (pattern.isJsonPrimitive()) {
                  try {
                     value.add(pattern.getAsInt());
                  } catch (NumberFormatException e) {
                     throw new JsonParseException(JsonKeys.strings[930] + i
                             + JsonKeys.strings[931] + pattern, e);
                  }
               } else if (pattern.isJsonObject()) {
                  throw new JsonParseException(JsonKeys.strings[930] + i
                          + JsonKeys.strings[931] + pattern);
               }
            }
         } catch (ClassCastException e) {
            throw new JsonParseException(JsonKeys.strings[932]
                    + object.get(JsonKeys.strings[929]), e);
         }
      }

      return new ItemListing(field0, field1, value);
   }

   public Object deserialize(JsonElement source, Type type, JsonDeserializationContext context) {
      return this.parseIntList(source, type, context);
   }

   @Override
   public String getName() {
      return ClientStrings.STRINGS[615];
   }

}
