package unnamed;

/**
 * A plain statistic of the statistics list (EntryRegistry): an id, its name and how its value is
 * shown. prepare() marks it independent before build() registers it.
 */
public class RegistrableEntry extends IndexElement {

    public RegistrableEntry(String id, ElementChain name) {
        super(id, name);
    }

    public RegistrableEntry(String id, ElementChain name, NameLookup style) {
        super(id, name, style);
    }

    public RegistrableEntry prepare() {
        this.enable();
        return this;
    }
}
