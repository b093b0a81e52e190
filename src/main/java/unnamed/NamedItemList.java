package unnamed;

import java.util.List;

/** A list of items under a name. */
public class NamedItemList {
    public String name;
    public List items;

    public NamedItemList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public static String getName(NamedItemList list) {
        return list.name;
    }
}
