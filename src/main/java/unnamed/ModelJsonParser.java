/*
 * Turns a JSON entity-model description into an ItemStackSpec. parseEntityModel walks the array of
 * part objects in order, and for each part it merges in an earlier part it names as parent, merges
 * in an external JSON file it names, registers the part under its own name, and then parses it
 * into a ComponentDescriptor. The models map lives only for one call, so a part can inherit only
 * from parts that come earlier in the array. mergeInto never overwrites a key, so a part's own
 * entries beat its parent's, and the parent's entries beat the file's.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelJsonParser {
   public static String SCALE_KEY = "scale";
   public static String BOXES_KEY = "boxes";
   public static String ENTITY_MODEL_KEY = "EntityModel";
   public static String ENTITY_MODEL_PART_KEY = "EntityModelPart";
   public static String ANIMATIONS_KEY = "animations";
   public static String USE_PLAYER_TEXTURE_KEY = "usePlayerTexture";
   public static String TYPE_KEY = "type";
   public static String MODEL_KEY = "model";
   public static String ENTITY_KEY = "entity";
   public static String PART_KEY = "part";
   public static String BASE_ID_KEY = "baseId";
   public static String SUBMODEL_KEY = "submodel";
   public static String MODELS_KEY = "models";
   public static String TYPE_KEY_ALT = "type";
   public static String ID_KEY = "id";
   public static String SUBMODELS_KEY = "submodels";
   public static String TEXTURE_KEY = "texture";
   public static String SIZE_ADD_KEY = "sizeAdd";
   public static String TEXTURE_OFFSET_KEY = "textureOffset";
   public static String TEXTURE_SIZE_KEY = "textureSize";
   public static String SPRITES_LIST_KEY = "sprites";
   public static String COORDINATES_KEY = "coordinates";
   public static String MIRROR_TEXTURE_KEY = "mirrorTexture";
   public static String INVERT_AXIS_KEY = "invertAxis";
   public static String ROTATE_KEY = "rotate";
   public static String TRANSLATE_KEY = "translate";
   public static String ATTACH_KEY = "attach";
   public static String SHADOW_SIZE_KEY = "shadowSize";
   public ModelLoader loader;
   public ModelCache cache;
   public TextureCache textureCache;
   public AnimationSet animationSet;

   /**
    * Throws Gson's unchecked JsonParseException, which neither parseModelPart nor parseEntityModel
    * catches, so a failed check aborts the whole model parse.
    */
   public static void checkNotNull(Object value, String message) {
      if(value == null) {
         throw new JsonParseException(message);
      }
   }

   /**
    * Builds one part from a required string key, an optional boolean that defaults to false, a
    * fresh ArrowEntityRenderer holding the texture dimensions, optional name/value mappings, and
    * the bone that ModelParser.parseBone reads from the same JSON.
    */
   public static ComponentDescriptor parseModelPart(JsonObject json, int[] textureSize, String basePath) {
      String key = JsonHelper.getString(json, ParserStrings.STRINGS[~0x5e15 & 0x3ee]);
      checkNotNull(key, ParserStrings.STRINGS[0x9eb & 0x7ef]);
      boolean flag = JsonHelper.getBooleanOr(json, ParserStrings.STRINGS[0x55fe & 0x1ed], false);
      SaveEntry saveEntry = new ArrowEntityRenderer();
      if(textureSize != null) {
         saveEntry.textureWidth = textureSize[0];
         saveEntry.textureHeight = textureSize[1];
      }

      ProcessorChain mappings = null;
      // Each entry of each object in this optional array becomes one pair, with the value read by
      // getAsString, so two objects with two entries each give four pairs.
      JsonArray array = (JsonArray)json.get(ParserStrings.STRINGS[~0x7c10 & 0x31fd]);
      if(array != null) {
         List<ResourceLoader3> list = new ArrayList<>();

         for(int i = 0; i < array.size(); ++i) {
            JsonObject element = (JsonObject)array.get(i);

            for(Map.Entry<String, JsonElement> entry : element.entrySet()) {
               String name = entry.getKey();
               String value = entry.getValue().getAsString();
               list.add(new ResourceLoader3(name, value));
            }
         }

         // An empty array, or objects with no entries, leave mappings null instead of producing an
         // empty chain.
         if(list.size() > 0) {
            mappings = new ProcessorChain(list.toArray(new ResourceLoader3[list.size()]));
         }
      }

      ModelPart2 bone = ModelParser.parseBone(json, saveEntry, textureSize, basePath);
      return new ComponentDescriptor(key, flag, bone, mappings);
   }

   /**
    * When the part names a file, the file's JSON is merged in and the part's own keys win.
    * Failures are only logged or printed, so a missing or malformed file leaves the part unchanged
    * and parsing goes on.
    */
   public static void loadModelFile(JsonObject json, Map<String, JsonObject> models, String basePath) {
      String fileName = JsonHelper.getString(json, StringEncoder.STRINGS[0x57df & 0x23dd]);
      if(fileName != null) {
         ResourcePath path = resolvePath(basePath, fileName, ParserStrings.STRINGS[0x41f6 & 0xbe5]);

         try {
            JsonObject loaded = readJsonObject(path);
            if(loaded != null) {
               mergeInto(loaded, json);
            } else {
               Log.logInfo(ParserStrings.STRINGS[0x23e5 & 0x41ed] + path);
            }
         } catch (IOException e) {
            Log.logError(StringEncoder.STRINGS[0x7285 & 0x81d] + e.getClass().getName() + StringEncoder.STRINGS[0x10cd & ~0x7eb2] + e.getMessage());
         } catch (JsonParseException e) {
            Log.logError(StringEncoder.STRINGS[0x448d & 0x3817] + e.getClass().getName() + StringEncoder.STRINGS[0x1cf & ~0x7fa2] + e.getMessage());
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Returns null when no resource stream exists for the path. If the parsed value is not an
    * object, the cast throws ClassCastException, which loadModelFile catches only in its generic
    * handler.
    */
   public static JsonObject readJsonObject(ResourcePath path) throws IOException {
      InputStream stream = Log.getResourceStream(path);
      if(stream == null) {
         return null;
      } else {
         String text = Log.readAllText(stream, StringEncoder.STRINGS[0x2de & 0x155e]);
         stream.close();
         JsonElement element = (new JsonParser()).parse(text);
         return (JsonObject)element;
      }
   }

   /**
    * The extension is appended only when it is missing. A name without a certain marker is placed
    * under basePath. A name with one two-character prefix has that prefix replaced by basePath
    * plus a joiner. A name with another prefix has it replaced by a fixed root. Any other name is
    * used as given.
    */
   public static ResourcePath resolvePath(String basePath, String fileName, String extension) {
      if(!fileName.endsWith(extension)) {
         fileName = fileName + extension;
      }

      if(!fileName.contains(StringEncoder.STRINGS[4 & ~0x7e2b])) {
         fileName = basePath + StringEncoder.STRINGS[0x6a4 & ~0x3fba] + fileName;
      } else if(fileName.startsWith(ParserStrings.STRINGS[~0x6c19 & 0x41e6])) {
         fileName = basePath + StringEncoder.STRINGS[0x2604 & 0x1a6] + fileName.substring(2);
      } else if(fileName.startsWith(ParserStrings.STRINGS[0x1e7 & 0x13ef])) {
         fileName = Factors.STRINGS[0x317e & 0x55e] + fileName.substring(2);
      }

      return new ResourcePath(fileName);
   }

   /**
    * Empty names are logged and skipped. For a duplicate name the first registration is kept and
    * the later one is only logged. A part without a name is silently left unregistered.
    */
   public static void registerModel(JsonObject json, Map<String, JsonObject> models) {
      String name = JsonHelper.getString(json, StringEncoder.STRINGS[0x672 & ~0x753c]);
      if(name != null) {
         if(name.length() < 1) {
            Log.logInfo(ParserStrings.STRINGS[0x41f8 & 0x2de8] + name);
         } else if(models.containsKey(name)) {
            Log.logInfo(ParserStrings.STRINGS[~0x5616 & 0x5eb] + name);
         } else {
            models.put(name, json);
         }
      }

   }

   /**
    * ModelPathName splits location into a key name and a value name, and the value name serves as
    * the base path for part files and the texture.
    */
   public static ItemStackSpec parseEntityModel(JsonObject json, String location) {
      ModelPathName lookup = new ModelPathName(ParserStrings.STRINGS[0x43fd & 0x1dd]);
      String keyName = lookup.getKeyName(location);
      String valueName = lookup.getValueName(location);
      String textureName = JsonHelper.getString(json, StringEncoder.STRINGS[0x7277 & 0x267]);
      // Requested with length 2, matching the two indices that parseModelPart reads.
      int[] textureSize = JsonHelper.getIntArray(json.get(ParserStrings.STRINGS[0x3de & 0x61fe]), 2);
      // The default works out to -1.0, because 3.090909 × 0.32352942 ≈ 1.
      float value = JsonHelper.getFloatOr(json, ParserStrings.STRINGS[~0x7c20 & 0x19ff], -3.090909F * 0.32352942F);
      JsonArray array = (JsonArray)json.get(ParserStrings.STRINGS[0x3f0 & 0x15e2]);
      checkNotNull(array, ParserStrings.STRINGS[0x31ed & 0x5e1]);
      Map<String, JsonObject> models = new HashMap<>();
      List<ComponentDescriptor> parts = new ArrayList<>();

      // Inheriting before registering means the merged object is what gets stored, so a later part
      // that inherits from this one also receives what this one inherited.
      for(int i = 0; i < array.size(); ++i) {
         JsonObject element = (JsonObject)array.get(i);
         inheritSubmodel(element, models);
         loadModelFile(element, models, valueName);
         registerModel(element, models);
         ComponentDescriptor part = parseModelPart(element, textureSize, valueName);
         if(part != null) {
            parts.add(part);
         }
      }

      ComponentDescriptor[] partArray = parts.toArray(new ComponentDescriptor[parts.size()]);
      ResourcePath texture = null;
      // With no texture name, texture stays null.
      if(textureName != null) {
         texture = resolvePath(valueName, textureName, StringEncoder.STRINGS[0x628e & ~0x6150]);
      }

      return new ItemStackSpec(keyName, valueName, texture, partArray, value);
   }

   /**
    * The parent is looked up only among parts registered earlier in this parse. An unknown name is
    * logged and the part is left as it is.
    */
   public static void inheritSubmodel(JsonObject json, Map<String, JsonObject> models) {
      String parentName = JsonHelper.getString(json, ParserStrings.STRINGS[0x7e2 & 0x31fb]);
      if(parentName != null) {
         JsonObject parent = models.get(parentName);
         if(parent == null) {
            Log.logInfo(ParserStrings.STRINGS[0x13e3 & 0x45e7] + parentName);
         } else {
            mergeInto(parent, json);
         }

      }
   }

   // Copies entries the target lacks, skipping one excluded key.
   public static void mergeInto(JsonObject source, JsonObject target) {
      // Existing target entries are never replaced, so the first merge that supplies a key decides
      // its value.
      for(Map.Entry<String, JsonElement> entry : source.entrySet()) {
         if(!entry.getKey().equals(StringEncoder.STRINGS[~0x7db9 & 0x252]) && !target.has(entry.getKey())) {
            target.add(entry.getKey(), entry.getValue());
         }
      }

   }
}
