package unnamed;

/** The handler and target a delegating mod holder hands its calls to. */
public class ModHolderParent {
    public HolderHandler handler;
    public HolderTarget target;
}
