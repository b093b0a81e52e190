/*
 * Holds five public references and has no behavior of its own.
 */
package unnamed;

public class FuncCache {
    public TextButton3 button;
    public IncrementCommand command;
    public Slot2 slot;
    public Palette2 palette;
    public PageResolver resolver;
}
