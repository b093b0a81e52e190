package unnamed;

/**
 * Plain data holder with public fields and no logic of its own.
 */
public class ResourceSet extends ClientComponents {

    public Vector position;
    public Resource texture;
    public FlaggedEntry color;
    public Source2 bounds;

}
