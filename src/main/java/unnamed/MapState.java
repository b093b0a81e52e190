package unnamed;

/**
 * The saved data of one map item: which dimension it shows, the block its 128 by 128 pixel area is
 * centred on, its scale (each pixel covers 2^scale blocks) and the pixel colours. It is stored in
 * the world's data under the map's name and written again once marked dirty.
 */
public class MapState extends ActivatableModule {
    public static final int SIZE = 128;

    public int xCenter;
    public int zCenter;
    public byte dimension;
    public byte scale;
    public byte[] colors = new byte[SIZE * SIZE];

    public MapState(String name) {
        super(name);
    }

    /**
     * Centres the map on the grid cell of its size that holds x, z, so maps of one scale tile the
     * world without overlapping.
     */
    public void centerOn(double x, double z, int scale) {
        int span = SIZE * (1 << scale);
        int cellX = (int) Math.floor((x + SIZE / 2.0D) / span);
        int cellZ = (int) Math.floor((z + SIZE / 2.0D) / span);
        this.xCenter = cellX * span + span / 2 - SIZE / 2;
        this.zCenter = cellZ * span + span / 2 - SIZE / 2;
    }

    /** Marks the data for saving. */
    public void markDirty() {
        this.activate();
    }

    /** Reads the map from its saved tag. */
    @Override
    public void dispatch(CompoundTag tag) {
        this.dimension = tag.getByte("dimension");
        this.xCenter = tag.getInt("xCenter");
        this.zCenter = tag.getInt("zCenter");
        this.scale = (byte) Math.max(0, Math.min(4, tag.getByte("scale")));
        byte[] saved = tag.getByteArray("colors");
        if (saved != null && saved.length == SIZE * SIZE) {
            this.colors = saved;
        }
    }

    /** Writes the map into its tag. */
    @Override
    public void process(CompoundTag tag) {
        tag.putByte("dimension", this.dimension);
        tag.putInt("xCenter", this.xCenter);
        tag.putInt("zCenter", this.zCenter);
        tag.putByte("scale", this.scale);
        tag.putByteArray("colors", this.colors);
    }
}
