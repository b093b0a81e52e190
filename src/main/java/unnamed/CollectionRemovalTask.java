/*
 * Runnable that, when run, removes the stored entry from the collection that
 * RegistryMap.collectionOf returns for the stored registry.
 */
package unnamed;

public class CollectionRemovalTask implements Runnable {

    public RegistryMap registry;
    public DeferredTaskQueue entry;

    public CollectionRemovalTask(RegistryMap registry, DeferredTaskQueue entry) {
        this.registry = registry;
        this.entry = entry;
    }

    @Override
    public void run() {
        RegistryMap.collectionOf(this.registry).remove(this.entry);
    }
}
