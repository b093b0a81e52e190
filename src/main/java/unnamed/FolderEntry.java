package unnamed;

/** A row of the scrollable entry list for an entry flagged as a folder: shown as the plain rows are, by its value. */
public class FolderEntry extends PlainEntry {
    public FolderEntry(ListScreen context, EntryData data) {
        super(context, data);
    }
}
