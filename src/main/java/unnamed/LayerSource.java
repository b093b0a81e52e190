/*
 * Keeps parallel lists of Patch keys and BlockState values that add and clear change together, so
 * index i in one list matches index i in the other. It also holds a separate one-slot fixed key
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LayerSource {
    public AnimatedLeg headCursor;
    public ByteConfigWidget tailCursor;
    public TextSupplier sink;
    public List keys = new ArrayList();
    public List fixedKeys;
    public List values = new ArrayList();

    public BlockState valueAt(int index) {
        // Out-of-range indices, including any index on an empty list, fall back to the default
        // state of SecondaryBlocks.
        return index >= 0 && index < this.values.size() ? (BlockState)this.values.get(index) : StringTable3.SecondaryBlocks.getDefaultState();
    }

    public void clear() {
        this.keys.clear();
        this.values.clear();
    }

    public void add(Patch key, BlockState value) {
        this.keys.add(key);
        this.values.add(value);
    }

    public LayerSource() {
        int size = 1;
        // Arrays.asList gives a fixed-size list, so set works but add or remove would throw.
        this.fixedKeys = Arrays.asList(new Patch[size]);
    }

    public List setFixedKey(Patch key) {
        this.fixedKeys.set(0, key);
        return this.fixedKeys;
    }

    public int keyCount() {
        return this.keys.size();
    }

    public Patch keyAt(int index) {
        return (Patch)this.keys.get(index);
    }
}
