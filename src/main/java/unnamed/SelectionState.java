package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Vector4f;

/**
 * What an emote's effects are handed each tick: the model renderer that draws the entity (it
 * places a point given beside one of the model's joints in the world), the stack the emote holds
 * and how far its fade has got (0 to 1).
 */
public class SelectionState {
    public EntityModelRenderer renderer;
    public EffectInstance effect;
    public float progress;
    /** The drawn model's parts by name, each with its saved state, which an effect flags while it runs. */
    public PartStates model = new PartStates();

    public static class PartStates {
        public Map<String, SavedState> state = new HashMap<>();
    }

    public SelectionState(EntityModelRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The world position of the point at the offset from the joint, at the partial tick; the vector
     * is the renderer's own and the next call overwrites it. The effects ask under four names.
     */
    public Vector4f project(AnimatedEntity entity, TransformNode joint, float x, float y, float z, float partialTicks) {
        return this.renderer.computeOffset(entity, joint, x, y, z, partialTicks);
    }

    /** The same for a joint read from the model's joint map, which holds TransformNodes. */
    public Vector4f project(AnimatedEntity entity, Object joint, float x, float y, float z, float partialTicks) {
        return this.project(entity, (TransformNode) joint, x, y, z, partialTicks);
    }

    /** The same, for a joint its caller holds under another type (the joint map gives TransformNodes). */
    public Vector4f computeOffset(AnimatedEntity entity, Object joint, float x, float y, float z, float partialTicks) {
        return this.project(entity, joint, x, y, z, partialTicks);
    }

    public Vector4f computeEffectPosition(AnimatedEntity entity, TransformNode joint, float x, float y, float z, float partialTicks) {
        return this.project(entity, joint, x, y, z, partialTicks);
    }

    public Vector4f transformPoint(AnimatedEntity entity, TransformNode joint, float x, float y, float z, float partialTicks) {
        return this.project(entity, joint, x, y, z, partialTicks);
    }
}
