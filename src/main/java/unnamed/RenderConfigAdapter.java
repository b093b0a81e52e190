package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a cosmetic model's render settings (RenderConfig) from its JSON definition: the poses by
 * name under "base" and "extra" (each read as a PoseFrame), the joint attachments under "joints",
 * the flags, head joint, speed and scales, and the animation entries (names) under their field names. A key that is missing keeps
 * the setting's default; anything other than an object reads as null.
 */
public class RenderConfigAdapter implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        if (!element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        RenderConfig config = new RenderConfig();
        if (object.has("base")) {
            config.base = readPoses(object.getAsJsonObject("base"), context);
        }
        if (object.has("extra")) {
            config.extra = readPoses(object.getAsJsonObject("extra"), context);
        }
        if (object.has("enabled")) {
            config.enabled = object.get("enabled").getAsBoolean();
        }
        if (object.has("viewmodelEnabled")) {
            config.viewmodelEnabled = object.get("viewmodelEnabled").getAsBoolean();
        }
        if (object.has("headJoint")) {
            config.headJoint = object.get("headJoint").getAsString();
        }
        if (object.has("joints")) {
            Map<String, JointAttachment> joints = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("joints").entrySet()) {
                joints.put(entry.getKey(), context.deserialize(entry.getValue(), JointAttachment.class));
            }
            config.joints = joints;
        }
        if (object.has("speed")) {
            config.speed = object.get("speed").getAsFloat();
        }
        if (object.has("scale")) {
            config.scale = object.get("scale").getAsFloat();
        }
        if (object.has("modelScale")) {
            config.modelScale = object.get("modelScale").getAsFloat();
        }
        if (object.has("names")) {
            config.names = context.deserialize(object.get("names"), NameCache.class);
        }
        return config;
    }

    /** The poses of an object by name, each read through the pose reader Gson holds. */
    public Map<String, PoseFrame> readPoses(JsonObject object, JsonDeserializationContext context) {
        Map<String, PoseFrame> poses = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            poses.put(entry.getKey(), context.deserialize(entry.getValue(), PoseFrame.class));
        }
        return poses;
    }
}
