package unnamed;

/** The sandstone kinds, by the block metadata each is stored under. */
public enum MeshMaterials {
    DEFAULT(0), CHISELED(1), MATERIAL(2);

    public final int meta;

    MeshMaterials(int meta) {
        this.meta = meta;
    }

    /** The metadata the item and block carry for this kind. */
    public int getName() {
        return this.meta;
    }
}
