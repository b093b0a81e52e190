package unnamed;

/**
 * A segmented, squishing creature: the renderer draws its columns stretched by the squish factor,
 * interpolated between ticks.
 */
public class WanderingEntity3 extends Entity2 {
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
