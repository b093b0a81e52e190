package unnamed;

/**
 * A statistic (Position3) under the name the statistics list uses, with the three ways its value
 * is shown: as a distance, as a time, or in tenths.
 */
public class IndexElement extends Position3 {

    public static NameLookup booleanClass = Position3.nameLookup;
    public static NameLookup clickTimingsClass = Position3.lookup;
    public static NameLookup fractionClass = Position3.unitLookup;

    /** The statistic's id, as the commands read it. */
    public String statId;

    public IndexElement(String id, ElementChain name) {
        super(id, name);
        this.statId = id;
    }

    public IndexElement(String id, ElementChain name, NameLookup style) {
        super(id, name, style);
        this.statId = id;
    }

    /** Registers the statistic and hands it back. */
    public IndexElement build() {
        this.register();
        return this;
    }

    /** What the statistic is called in chat (its name component); subclasses may give their item. */
    public Object getKey() {
        return this.owner;
    }
}
