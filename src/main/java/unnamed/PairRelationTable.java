package unnamed;

/** A table of relations that is either wholly set or wholly clear. */
public class PairRelationTable {
    public boolean all;

    public void setAll(boolean value) {
        this.all = value;
    }
}
