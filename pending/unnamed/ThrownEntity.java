package unnamed;

/**
 * An entity thrown or shot into the world; the tracker recognises it by this type.
 */
public class ThrownEntity extends Entity2 {

    public ThrownEntity(World4 world) {
        super(world);
    }
}
