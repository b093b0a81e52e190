/*
 * A packet carrying an entity's id, type, fixed-point position, byte angles, clamped velocity and
 * tracked data. The entity constructor converts live values into wire units, writeTo and readFrom
 * handle the fields in the same order, and handle passes the packet to a PacketHandler. Tracked
 * data goes out through the entity's DataTracker and comes back as a parsed list after reading.
 */
package unnamed;

import java.util.List;

public class VelocityPacket implements Codec
{
    public int entityId;
    public int entityType;
    public int posX;
    public int posY;
    public int posZ;
    public byte rotationYaw;
    public byte rotationPitch;
    public byte rotationRoll;
    public int motionX;
    public int motionY;
    public int motionZ;
    public List parameters;
    public DataTracker dataWatcher;
    public AttachedData attachedData;
    public AttachedState attachedState;
    
    public VelocityPacket() {
    }
    
    public VelocityPacket(final AnimatedEntity entity) {
        this.entityId = entity.getEntityId();
        // The id is cast to byte, so ids above 127 become negative here; writeTo masks with 0xFF
        // and sends the low byte.
        this.entityType = (byte)TypeRegistry.getIdOf(entity);
        // Each factor pair multiplies to 32, so positions are stored as floored 1/32 units; a posX
        // of 10.5 becomes 336 and -0.01 becomes -1.
        this.posX = MathUtils.floorDouble(entity.posX * (25.846153846153847 * 1.2380952380952381));
        this.posY = MathUtils.floorDouble(entity.posY * (1.0229885057471264 * 31.280898876404496));
        this.posZ = MathUtils.floorDouble(entity.posZ * (21.333333333333332 * 1.5));
        // Angles map 360 degrees onto 256 steps: a yaw of 90 gives 64, and a yaw of 270 gives 192,
        // which wraps to -64 in the byte.
        this.rotationYaw = (byte)(int)(entity.rotationYaw * (479.1795f * 0.53424656f) / (1.4285715f * 252.0f));
        this.rotationPitch = (byte)(int)(entity.rotationPitch * (188.14458f * 1.3606558f) / (1.0f * 360.0f));
        this.rotationRoll = (byte)(int)(entity.rotationRoll * (173.41936f * 1.4761904f) / (23760.0f * 0.015151516f));
        // Clamp the velocity before it is packed into shorts
        final double limit = 3.9 * 1.0;
        double velocityX = entity.motionX;
        double velocityY = entity.motionY;
        double velocityZ = entity.motionZ;
        if (velocityX < -limit) {
            velocityX = -limit;
        }
        if (velocityY < -limit) {
            velocityY = -limit;
        }
        if (velocityZ < -limit) {
            velocityZ = -limit;
        }
        if (velocityX > limit) {
            velocityX = limit;
        }
        if (velocityY > limit) {
            velocityY = limit;
        }
        if (velocityZ > limit) {
            velocityZ = limit;
        }
        // The factors multiply to 8000, and the 3.9 clamp keeps results within plus or minus
        // 31200, inside a short's range; a motion of 0.5 is sent as 4000.
        this.motionX = (int)(velocityX * (4894.117647058823 * 1.6346153846153846));
        this.motionY = (int)(velocityY * (0.07692307692307693 * 104000.0));
        this.motionZ = (int)(velocityZ * (5701.149425287356 * 1.403225806451613));
        this.dataWatcher = entity.getDataWatcher();
    }
    
    public int getEntityId() {
        return this.entityId;
    }
    
    public int getPosX() {
        return this.posX;
    }
    
    public byte getRotationPitch() {
        return this.rotationPitch;
    }
    
    public void handle(final PacketHandler handler) {
        handler.handleVelocityPacket(this);
    }
    
    public int getEntityType() {
        return this.entityType;
    }
    
    /**
     * Fills the list from the DataTracker on the first call; after readFrom the list is already
     * set and is returned as read.
     */
    public List getParameters() {
        if (this.parameters == null) {
            this.parameters = this.dataWatcher.getAllEntries();
        }
        return this.parameters;
    }
    
    public byte getRotationRoll() {
        return this.rotationRoll;
    }
    
    public int getPosZ() {
        return this.posZ;
    }
    
    public int getPosY() {
        return this.posY;
    }
    
    public int getMotionY() {
        return this.motionY;
    }
    
    public byte getRotationYaw() {
        return this.rotationYaw;
    }
    
    public int getMotionX() {
        return this.motionX;
    }
    
    public int getMotionZ() {
        return this.motionZ;
    }
    
    @Override
    public void readFrom(final PacketByteBuf buf) {
        this.entityId = buf.readVarInt();
        // The mask reduces to 0xFF, so the type is read as an unsigned value from 0 to 255.
        this.entityType = buf.readByte() & (0x20ff & 0x40ff);
        this.posX = buf.readInt();
        this.posY = buf.readInt();
        this.posZ = buf.readInt();
        this.rotationYaw = buf.readByte();
        this.rotationPitch = buf.readByte();
        this.rotationRoll = buf.readByte();
        this.motionX = buf.readShort();
        this.motionY = buf.readShort();
        this.motionZ = buf.readShort();
        // The field order here must match writeTo exactly, or every later field is read from the
        // wrong bytes.
        this.parameters = DataTracker.readFrom(buf);
    }
    
    @Override
    public void writeTo(final PacketByteBuf buf) {
        buf.writeVarInt(this.entityId);
        buf.writeByte(this.entityType & (0x2ff & 0x10ff));
        buf.writeInt(this.posX);
        buf.writeInt(this.posY);
        buf.writeInt(this.posZ);
        buf.writeByte(this.rotationYaw);
        buf.writeByte(this.rotationPitch);
        buf.writeByte(this.rotationRoll);
        buf.writeShort(this.motionX);
        buf.writeShort(this.motionY);
        buf.writeShort(this.motionZ);
        // Requires dataWatcher, which in this class only the entity constructor assigns.
        this.dataWatcher.writeTo(buf);
    }
    
    @Override
    public void handle(final Listener5 listener) {
        // The listener must be a PacketHandler, or the cast throws ClassCastException.
        this.handle((PacketHandler)listener);
    }
}
