package unnamed;

/** The base of the weather effects (the lightning strike): an entity the world keeps apart from the others. */
public abstract class EffectEntity extends Entity2 {

    public EffectEntity(World4 world) {
        super(world);
    }
}
