package unnamed;

/** The piston head's state properties: its facing, whether it is drawn short, and its kind. */
public class TileMatchers {
    public static NamedEnumMap CONTEXT = PistonProperties.FACING;
    public static BooleanProperty LIGHT = BooleanProperty.create("short");
    public static NamedEnumMap POSITION = NamedEnumMap.of("type", TileMatcher.class);
}
