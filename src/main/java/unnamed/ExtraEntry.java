package unnamed;

/**
 * A row of the scrollable entry list after its footer, for one extra data; the extra data holds
 * nothing to show, so the row stays blank and takes no clicks.
 */
public class ExtraEntry extends FooterEntry {
    public ListScreen context;
    public ExtraData data;

    public ExtraEntry(ListScreen context, ExtraData data) {
        this.context = context;
        this.data = data;
    }
}
