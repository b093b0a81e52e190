/*
 * Carries a float progress and two integers as a packet. write sends the float, then primaryValue,
 * then secondaryValue as varints, and read restores them in that same order. process then hands
 * the decoded object to the client listener.
 */
package unnamed;

public class EntityCell implements Codec {
    public CellOwner owner;
    public int secondaryValue;
    public CellLayout layout;
    public int primaryValue;
    public float progress;
    public CellStyle style;
    public CellTracker tracker;

    /**
     * Takes secondaryValue before primaryValue, the reverse of their wire order.
     */
    public EntityCell(float progress, int secondaryValue, int primaryValue) {
        this.progress = progress;
        this.secondaryValue = secondaryValue;
        this.primaryValue = primaryValue;
    }

    public float getProgress() {
        return this.progress;
    }

    public EntityCell() {
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.progress = buffer.readFloat();
        this.primaryValue = buffer.readVarInt();
        this.secondaryValue = buffer.readVarInt();
    }

    public void handle(ClientPacketListener listener) {
        listener.handleEntityCell(this);
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeFloat(this.progress);
        buffer.writeVarInt(this.primaryValue);
        buffer.writeVarInt(this.secondaryValue);
    }

    /**
     * Casts to ClientPacketListener, so any other listener type throws ClassCastException.
     */
    @Override
    public void process(PacketListener listener) {
        this.handle((ClientPacketListener)listener);
    }

    public int getPrimaryValue() {
        return this.primaryValue;
    }
}
