package unnamed;

/**
 * A resource pack's row on the packs screen (FileListScreen): the pack's name, description and
 * format, and its icon bound through the pack entry. The screen matches its search against the
 * name and saves the pack entry when the row is among the chosen ones.
 */
public class PackFileEntry extends TreeNodeWidget {
    public ResourceFileEntry entry;

    public PackFileEntry(FileListScreen screen, ResourceFileEntry entry) {
        super(screen);
        this.entry = entry;
    }

    /** Binds the pack's icon. */
    @Override
    public void initLayout() {
        this.entry.attachTo(DisplayBootstrap.getCache());
    }

    /** The pack's format; the screen asks before choosing a pack of another format. */
    @Override
    public int getDepth() {
        return this.entry.getPackFormat();
    }

    @Override
    public String getTitle() {
        return this.entry.getFileName();
    }

    @Override
    public String getTooltip() {
        return this.entry.getDescription();
    }

    /** The pack's name, which the screen's search matches. */
    public String getKey() {
        return this.entry.getFileName();
    }

    /** The pack entry, which the screen hands the repository as chosen. */
    public ResourceFileEntry getWrappedText() {
        return this.entry;
    }
}
