package unnamed;

/** The registries whose numbers RegistryIds keeps: each kind's number is its place here. */
public enum RegistryKind {
    FLUID, EFFECT, ENTITY, BIOME, BLOCK, ITEM;

    public int getValue() {
        return this.ordinal();
    }
}
