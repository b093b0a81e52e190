package unnamed;

import java.util.List;

/**
 * Supplies one slot element together with a list of items.
 */
public interface ResultSource {
   ElementChain getElement();

   List getItems();

   /** The items as the spectator team page names them. */
   default List getChildList() {
      return getItems();
   }
}
