package unnamed;

/** A shape with an id, its material, flags and the count of components it uses. */
public class BaseShape {
    public int id;
    public Material material;
    public int flags;
    public int usedComponents;

    public BaseShape(int id, Material material, int flags, int usedComponents) {
        this.id = id;
        this.material = material;
        this.flags = flags;
        this.usedComponents = usedComponents;
    }
}
