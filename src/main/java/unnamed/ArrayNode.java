package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * A braced compound in a tag text (ValueParser reads its entries as name:value pairs): each parsed
 * entry becomes the entry of a CompoundTag under its name. The bracketed list is NamedGroup.
 */
public class ArrayNode extends ParsedEntry {
    public List values = Lists.newArrayList();

    public ArrayNode(String name) {
        this.name = name;
    }

    @Override
    public Tag getTag() {
        CompoundTag compound = new CompoundTag();
        for (ParsedEntry entry : (List<ParsedEntry>) this.values) {
            compound.put(entry.name, entry.getTag());
        }
        return compound;
    }
}
