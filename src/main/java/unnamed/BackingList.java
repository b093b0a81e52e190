package unnamed;

import java.util.List;

/** The list a SubListIterator walks: plain indexed list access. */
public interface BackingList extends List {
}
