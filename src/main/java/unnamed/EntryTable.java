package unnamed;

/**
 * The multi-block change packet (S22): several block changes in one chunk. Its entries (SlotEntry2)
 * give each block's place inside the chunk (x, z and y packed in a short) and its new state, and find
 * the block through the chunk's corner (origin).
 */
public class EntryTable implements NetworkSerializable {
    /** The block at the chunk's lowest corner. */
    public Vector3 origin;
    public SlotEntry2[] entries;

    public EntryTable() {
    }

    /** The changes at the packed places of the chunk, each with the chunk's state there now. */
    public EntryTable(short[] places, int count, Chunk chunk) {
        this.origin = new Vector3(chunk.x * 16, 0, chunk.z * 16);
        this.entries = new SlotEntry2[count];
        for (int i = 0; i < count; ++i) {
            this.entries[i] = new SlotEntry2(this, places[i], chunk);
        }
    }

    public static Vector3 getLayout(EntryTable table) {
        return table.origin;
    }

    @Override
    public void readFrom(PacketByteBuf buf) {
        this.origin = new Vector3(buf.readInt() * 16, 0, buf.readInt() * 16);
        this.entries = new SlotEntry2[buf.readVarInt()];
        for (int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = new SlotEntry2(this, buf.readShort(), (BlockState) Block.STATE_REGISTRY.byId(buf.readVarInt()));
        }
    }

    @Override
    public void writeTo(PacketByteBuf buf) {
        buf.writeInt(this.origin.getX() >> 4);
        buf.writeInt(this.origin.getZ() >> 4);
        buf.writeVarInt(this.entries.length);
        for (SlotEntry2 entry : this.entries) {
            buf.writeShort(entry.getIndex());
            buf.writeVarInt(Block.STATE_REGISTRY.getId(entry.getState()));
        }
    }

    /** Sets each changed block in the world (the client's world, as the block change packet does). */
    public void apply(World4 world) {
        for (SlotEntry2 entry : this.entries) {
            world.setBlockState(entry.createDescriptor(), entry.getState(), 3);
        }
    }

    @Override
    public void handle(Listener5 listener) {
        ((PacketHandler) listener).handle(this);
    }
}
