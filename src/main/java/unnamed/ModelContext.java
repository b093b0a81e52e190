package unnamed;

/**
 * A living entity whose model is drawn at child size when it is young.
 */
public class ModelContext extends AnimatedEntity {

    public ModelContext(World4 world) {
        super(world);
    }
}
