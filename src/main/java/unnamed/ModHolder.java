package unnamed;

/** Holds a context, and applies its handler to its target; subclasses say which handler and target. */
public abstract class ModHolder {
    public HolderContext context;

    public void setContext(final HolderContext context) {
        this.context = context;
    }

    public abstract void apply(final int n);

    public abstract HolderHandler getHandler();

    public abstract HolderTarget getTarget();
}
