/*
 * Holds four boolean flags and two float positions of an entity and carries them over the network.
 * writeTo packs the flags into one byte followed by posX and posY, and readFrom reads them back in
 * that same order. handle routes the object to a ClientVisitor.
 */
package unnamed;

public class EntityState2 implements NetworkSerializable {
    public Inventory2 inventory;
    public float posX;
    public float posY;
    public RenderState4 heldItem;
    public CursorState2 extras;
    public boolean sprinting;
    public boolean invisible;
    public boolean onGround;
    public boolean sneaking;
    public Strings attributes;
    public Target2 target;
    public FolderBrowserScreen owner;
    /**
     * Fills the fields from a TankState with this pairing: shellLoaded to sprinting, isLoaded to
     * invisible, hasTarget to sneaking, isActive to onGround, turn speed to posX and shell speed
     * to posY.
     */
    public EntityState2(TankState state) {
        setSprinting(state.shellLoaded);
        setInvisible(state.isLoaded);
        setSneaking(state.hasTarget);
        setOnGround(state.isActive);
        setPosX(state.getTurnSpeed());
        setPosY(state.getShellSpeed());
    }

    public EntityState2() {
    }
    public void setPosX(float f) {
        this.posX = f;
    }

    public void setPosY(float f) {
        this.posY = f;
    }
    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public void acceptVisitor(ClientVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void readFrom(DataStream buf) {
        // The flag byte, then two floats, must be read in the same order writeTo writes them, or
        // every later field reads the wrong bytes.
        byte b = buf.readByte();
        // Each flag is set from whether its own mask bit is present in the byte.
        setSprinting((b & (0xCA1 & 0x2201)) > 0 ? (~0x73fe & 0x63) != 0 : (~0x7eff & 0xc4) != 0);
        setInvisible((b & (0x5102 & 0x12)) > 0 ? (~0x724c & 0x2005) != 0 : (0x2292 & ~0x7ff7) != 0);
        setSneaking((b & (0x1A0D & 0x154)) > 0 ? (0x61 & ~0x7ffa) != 0 : (~0x3f9f & 0x401) != 0);
        setOnGround((b & (9 & 0x23DA)) > 0 ? (0x4111 & ~0x7bf8) != 0 : (~0x7fe5 & 0x2204) != 0);
        setPosX(buf.readFloat());
        setPosY(buf.readFloat());
    }

    @Override
    public void writeTo(DataStream buf) {
        // The four flags are packed into a single byte.
        int b = 0x1261 & 0x2018;
        if(isSprinting()) {
            // Each flag that is set ORs its mask into b, and the byte cast keeps the value within
            // byte range before writeByte.
            b = (byte) (b | (0x6871 & 0x1281));
        }
        if(isInvisible()) {
            b = (byte) (b | (0x4747 & 2));
        }
        if(isSneaking()) {
            b = (byte) (b | (~0x7cf8 & 0x2084));
        }
        if(isOnGround()) {
            b = (byte) (b | (0x650c & ~0x67e6));
        }
        buf.writeByte(b);
        buf.writeFloat(posX);
        buf.writeFloat(posY);
    }

    @Override
    public void handle(DataSink sink) {
        // The cast throws a ClassCastException if the sink is not a ClientVisitor.
        acceptVisitor((ClientVisitor) sink);
    }
}
