package unnamed;

import java.util.List;

/**
 * A named list of items with a description, as SortedItemList offers its players.
 */
public interface ItemListSource {
    List getItems();

    ElementChain getName();

    ElementChain getDescription();
}
