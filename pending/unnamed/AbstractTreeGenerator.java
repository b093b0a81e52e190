package unnamed;

/** Base of the tree generators a biome hands out; the subclass grows the tree. */
public abstract class AbstractTreeGenerator extends AbstractAction {
    public AbstractTreeGenerator(boolean notify) {
        super(notify);
    }
}
