package unnamed;

/** The piston base's state properties: which way it faces and whether its head is pushed out. */
public class PistonProperties {
    public static NamedEnumMap FACING = BlockProperties.FACING;
    public static BooleanProperty EXTENDED = BooleanProperty.create("extended");
}
