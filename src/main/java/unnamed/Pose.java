package unnamed;

/**
 * The pose a body is drawn in: the yaw and pitch it turns through between ticks, the start and
 * end points of a line it is stretched along, the texture of what it wears, and the offsets
 * particles around it are jittered by.
 */
public class Pose {
    /** Standing upright, with nothing turned. */
    public static final Pose STANDING = new Pose();

    public float yaw;
    public float pitch;
    public float prevYaw;
    public float base_attr_a;
    public float base_attr_b;
    public float unk_stat_b;
    public float baseYaw;
    public float currentYaw;
    public float targetYaw;
    public double startX;
    public double startY;
    public double startZ;
    public double endX;
    public double endY;
    public double endZ;
    public double offsetX;
    public double offsetY;
    public double offsetZ;
    public String label = "";
    public ResourceLocation inventoryView;
    public boolean customSpawn;
    public boolean invisible;
    public boolean highlighted;

    public String getLabel() {
        return this.label;
    }

    public ResourceLocation getInventoryView() {
        return this.inventoryView;
    }

    public boolean hasCustomSpawn() {
        return this.customSpawn;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getOffsetZ() {
        return this.offsetZ;
    }
}
