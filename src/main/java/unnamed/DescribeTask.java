/*
 * A Callable whose call returns the size of source.entries, then a FieldStrings table string, then
 * the entries' own toString.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DescribeTask implements Callable {
    public CommandInfo command;
    public EntrySource source;
    public InventoryView inventory;
    public TextFormat format;

    public DescribeTask(EntrySource source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return describe();
    }

    public String describe() {
        return source.entries.size() + FieldStrings.strings[0x357] + source.entries.toString();
    }
}
