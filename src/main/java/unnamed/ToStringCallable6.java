/*
 * Callable that yields the string form of the value given at construction; call delegates to
 * describe, which returns value.toString().
 */
package unnamed;

import java.util.concurrent.Callable;

public class ToStringCallable6 implements Callable
{
    public Particle4 value;
    public SpawnQueue context;
    public EntityBuilder holder;
    
    public ToStringCallable6(final SpawnQueue context, final Particle4 value) {
        super();
        this.context = context;
        this.value = value;
    }
    
    public String describe() {
        return this.value.toString();
    }
    
    @Override
    public Object call() {
        return this.describe();
    }
}
