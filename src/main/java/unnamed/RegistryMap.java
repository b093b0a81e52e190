package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The chunk render tasks handed out and not yet finished; a CollectionRemovalTask takes a task out once it ends. */
public class RegistryMap {
    public Collection<DeferredTaskQueue> tasks = new ConcurrentLinkedQueue<>();

    public static Collection<DeferredTaskQueue> collectionOf(RegistryMap registry) {
        return registry.tasks;
    }
}
