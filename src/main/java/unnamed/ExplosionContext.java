/*
 * Mutable bag of public fields describing one explosion. The constructor sets only world,
 * explosionSource, direction and power, so the other references stay null until assigned.
 * affectedDirections starts as an empty EnumSet of Direction.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class ExplosionContext {
    public Creeper origin;
    public WorldRef world2;
    public SourceEntity sourceEntity;
    public Set affectedDirections = EnumSet.noneOf(Direction.class);
    public int power;
    public ExplosionSource explosionSource;
    public SpawnedEntity world;
    public BlockPos2 affectedBlocks;
    public RandomPickOption random;
    public Direction direction;

    public ExplosionContext(SpawnedEntity world, ExplosionSource explosionSource, Direction direction, int power) {
        this.world = world;
        this.explosionSource = explosionSource;
        this.direction = direction;
        this.power = power;
    }
}
