/*
 * A Resolver that also takes event handlers, one at a time or as a list.
 */
package unnamed;

import java.util.List;

public interface EventListenerSet extends Resolver {

   void addListener(EventHandler handler);

   void addListeners(List handlers);
}
