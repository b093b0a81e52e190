package unnamed;

/**
 * Block-state properties of the added blocks: whether a tripwire hook has its wire attached; the
 * face a lever or button hangs out of (the six directions); whether a lever, button or plain
 * pressure plate is powered.
 */
public class BlockProps {
    public static BooleanProperty ATTACHED = BooleanProperty.create("attached");
    public static NamedEnumMap FACING = NamedEnumMap.of("facing", Direction.class);
    public static BooleanProperty POWERED = BooleanProperty.create("powered");
}
