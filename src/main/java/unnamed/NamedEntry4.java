/*
 * Holds a label, a counter and an enabled flag fixed by the constructor and read back through
 * three getters, plus public source, extra and entity references that other code assigns directly.
 */
package unnamed;

public class NamedEntry4 {

    public String label;

    public EntrySource source;

    public ConsoleCommand extra;

    public boolean enabled;

    public int count;

    /** The work a TaskRunnable made for this entry runs. */
    public TickTask entity;

    public NamedEntry4(int counter, String label, boolean enabled) {
        this.count = counter;
        this.label = label;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
