package unnamed;

public class Pose {
    public static Object STANDING;
    public double base_attr_a;
    public float yaw;
    public float prevYaw;
    public float pitch;
    public double base_attr_b;
    public double unk_stat_b;
    public float baseYaw;
    public float targetYaw;
    public float currentYaw;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double startZ;
    public double endZ;

    public Object getLabel() {
        return null;
    }

    public boolean hasCustomSpawn() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }

    public Object getInventoryView() {
        return null;
    }

    public double getOffsetX() {
        return 0.0D;
    }

    public double getOffsetY() {
        return 0.0D;
    }

    public double getOffsetZ() {
        return 0.0D;
    }

    public boolean isHighlighted() {
        return false;
    }
}
