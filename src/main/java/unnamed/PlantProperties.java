package unnamed;

/** The state properties of the gourd the patch feature places: which horizontal way it faces, the facing of the blocks that face one of the four sides (AbstractLayer). */
public class PlantProperties {
    public static NamedEnumMap ROTATION = AbstractLayer.defaultPalette;
}
