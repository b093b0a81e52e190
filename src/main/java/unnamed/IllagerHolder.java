package unnamed;

/** What the first of a group of Witch spawns hands the others: whether they are young and whether they are villagers. */
public class IllagerHolder implements Tag2 {
    /** Young: it may ride a GrazingAnimal. */
    public boolean forwardFlag;
    /** A villager. */
    public boolean sidewaysFlag;
    public Witch owner;

    /** The last argument is ignored. */
    public IllagerHolder(Witch owner, boolean young, boolean villager, Object marker) {
        this.owner = owner;
        this.forwardFlag = young;
        this.sidewaysFlag = villager;
    }
}
