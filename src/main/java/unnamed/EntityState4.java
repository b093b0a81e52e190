package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A posable stand: the rotations its model shows (head, and the two end points its limbs are
 * posed between), whether it is mirrored or hides its hat, and the tags commands give it.
 */
public class EntityState4 extends AnimatedEntity {
    public Vec3 velocity = new Vec3(0.0F, 0.0F, 0.0F);
    public Vec3 start = new Vec3(0.0F, 0.0F, 0.0F);
    public Vec3 end = new Vec3(0.0F, 0.0F, 0.0F);
    public boolean mirrored;
    public boolean hatHidden;
    public Set<String> tags = new HashSet<>();

    public EntityState4(World4 world) {
        super(world);
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public Vec3 getStart() {
        return this.start;
    }

    public Vec3 getEnd() {
        return this.end;
    }

    public boolean isMirrored() {
        return this.mirrored;
    }

    public boolean isHatHidden() {
        return this.hatHidden;
    }

    /** Whether the stand's name is shown over it (its renderer asks): only where it is set to be always shown. */
    public boolean isNeedsUpdate() {
        return this.isNameAlwaysShown();
    }

    public Set<String> getTags() {
        return this.tags;
    }
}
