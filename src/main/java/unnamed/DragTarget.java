package unnamed;

/**
 * The ocean monument's structure start, registered under its saved name so that a saved
 * monument is read back (TypeRegistry2 creates it through the no-argument constructor).
 */
public class DragTarget extends TreeNode {
    public DragTarget() {
    }
}
