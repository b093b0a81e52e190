package unnamed;

/**
 * The block entity of a block a piston is moving: the moved block's state, the way it moves, and how
 * far along it is (0 to 1). Its renderer (ArmorLayerRenderer) draws the block at the offset that
 * progress gives, and the piston head with it while the source retracts.
 */
public class SequenceState extends RegisteredType {
    public BlockState state;
    public Direction facing;
    public boolean extending;
    /** Set on the piston's own moving part, whose head is drawn with it. */
    public boolean source;
    public float progress;
    public float lastProgress;

    public SequenceState() {
    }

    public SequenceState(BlockState state, Direction facing, boolean extending, boolean source) {
        this.state = state;
        this.facing = facing;
        this.extending = extending;
        this.source = source;
    }

    public BlockPos getPos() {
        return this.getLocation();
    }

    public BlockState getState() {
        return this.state;
    }

    public boolean isEnabled() {
        return this.extending;
    }

    /** Whether the piston head is drawn with the moved block. */
    public boolean isDirty() {
        return this.source;
    }

    /** Progress between the last tick and this one; past a whole tick it is the current value. */
    public float getDistance(float partialTicks) {
        if (partialTicks > 1.0F) {
            partialTicks = 1.0F;
        }
        return this.lastProgress + (this.progress - this.lastProgress) * partialTicks;
    }

    public float getOffsetX(float partialTicks) {
        return this.getOffset(partialTicks) * this.facing.getOffsetX();
    }

    public float getOffsetY(float partialTicks) {
        return this.getOffset(partialTicks) * this.facing.getOffsetY();
    }

    public float getOffsetZ(float partialTicks) {
        return this.getOffset(partialTicks) * this.facing.getOffsetZ();
    }

    /** An extending block starts a block back and closes in; a retracting one moves away. */
    public float getOffset(float partialTicks) {
        return this.extending ? this.getDistance(partialTicks) - 1.0F : 1.0F - this.getDistance(partialTicks);
    }

    @Override
    public void readData(CompoundTag nbt) {
        super.readData(nbt);
        this.state = Block.getById(nbt.getInt("blockId")).getStateFromMeta(nbt.getInt("blockData"));
        this.facing = Direction.fromIndex(nbt.getInt("facing"));
        this.lastProgress = this.progress = nbt.getFloat("progress");
        this.extending = nbt.getBoolean("extending");
    }

    @Override
    public void saveState(CompoundTag nbt) {
        super.saveState(nbt);
        nbt.putInt("blockId", Block.getId(this.state.getBlock()));
        nbt.putInt("blockData", this.state.getBlock().getMetaFromState(this.state));
        nbt.putInt("facing", this.facing.getIndex());
        nbt.putFloat("progress", this.lastProgress);
        nbt.putBoolean("extending", this.extending);
    }
}
