package unnamed;

/**
 * A value of a model part that a custom entity model's animation reads and sets, named in its
 * expressions as "part.tx": the translation (its rotation point), rotation, scale and offset on
 * each axis (ModelPartSwitchMap numbers them).
 */
public enum PoseKind {
    STANDING("tx"), WALKING("ty"), RUNNING("tz"), SNEAKING("rx"), JUMPING("ry"), FALLING("rz"),
    SWIMMING("sx"), FLYING("sy"), SITTING("sz"), SLEEPING("ox"), RIDING("oy"), DYING("oz");

    /** The name an animation gives the value after the part's id and a dot. */
    public String variable;

    PoseKind(String variable) {
        this.variable = variable;
    }

    public static PoseKind byVariable(String name) {
        for (PoseKind kind : values()) {
            if (kind.variable.equals(name)) {
                return kind;
            }
        }
        return null;
    }

    public float getValue(ModelPart2 part) {
        switch (this) {
            case STANDING: return part.rotationPointX;
            case WALKING: return part.rotationPointY;
            case RUNNING: return part.rotationPointZ;
            case SNEAKING: return part.rotateX;
            case JUMPING: return part.rotateY;
            case FALLING: return part.rotateZ;
            case SWIMMING: return part.scaleX;
            case FLYING: return part.scaleY;
            case SITTING: return part.scaleZ;
            case SLEEPING: return part.offsetX;
            case RIDING: return part.offsetY;
            default: return part.offsetZ;
        }
    }

    public void setValue(ModelPart2 part, float value) {
        switch (this) {
            case STANDING: part.rotationPointX = value; break;
            case WALKING: part.rotationPointY = value; break;
            case RUNNING: part.rotationPointZ = value; break;
            case SNEAKING: part.rotateX = value; break;
            case JUMPING: part.rotateY = value; break;
            case FALLING: part.rotateZ = value; break;
            case SWIMMING: part.scaleX = value; break;
            case FLYING: part.scaleY = value; break;
            case SITTING: part.scaleZ = value; break;
            case SLEEPING: part.offsetX = value; break;
            case RIDING: part.offsetY = value; break;
            default: part.offsetZ = value;
        }
    }
}
