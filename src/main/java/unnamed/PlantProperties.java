package unnamed;

/** The state properties of the gourd the patch feature places: which horizontal way it faces. */
public class PlantProperties {
    public static NamedEnumMap ROTATION = NamedEnumMap.of("facing", Direction.class, Direction.HORIZONTALS);
}
