package unnamed;

import java.util.BitSet;

/** A fixed set of numbered flags. */
public class FlagSet extends BitSet {
    public FlagSet(int size) {
        super(size);
    }
}
