/*
 * Subclass of AbstractBiome that keeps a reference to the floating block entity passed to its
 * constructor.
 */
package unnamed;

public class ChildHolder extends AbstractBiome {

    public ChildHolder(FloatingBlockEntity block) {
        super();
        this.block = block;
    }

    public SwingState swing;
    public RenderListener texture;
    public FloatingBlockEntity block;
}
