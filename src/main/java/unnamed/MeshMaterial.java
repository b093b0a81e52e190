/*
 * Plain holder pairing an Entity with a NamedCallable3.
 */
package unnamed;

public class MeshMaterial {

    public Entity mesh;
    public NamedCallable3 material;
}
