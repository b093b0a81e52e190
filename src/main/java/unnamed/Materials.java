package unnamed;

/**
 * Block kinds by the metadata they are stored under: the mossy, cracked and chiseled stone bricks
 * (ITEM_A to ITEM_C) and the smooth and chiseled sandstone (kindA, kindB).
 */
public enum Materials {
    ITEM_A(1), ITEM_B(2), ITEM_C(3), kindA(2), kindB(1);

    public final int meta;

    Materials(int meta) {
        this.meta = meta;
    }

    public int getId() {
        return this.meta;
    }

    public int id() {
        return this.meta;
    }
}
