package unnamed;

/** Kept by the config base and the collapsible node widget, which only hold it. */
public class CoordinatePair {
    public TypeIndexTable table;

    public CoordinatePair(TypeIndexTable table) {
        this.table = table;
    }
}
