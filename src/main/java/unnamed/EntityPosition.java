/*
 * Holds an entity together with an x, y, z position, set once in the constructor and read through
 * getters. Only these four fields are filled; rotation, entityHolder, blockPos, motion and bounds
 * stay null unless assigned directly.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class EntityPosition extends ToggleState2
{
    public Entity3 entity;
    public double posX;
    public BuildPaths rotation;
    public ResourceReaders entityHolder;
    public PositionUpdater blockPos;
    public double posZ;
    public ChunkLoader motion;
    public MeshMaterial bounds;
    public double posY;

    /**
     * The annotation maps the four parameters to bean property names for tools that build objects
     * by constructor.
     */
    @ConstructorProperties(value = {"entityIn", "x", "y", "z"})
    public EntityPosition(Entity3 entity, double x, double y, double z)
    {
        this.entity = entity;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public Entity3 getEntity()
    {
        return this.entity;
    }

    public double getPosX()
    {
        return this.posX;
    }

    public double getPosY()
    {
        return this.posY;
    }

    public double getPosZ()
    {
        return this.posZ;
    }
}
