package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A pose a model can be in; each pose holds a float setting per model part (0 until set). */
public enum PoseKind {
    STANDING, WALKING, RUNNING, SNEAKING, JUMPING, FALLING, SWIMMING, FLYING, SITTING, SLEEPING, RIDING, DYING;

    public Map<ModelPart2, Float> values = new HashMap<ModelPart2, Float>();

    public float getValue(ModelPart2 part) {
        Float value = values.get(part);
        return value == null ? 0.0F : value.floatValue();
    }

    public void setValue(ModelPart2 part, float value) {
        values.put(part, Float.valueOf(value));
    }
}
