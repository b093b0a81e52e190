package unnamed;

/**
 * A segmented, squishing creature (a living entity): the renderer draws its columns stretched by the squish factor,
 * interpolated between ticks.
 */
public class WanderingEntity3 extends AnimatedEntity {
    public int columns = 1;
    public float squish;
    public float prevSquish;
    public float weight;

    public WanderingEntity3(World4 world) {
        super(world);
    }

    public int getColumns() {
        return this.columns;
    }
}
