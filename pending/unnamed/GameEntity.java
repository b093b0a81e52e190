package unnamed;

/**
 * An entity with a fuse: once lit it counts down and then goes off.
 */
public class GameEntity extends Entity2 {
    public int fuse;

    public GameEntity(World4 world) {
        super(world);
    }

    public void setFuse(int ticks) {
        this.fuse = ticks;
    }
}
