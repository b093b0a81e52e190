/*
 * Holds an Entity2 with a partialTicks value, pitch and yaw angles, and five event-related
 * references. Value semantics cover only entity, partialTicks, rotPitch and rotYaw. equals,
 * hashCode and toString read these four through the getters, while context, source, target,
 * handler and state are ignored.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class EntityRenderState extends ClientComponents {
    public EventContext context;
    public EventSource source;
    public Entity2 entity;
    public double partialTicks;
    public EventTarget target;
    public float rotPitch;
    public float rotYaw;
    public EventHandler handler;
    public EventState state;

    /**
     * ConstructorProperties maps the four parameters to their bean getters; the event fields stay
     * null until assigned directly.
     */
    @ConstructorProperties({"entity", "partialTicks", "rotPitch", "rotYaw"})
    public EntityRenderState(Entity2 entity, double partialTicks,
            float rotPitch, float rotYaw) {
        this.entity = entity;
        this.partialTicks = partialTicks;
        this.rotPitch = rotPitch;
        this.rotYaw = rotYaw;
    }

    public void setRotPitch(float rotPitch) {
        this.rotPitch = rotPitch;
    }

    /**
     * Checks identity, then type, then the other object's canEqual so a subclass can refuse, then
     * a null-safe entity equals. It then compares partialTicks, rotPitch and rotYaw with
     * Double.compare and Float.compare, which treat NaN as equal to itself and 0.0 as unequal to
     * -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return (0x529 & 0x4805) != 0;
        }
        if (!(o instanceof EntityRenderState)) {
            return (0x402 & 0xc8) != 0;
        }
        EntityRenderState other = (EntityRenderState) o;
        if (!other.canEqual(this)) {
            return (0x221 & 0x4c00) != 0;
        }
        Entity2 thisEntity = getEntity();
        Entity2 otherEntity = other.getEntity();
        if (thisEntity == null ? otherEntity != null : !thisEntity.equals(otherEntity)) {
            return (0x106a & ~0x71ff) != 0;
        }
        if (Double.compare(getPartialTicks(), other.getPartialTicks()) != 0) {
            return (0x100 & ~0x6b7a) != 0;
        }
        if (Float.compare(getRotPitch(), other.getRotPitch()) != 0) {
            return (0x2068 & 0x1894) != 0;
        }
        if (Float.compare(getRotYaw(), other.getRotYaw()) != 0) {
            return (0x2810 & 0x5142) != 0;
        }
        return (0x3013 & 9) != 0;
    }

    public float getRotYaw() {
        return rotYaw;
    }

    public double getPartialTicks() {
        return partialTicks;
    }

    public void setPartialTicks(double partialTicks) {
        this.partialTicks = partialTicks;
    }

    /**
     * Starts from 1 and multiplies by 59 per field, using 43 for a null entity. partialTicks folds
     * to (bits >>> 32) ^ bits cast to int, and the floats use their raw bits, consistent with the
     * compare-based equals. Example: null entity and all zeros give ((1*59+43)*59)*59*59 =
     * 20948658.
     */
    @Override
    public int hashCode() {
        int prime = 0x1abb & 0x13f;
        int result = 0x1485 & ~0x3d8c;
        Entity2 currentEntity = getEntity();
        int withEntity = result * (~0x6ec4 & 0x62bb) + (currentEntity == null ? ~0x6fd4 & 0x497b : currentEntity.hashCode());
        long partialTicksBits = Double.doubleToLongBits(getPartialTicks());
        return ((withEntity * (0xa3b & ~0x5fc4) + (int) (partialTicksBits >>> (0x820 & 0x4066) ^ partialTicksBits))
                * (0x283b & 0x7f) + Float.floatToIntBits(getRotPitch())) * (0xc3b & 0x103b)
                + Float.floatToIntBits(getRotYaw());
    }

    /**
     * Accepts any EntityRenderState, subclasses included; a subclass overriding it makes equality
     * fail from both sides.
     */
    public boolean canEqual(Object o) {
        return o instanceof EntityRenderState;
    }

    /**
     * Interleaves four StringTable entries and one Messages entry with the four compared values.
     */
    @Override
    public String toString() {
        return StringTable.strings[0x5b8e & 0x7de] + getEntity()
                + StringTable.strings[0x638f & ~0x7840] + getPartialTicks()
                + StringTable.strings[0x63d0 & 0x393] + getRotPitch()
                + StringTable.strings[~0x6c4e & 0x23d9] + getRotYaw()
                + Messages.strings[0x202d & 0x8bf];
    }

    public void setEntity(Entity2 entity) {
        this.entity = entity;
    }

    public void setRotYaw(float rotYaw) {
        this.rotYaw = rotYaw;
    }

    public Entity2 getEntity() {
        return entity;
    }

    public float getRotPitch() {
        return rotPitch;
    }
}
