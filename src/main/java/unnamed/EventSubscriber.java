/*
 * Lets an implementer register a consumer for an event class on the shared EventBus2 instance.
 */
package unnamed;

import java.util.function.Consumer;

public interface EventSubscriber {
   default void subscribe(Class klass, Consumer consumer) {
      EventBus2.getInstance().subscribe(klass, consumer);
   }
}
