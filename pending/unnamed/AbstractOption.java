package unnamed;

/**
 * Base of the see-through full blocks (glass and its kinds): the material, and whether faces
 * between two blocks of the same kind are drawn.
 */
public abstract class AbstractOption extends Block {
    public boolean ignoreSimilarity;

    public AbstractOption(BaseRegion material, boolean ignoreSimilarity) {
        super(material);
        this.ignoreSimilarity = ignoreSimilarity;
    }
}
