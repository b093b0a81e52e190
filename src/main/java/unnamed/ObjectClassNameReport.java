/*
 * Works as a Callable that reports the canonical class name of the target that ItemOwner.resolve
 * finds for the stored context, with call delegating to describeObjectClass.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ObjectClassNameReport implements Callable
{
    public ValueView view;
    public WatchedItemList itemList;
    public CommandReload reloader;
    public ResourceNameFunction nameFunction;
    public Registry registry;
    public ItemOwner context;

    public ObjectClassNameReport(final ItemOwner context) {
        this.context = context;
    }

    public String describeObjectClass() {
        // getCanonicalName returns null for anonymous or local classes, so the report can be null.
        return ItemOwner.resolve(this.context).target.getClass().getCanonicalName();
    }

    @Override
    public Object call() {
        return this.describeObjectClass();
    }
}
