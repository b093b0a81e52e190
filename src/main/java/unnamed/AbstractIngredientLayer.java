package unnamed;

/** The stone slab kind the desert well's slabs take: the sandstone one. */
public class AbstractIngredientLayer {
    public static LayerVariant DEFAULT_KEY = LayerVariant.SAND;
}
