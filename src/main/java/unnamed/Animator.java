package unnamed;

/**
 * The stone slab variants of the second slab block; each has a name used in its stack's data.
 */
public enum Animator {
    RED_SANDSTONE(0);

    public final int meta;

    Animator(int meta) {
        this.meta = meta;
    }

    public int getName() {
        return this.meta;
    }
}
