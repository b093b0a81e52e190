/*
 * Turns a JSON object into a PoseFrame, copying up to nine optional float fields (translation,
 * rotation, three scales, two skews, opacity) whose keys come from two shared string tables;
 * deserialize only forwards to parseSettings.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class SettingsDeserializer implements JsonDeserializer {
   public IndexedShape speedField;
   public EmoteListPacket scaleField;
   public NetworkChannelInitializer widthField;
   public LongRingBuffer heightField;
   public PositionJsonAdapter opacityField;

   /**
    * Gson's raw JsonDeserializer interface returns Object, so the typed result of parseSettings is
    * widened here.
    */
   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return parseSettings(element, type, context);
   }

   public PoseFrame parseSettings(JsonElement element, Type type, JsonDeserializationContext context) {
      // Arrays, primitives and JSON null yield a null pose rather than an exception.
      if (!element.isJsonObject()) {
         return null;
      } else {
         JsonObject object = (JsonObject)element;
         // Fields whose keys are absent keep whatever values this constructor sets.
         PoseFrame pose = new PoseFrame(ClientStrings.STRINGS[5]);
         if (object.has(ClientStrings.STRINGS[75])) {
            // Gson's getAsFloat throws when the value cannot be read as a float, so one malformed
            // present key aborts the whole parse instead of being skipped.
            pose.translateX = object.get(ClientStrings.STRINGS[75]).getAsFloat();
         }

         if (object.has(ClientStrings.STRINGS[251])) {
            pose.translateY = object.get(ClientStrings.STRINGS[251]).getAsFloat();
         }

         if (object.has(ClientStrings.STRINGS[252])) {
            pose.rotation = object.get(ClientStrings.STRINGS[252]).getAsFloat();
         }

         // The remaining keys come from BiomeConstants.STRINGS rather than ClientStrings.STRINGS.
         if (object.has(BiomeConstants.STRINGS[576])) {
            pose.scaleX = object.get(BiomeConstants.STRINGS[576]).getAsFloat();
         }

         if (object.has(BiomeConstants.STRINGS[578])) {
            pose.scaleY = object.get(BiomeConstants.STRINGS[578]).getAsFloat();
         }

         if (object.has(BiomeConstants.STRINGS[580])) {
            pose.scaleZ = object.get(BiomeConstants.STRINGS[580]).getAsFloat();
         }

         if (object.has(BiomeConstants.STRINGS[564])) {
            pose.skewX = object.get(BiomeConstants.STRINGS[564]).getAsFloat();
         }

         if (object.has(BiomeConstants.STRINGS[566])) {
            pose.skewY = object.get(BiomeConstants.STRINGS[566]).getAsFloat();
         }

         if (object.has(BiomeConstants.STRINGS[568])) {
            pose.opacity = object.get(BiomeConstants.STRINGS[568]).getAsFloat();
         }

         return pose;
      }
   }
}
