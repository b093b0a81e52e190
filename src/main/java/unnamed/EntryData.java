package unnamed;

/** One entry of an entry list: a value and whether it is a folder (the flag the list packet sends). */
public class EntryData {
    public long value;
    public boolean folder;

    public EntryData(long value, boolean folder) {
        this.value = value;
        this.folder = folder;
    }

    public long getValue() {
        return value;
    }

    public boolean isFlag() {
        return folder;
    }
}
