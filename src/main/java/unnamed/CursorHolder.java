/*
 * Bundles a cursor, an index and a task, all set by the constructor; base, owner and stateCopy
 * stay null until assigned directly.
 */
package unnamed;

public class CursorHolder {

    public Cursor3 cursor;

    public BaseList base;

    public int index;

    public AbstractLevelTask task;

    public ListOwner owner;

    public StateCopyFunction stateCopy;

    public CursorHolder(Cursor3 cursor, int index, AbstractLevelTask task) {
        this.cursor = cursor;
        this.index = index;
        this.task = task;
    }

}
