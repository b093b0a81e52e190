package unnamed;

/**
 * Base of the log blocks: wood that lies along an axis (axisKey), X, Y, Z or NONE for bark on
 * every side.
 */
public abstract class AxisBlock extends Block {
    public static NamedEnumMap axisKey = NamedEnumMap.create("axis", LogAxis.class);

    public AxisBlock() {
        super(Material.LOG);
    }
}
