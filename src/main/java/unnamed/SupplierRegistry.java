package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Builds one map from all blocks that are not excluded, using each block's supplier or a default one
public class SupplierRegistry {

    public RegistryOwner owner;
    /**
     * Keys are compared by reference, not by equals().
     */
    public Map suppliers = Maps.newIdentityHashMap();
    public StateMapper mapper;
    public ModelLocation location;
    public PropertyFilter filter;
    public Set blocks = Sets.newIdentityHashSet();
    public VariantNamer namer;

    public void register (Block block, MapSupplier supplier) {
        suppliers.put(block, supplier);
    }

    // Blocks added here are skipped by build()
    public void registerAll (Block... blocks) {
        Collections.addAll(this.blocks, blocks);
    }

    public Map build () {
        // Identity map, so each block reference gets its own entry. Later putAll calls overwrite
        // earlier entries that share a key.
        Map map = Maps.newIdentityHashMap();
        for (Block block : (Iterable<Block>) Block.allBlocks) {
            if (blocks.contains(block))
                continue;
            // A new KeyedEntryFactory is created on every iteration, even when the block has a
            // supplier.
            map.putAll(((MapSupplier) Objects.firstNonNull(suppliers.get(block), new KeyedEntryFactory())).toMap(block));
        }
        return map;
    }
}
