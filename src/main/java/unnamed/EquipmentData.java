package unnamed;

/**
 * The item in one equipment slot of an entity (0 the held item, 1-4 the armour from the feet up),
 * sent to the players who see it when it changes and when they start seeing it.
 */
public class EquipmentData implements Codec {
    public int entityId;
    public int slot;
    public EffectInstance stack;

    public EquipmentData() {
    }

    public EquipmentData(int entityId, int slot, EffectInstance stack) {
        this.entityId = entityId;
        this.slot = slot;
        this.stack = stack == null ? null : stack.copy();
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.entityId = buf.readVarInt();
        this.slot = buf.readShort();
        this.stack = buf.readItemStack();
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeVarInt(this.entityId);
        buf.writeShort(this.slot);
        buf.writeItemStack(this.stack);
    }

    @Override
    public void handle(DataSink sink) {
        if (sink instanceof DataVisitor visitor) {
            visitor.visit(this);
        }
    }
}
