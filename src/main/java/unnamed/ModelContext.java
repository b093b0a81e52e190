package unnamed;

/**
 * The bat, as the bat model (WingedModel: hanging or flying by isChild), the entity
 * tracker and the handler table name it; CaveBat is its plain form.
 */
public class ModelContext extends Host {

    public ModelContext(World4 world) {
        super(world);
    }
}
