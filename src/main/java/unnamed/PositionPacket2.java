package unnamed;

/**
 * The player uses the held item: on a block's face (the block's position, the face's index and
 * where on the face, in sixteenths) or, with no block (position -1, face 255), in the air.
 */
public class PositionPacket2 implements NetworkSerializable {
    public BlockPos pos;
    public int face;
    public EffectInstance stack;
    public float hitX;
    public float hitY;
    public float hitZ;

    public PositionPacket2() {
    }

    /** The item used in the air. */
    public PositionPacket2(EffectInstance stack) {
        this(new BlockPos(-1, -1, -1), 255, stack, 0.0F, 0.0F, 0.0F);
    }

    public PositionPacket2(BlockPos pos, int face, EffectInstance stack, float hitX, float hitY, float hitZ) {
        this.pos = pos;
        this.face = face;
        this.stack = stack == null ? null : stack.copy();
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }

    @Override
    public void readFrom(DataStream stream) {
        this.pos = stream.readPackedId();
        this.face = stream.readUnsignedByte();
        this.stack = stream.readItemStack();
        this.hitX = stream.readUnsignedByte() / 16.0F;
        this.hitY = stream.readUnsignedByte() / 16.0F;
        this.hitZ = stream.readUnsignedByte() / 16.0F;
    }

    @Override
    public void writeTo(DataStream stream) {
        stream.writePackedId(this.pos);
        stream.writeByte(this.face);
        stream.writeItemStack(this.stack);
        stream.writeByte((int) (this.hitX * 16.0F));
        stream.writeByte((int) (this.hitY * 16.0F));
        stream.writeByte((int) (this.hitZ * 16.0F));
    }

    /** The server's play handler takes it. */
    @Override
    public void handle(Listener5 listener) {
        ((EventVisitor) listener).visit(this);
    }
}
