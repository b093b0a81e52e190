/*
 * Converts Preferences to and from a Gson JSON object. deserialize hands the element to
 * readSettings, which builds a new Preferences and fills only the entries whose keys are present.
 * serialize hands the cast object to writeSettings, which emits only the entries that are
 * non-null. Member names are looked up in the shared FieldStrings and ClientStrings tables, so
 * both directions depend on those tables. ChatFormatting2, ElementChain and color scheme values go
 * through the Gson context, so whatever that Gson instance has registered for those types decides
 * their JSON form.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapter that reads and writes {@link Preferences} as a JSON object.
 */
public class SettingsJsonAdapter implements JsonDeserializer, JsonSerializer {
   public FontSpec layout;
   public BorderSpec style;
   public ColorScheme settings;

   @Override
   public JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
      // The cast has no check, so using this adapter for any type other than Preferences makes
      // serialization throw ClassCastException.
      return this.writeSettings((Preferences)source, type, context);
   }

   @Override
   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      // Yields a Preferences or null; the Object return type comes from implementing the raw
      // JsonDeserializer interface.
      return this.readSettings(element, type, context);
   }

   public Preferences readSettings(JsonElement element, Type type, JsonDeserializationContext context) {
      // A JSON null, array or primitive gives null rather than an empty Preferences, so callers
      // must be ready for null.
      if (element.isJsonObject()) {
         Preferences preferences = new Preferences();
         JsonObject object = element.getAsJsonObject();
         if (object == null) {
            return null;
         } else {
            // Each key is optional and an absent key leaves that entry unset, but a present value
            // that is an object, array or JSON null makes getAsBoolean throw instead of being
            // skipped.
            if (object.has(FieldStrings.STRINGS[0x45d7 & ~0x5d28])) {
               Preferences.setBold(preferences, object.get(FieldStrings.STRINGS[~0x7f20 & 0x29f7]).getAsBoolean());
            }

            if (object.has(FieldStrings.STRINGS[0x71d9 & 0x2fa])) {
               Preferences.setItalic(preferences, object.get(FieldStrings.STRINGS[0x22d8 & 0x18d8]).getAsBoolean());
            }

            if (object.has(FieldStrings.STRINGS[0x6d9 & 0x20df])) {
               Preferences.setUnderlined(preferences, object.get(FieldStrings.STRINGS[0x8db & 0x62dd]).getAsBoolean());
            }

            if (object.has(FieldStrings.STRINGS[0xda & ~0x7f25])) {
               Preferences.setStrikethrough(preferences, object.get(FieldStrings.STRINGS[~0x3f01 & 0x10db]).getAsBoolean());
            }

            if (object.has(FieldStrings.STRINGS[0x8db & 0x40db])) {
               Preferences.setObfuscated(preferences, object.get(FieldStrings.STRINGS[0x14db & ~0x7f04]).getAsBoolean());
            }

            if (object.has(ClientStrings.STRINGS[0x32f0 & 0xa50])) {
               // The context decodes this member, so the Gson handling registered for
               // ChatFormatting2 decides which forms are accepted.
               Preferences.setSize(preferences, (ChatFormatting2)context.deserialize(object.get(ClientStrings.STRINGS[0x258 & ~0x7d2b]), ChatFormatting2.class));
            }

            if (object.has(FieldStrings.STRINGS[0x18dc & 0x20df])) {
               Preferences.setFontName(preferences, object.get(FieldStrings.STRINGS[~0x5723 & 0x6dd]).getAsString());
            }

            JsonObject nested;
            // click action: only set when both parts are present and the kind is valid
            if (object.has(FieldStrings.STRINGS[0x2df & 0x10dd])) {
               // getAsJsonObject casts the member, so a present key holding a non-object value
               // throws before the null check below is reached.
               nested = object.getAsJsonObject(FieldStrings.STRINGS[0x42dd & 0x8fd]);
               if (nested != null) {
                  JsonPrimitive primitive = nested.getAsJsonPrimitive(FieldStrings.STRINGS[0x1cdf & 0xfe]);
                  Alignment alignment = primitive == null ? null : Alignment.fromName(primitive.getAsString());
                  primitive = nested.getAsJsonPrimitive(ClientStrings.STRINGS[~0x7891 & 0x238f]);
                  String value = primitive == null ? null : primitive.getAsString();
                  // Both parts are read before anything is checked. A missing part, a kind that
                  // does not resolve, or a kind failing isValid drops the click action silently,
                  // with no error raised.
                  if (alignment != null && value != null && alignment.isValid()) {
                     Preferences.setClickAction(preferences, new NamedKey(alignment, value));
                  }
               }
            }

            // hover event: only set when both parts are present and the kind is valid
            if (object.has(FieldStrings.STRINGS[0x2df & 0x10df])) {
               nested = object.getAsJsonObject(FieldStrings.STRINGS[0x14df & ~0x7600]);
               if (nested != null) {
                  JsonPrimitive kindPrimitive = nested.getAsJsonPrimitive(FieldStrings.STRINGS[0x20de & 0x1de]);
                  Orientation orientation = kindPrimitive == null ? null : Orientation.fromName(kindPrimitive.getAsString());
                  // Unlike the click action, the second part here is a structured value decoded
                  // through the context, and it is decoded even when the kind primitive was
                  // missing.
                  ElementChain chain = (ElementChain)context.deserialize(nested.get(ClientStrings.STRINGS[0x31e & 0x272e]), ElementChain.class);
                  if (orientation != null && chain != null && orientation.isValid()) {
                     Preferences.setHoverEvent(preferences, new NodePair(orientation, chain));
                  }
               }
            }

            // May come back with no entries set; for example, an input of {} yields a Preferences
            // with every entry unset.
            return preferences;
         }
      } else {
         return null;
      }
   }

   public JsonElement writeSettings(Preferences preferences, Type type, JsonSerializationContext context) {
      // An empty Preferences produces null rather than an empty JSON object.
      if (preferences.isEmpty()) {
         return null;
      } else {
         JsonObject object = new JsonObject();
         // Only non-null entries become members, so an unset entry is left out of the output
         // rather than written as JSON null.
         if (Preferences.getObfuscated(preferences) != null) {
            object.addProperty(FieldStrings.STRINGS[0x38df & 0x46d7], Preferences.getObfuscated(preferences));
         }

         if (Preferences.getItalic(preferences) != null) {
            object.addProperty(FieldStrings.STRINGS[~0x6f27 & 0x21f8], Preferences.getItalic(preferences));
         }

         if (Preferences.getBold(preferences) != null) {
            object.addProperty(FieldStrings.STRINGS[0x4ed9 & 0x10d9], Preferences.getBold(preferences));
         }

         if (Preferences.getUnderlined(preferences) != null) {
            object.addProperty(FieldStrings.STRINGS[~0x1f25 & 0x8df], Preferences.getUnderlined(preferences));
         }

         if (Preferences.getFontName(preferences) != null) {
            object.addProperty(FieldStrings.STRINGS[0x22df & 0xcfb], Preferences.getFontName(preferences));
         }

         if (Preferences.getSize(preferences) != null) {
            object.add(ClientStrings.STRINGS[0x2756 & ~0x7daf], context.serialize(Preferences.getSize(preferences)));
         }

         // The color scheme is written through the context, so its JSON form depends on the Gson
         // setup, as with the size value above.
         if (Preferences.getColorScheme(preferences) != null) {
            object.add(FieldStrings.STRINGS[0x70dc & 0xfe], context.serialize(Preferences.getColorScheme(preferences)));
         }

         JsonObject nested;
         if (Preferences.getClickAction(preferences) != null) {
            // The click action becomes a two-member object: the name of its namespace and its
            // path, both stored as strings.
            nested = new JsonObject();
            nested.addProperty(FieldStrings.STRINGS[0xde & 0x2cfe], Preferences.getClickAction(preferences).getNamespace().getName());
            nested.addProperty(ClientStrings.STRINGS[0x232f & 0x135e], Preferences.getClickAction(preferences).getPath());
            object.add(FieldStrings.STRINGS[0x24dd & 0x2df], nested);
         }

         if (Preferences.getHoverEvent(preferences) != null) {
            nested = new JsonObject();
            nested.addProperty(FieldStrings.STRINGS[0x2de & 0x48de], Preferences.getHoverEvent(preferences).getFirst().getName());
            // The hover event's first part is written as its name, while the second part goes
            // through the context as a nested JSON value.
            nested.add(ClientStrings.STRINGS[0x238e & 0x174f], context.serialize(Preferences.getHoverEvent(preferences).getSecond()));
            object.add(FieldStrings.STRINGS[0x2ff & ~0x7320], nested);
         }

         // Holds only the members added above, so a Preferences with a single entry set produces a
         // one-member object.
         return object;
      }
   }

   /**
    * No setup is needed, because readSettings and writeSettings work only from their arguments and
    * each call builds its own result.
    */
   public SettingsJsonAdapter() {
   }
}
