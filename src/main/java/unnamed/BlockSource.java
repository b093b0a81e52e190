package unnamed;

/** The dispenser a dispense behaviour works for: its world, its position and its block metadata. */
public class BlockSource {
    public World world;
    public BlockPos pos;
    public int metadata;

    public BlockSource(World world, BlockPos pos, int metadata) {
        this.world = world;
        this.pos = pos;
        this.metadata = metadata;
    }

    public World getWorld() {
        return this.world;
    }

    public BlockPos getBlockPos() {
        return this.pos;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public int getMetadata() {
        return this.metadata;
    }

    public int getBlockData() {
        return this.metadata;
    }

    /** The centre of the dispenser block. */
    public double getX() {
        return this.pos.getX() + 0.5D;
    }

    public double getZ() {
        return this.pos.getZ() + 0.5D;
    }
}
