package unnamed;

/** The quartz block's variants; getName gives the variant's metadata, which the recipes use as item damage. */
public enum QuartzType {
    DEFAULT(0), CHISELED(1), LINES_Y(2);

    public int meta;

    QuartzType(int meta) {
        this.meta = meta;
    }

    public int getName() {
        return meta;
    }
}
