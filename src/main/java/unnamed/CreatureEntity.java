package unnamed;

/**
 * A creature spawned by a block or spawner: created with its world, placed, then given its
 * starting equipment and state by finalizeSpawn.
 */
public class CreatureEntity extends AnimatedEntity {
    public boolean spawned;

    public CreatureEntity(World4 world) {
        super(world);
    }

    public void finalizeSpawn() {
        this.spawned = true;
        this.health = this.maxHealth;
    }
}
