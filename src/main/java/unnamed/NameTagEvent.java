package unnamed;

/**
 * Posted before an entity's name tag is drawn at the given position; a listener may change the
 * name or cancel the tag.
 */
public class NameTagEvent extends ClientComponents {
    public AnimatedEntity entity;
    public String name;
    public double x;
    public double y;
    public double z;
    public boolean cancelled;

    public NameTagEvent(AnimatedEntity entity, String name, double x, double y, double z) {
        this.entity = entity;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getName() {
        return this.name;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}
