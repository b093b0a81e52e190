package unnamed;

/** The horizontal axis a portal frame runs along (SOURCE along x, FLOWING along z); a block property value. */
public enum FluidKind implements Named {
    SOURCE("x"), FLOWING("z");

    public final String name;

    FluidKind(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
