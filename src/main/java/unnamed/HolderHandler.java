package unnamed;

/** What a mod holder hands its target to: bound to the target once, then applied to it with a value. */
public abstract class HolderHandler {
    public abstract void bind(HolderTarget target);

    public abstract void apply(HolderTarget target, ApplyMode mode, int value, int flags);
}
