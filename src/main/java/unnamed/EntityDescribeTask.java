/*
 * Callable whose result is a one-line text describing the held entity, built by describe.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Description of an entity
 *
 */
public class EntityDescribeTask implements Callable {

    public Entity2 entity;

    public EntityDescribeTask(Entity2 i) {
        this.entity = i;
    }

    @Override
    public Object call() {
        return describe();
    }

    public String describe() {
        // The registry name comes first and the canonical class name after it; for an anonymous
        // class the canonical name is null, which string concatenation prints as null.
        return TypeRegistry.getNameOf(entity) + SharedStrings.strings[55] + entity.getClass().getCanonicalName() + SharedStrings.strings[45];
    }
}
