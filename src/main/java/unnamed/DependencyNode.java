package unnamed;

/**
 * An achievement: a statistic with a place (column, row) and an icon on the achievement map, and
 * the achievement that must come before it (parent, which the commands walk as next). Registering
 * it also lists it in ItemRegistry3.allEntries.
 */
public class DependencyNode extends IndexElement {

    public int column;
    public int row;
    public EffectInstance icon;
    public DependencyNode parent;
    public DependencyNode next;
    public boolean special;
    public String description;

    public DependencyNode(String id, String name, int column, int row, EffectInstance icon, DependencyNode parent) {
        super(id, new ErrorDetail("achievement." + name));
        this.column = column;
        this.row = row;
        this.icon = icon;
        this.parent = parent;
        this.next = parent;
        this.description = "achievement." + name + ".desc";
    }

    public DependencyNode(String id, String name, int column, int row, ActionBase icon, DependencyNode parent) {
        this(id, name, column, row, new EffectInstance(icon), parent);
    }

    public DependencyNode(String id, String name, int column, int row, Block icon, DependencyNode parent) {
        this(id, name, column, row, new EffectInstance(icon), parent);
    }

    /** An achievement that needs no other first. */
    public DependencyNode markIndependent() {
        this.enable();
        return this;
    }

    /** The class of the data the achievement keeps beside its count. */
    public DependencyNode setDataClass(Class dataClass) {
        this.setEntryClass(dataClass);
        return this;
    }

    /** Shown with a special frame. */
    public DependencyNode markSpecial() {
        this.special = true;
        return this;
    }

    @Override
    public DependencyNode register() {
        super.register();
        ItemRegistry3.allEntries.add(this);
        return this;
    }

    public String getDescription() {
        return Translator.getInstance().translate(this.description);
    }

    public ElementChain getOwner() {
        return this.owner;
    }
}
