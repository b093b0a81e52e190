/*
 * Builds a report section under a fixed title that records a dependency node's name, its owner's
 * name and its description as properties, and sets a display name wrapping the owner's name
 * between two fixed strings.
 */
package unnamed;

public class StatusReport extends MetadataHolder {
    public ReportEntry entry;
    public ReportFormatter formatter;
    public ReportSink sink;

    public StatusReport(DependencyNode node) {
        super(FieldStrings.STRINGS[0xab3 & 0x56b2]);
        this.putProperty(FieldStrings.STRINGS[~0x794c
                & 0x22bb],
                node.name);
        this.putProperty(FieldStrings.STRINGS[0x6abd
                & 0x2f4],
                node.getOwner().getName());
        this.putProperty(FieldStrings.STRINGS[0x12b7
                & 0xab5],
                node.getDescription());
        this.setDisplayName(FieldStrings.STRINGS[~0x5d48
                & 0x43fe]
                +
                        node.getOwner().getName()
                +
                        FieldStrings.STRINGS[0x62b7
                & ~0x6548]);
    }
}
