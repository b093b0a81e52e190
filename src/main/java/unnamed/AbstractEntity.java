/*
 * Abstract Entity2 subtype that carries spawn point, collision tracker and render layer fields.
 */
package unnamed;

public abstract class AbstractEntity extends Entity2
{
    public SpawnPoint spawnPoint;
    public CollisionTracker world;
    public EntityRenderLayer behavior;
    
    public AbstractEntity(final World4 worldAccess) {
        super(worldAccess);
    }
}
