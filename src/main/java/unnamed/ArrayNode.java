package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/** A bracketed list in a tag text: each parsed element becomes one entry of a ListTag. */
public class ArrayNode extends ParsedEntry {
    public List values = Lists.newArrayList();

    public ArrayNode(String name) {
        this.name = name;
    }

    @Override
    public Tag getTag() {
        ListTag listTag = new ListTag();
        for (ParsedEntry entry : (List<ParsedEntry>) this.values) {
            listTag.add(entry.getTag());
        }
        return listTag;
    }
}
