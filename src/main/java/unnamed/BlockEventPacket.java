/*
 * Carries a block event, made of a position, a block and two small integer values, across the
 * network. writeTo and readFrom use the same field order: packed position, meta byte, data byte,
 * then the block id as a varint. handle dispatches the packet to a PacketHandler.
 */
package unnamed;

public class BlockEventPacket implements NetworkSerializable {
    public BlockState state;
    public BlockPos pos;
    public Direction side;
    public int meta, data;
    public Block block;

    public int getMeta() {
        return meta;
    }

    public BlockEventPacket(BlockPos pos, Block block, int meta, int data){
        this.pos = pos;
        this.meta = meta;
        this.data = data;
        this.block = block;
    }

    @Override
    public void writeTo(DataStream buf) {
        buf.writePackedId(pos);
        buf.writeByte(meta);
        buf.writeByte(data);
        // Block ids are masked to their low 12 bits (0x4fff & 0x1fff is 0x0fff) before writing,
        // and readFrom applies the same 0x0fff mask. An id of 0x1234 therefore arrives as 0x234.
        buf.writeVarInt(Block.getId(block) & (0x4fff & 0x1fff));
    }

    public void handle(PacketHandler handler){
        handler.handle(this);
    }

    public BlockPos getPos(){
        return pos;
    }

    public BlockEventPacket(){}

    @Override
    public void readFrom(DataStream buf) {
        pos = buf.readPackedId();
        // meta and data are written with writeByte and read back unsigned, so only values from 0
        // to 255 survive the round trip unchanged.
        meta = buf.readUnsignedByte();
        data = buf.readUnsignedByte();
        block = Block.getById(buf.readVarInt() & (0xfff & ~0x1000));
    }

    public int getData() {
        return data;
    }

    @Override
    public void handle(DataSink listener) {
        // The cast throws ClassCastException if the listener is not a PacketHandler.
        handle((PacketHandler) listener);
    }

    public Block getBlock(){
        return block;
    }
}
