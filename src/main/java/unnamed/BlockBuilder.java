package unnamed;

/**
 * The base state of the block being built: block constructors start their default state from it,
 * under the names create, builder and start. Each block records itself here as it is constructed.
 */
public class BlockBuilder {
    public static Block building;

    public static BlockState create() {
        return building.getBaseState();
    }

    public static BlockState builder() {
        return create();
    }

    public static BlockState start() {
        return create();
    }
}
