/*
 * Turns a named group of parsed entries into a ListTag that holds each child's own tag in list
 * order. An empty group gives an empty ListTag.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class NamedGroup
extends ParsedEntry {
    public GroupOwner owner;
    public LabelWidget2 layout;
    public Rect bounds;
    public List children = Lists.newArrayList();
    public SliderWidget style;

    @Override
    public Tag toTag() {
        ListTag listTag = new ListTag();
        // Every child must be a ParsedEntry or the cast throws ClassCastException.
        for (ParsedEntry parsedEntry : (List<ParsedEntry>) this.children) {
            listTag.add(parsedEntry.toTag());
        }
        return listTag;
    }

    public NamedGroup(String string) {
        this.name = string;
    }
}
