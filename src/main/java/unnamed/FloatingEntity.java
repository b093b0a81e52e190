package unnamed;

/** The entity registry's name for the floating crystal, which ActorEntity is. */
public class FloatingEntity extends ActorEntity {
    public FloatingEntity(World4 world) {
        super(world);
    }
}
