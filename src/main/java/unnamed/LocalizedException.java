/*
 * Exception that passes a message string and its format arguments unchanged to
 * FormattedException2.
 */
package unnamed;

public class LocalizedException extends FormattedException2
{
    public FeatureGenerator2 generator;
    public SlotManager slotManager;
    public MenuButton button;
    public ParallelSortTask2 sortTask;
    public LogLevel level;
    public SpawnedEntity spawned;
    
    public LocalizedException(final String s, final Object... aobject) {
        super(s, aobject);
    }
    
    /**
     * The no-argument form takes its message from the shared LookupStrings table and passes an
     * argument array whose size comes from a constant expression.
     */
    public LocalizedException() {
        this(LookupStrings.strings[0x16dd & 0x40bc], new Object[0x1930 & 0x6440]);
    }
}
