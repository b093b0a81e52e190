package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How a cosmetic model is drawn: its poses by name (base and extra), whether it is drawn at all
 * and in first person, the joint its head sits on, the attachments at its joints, and its
 * animation speed and scales. The shared definition is read from JSON; each renderer copies it
 * into its own settings (getRenderer) and then lets the item's tag override them (createDefault).
 */
public class RenderConfig {
    public Map<String, PoseFrame> base = new HashMap<>();
    public Map<String, PoseFrame> extra = new HashMap<>();
    public boolean enabled = true;
    public boolean viewmodelEnabled = true;
    public String headJoint;
    public Map<String, JointAttachment> joints;
    public float speed = 1.0F;
    public float scale = 1.0F;
    public float modelScale = 1.0F;
    /** The animation entries by name, which the model's state machine resolves its states from. */
    public NameCache names = new NameCache();

    /** Takes over the definition's settings. */
    public void getRenderer(RenderConfig data) {
        if (data == null) {
            return;
        }
        this.base = data.base;
        this.extra = data.extra;
        this.enabled = data.enabled;
        this.viewmodelEnabled = data.viewmodelEnabled;
        this.headJoint = data.headJoint;
        this.joints = data.joints;
        this.speed = data.speed;
        this.scale = data.scale;
        this.modelScale = data.modelScale;
        this.names = data.names;
    }

    /** Applies the settings the item's tag holds, each under its field's name; a missing tag changes nothing. */
    public void createDefault(CompoundTag tag) {
        if (tag == null) {
            return;
        }
        if (tag.hasKey("enabled")) {
            this.enabled = tag.getBoolean("enabled");
        }
        if (tag.hasKey("viewmodelEnabled")) {
            this.viewmodelEnabled = tag.getBoolean("viewmodelEnabled");
        }
        if (tag.hasKey("speed")) {
            this.speed = tag.getFloat("speed");
        }
        if (tag.hasKey("scale")) {
            this.scale = tag.getFloat("scale");
        }
        if (tag.hasKey("modelScale")) {
            this.modelScale = tag.getFloat("modelScale");
        }
    }
}
