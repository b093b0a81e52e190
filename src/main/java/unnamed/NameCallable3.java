/*
 * Wraps an entity and an EffectInstance; call delegates to getName, which asks the instance for
 * its name, so a null instance throws only when called.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NameCallable3 implements Callable
{
    public EntityView source;
    public EffectInstance key;
    public RenderContext context;
    public PaneBlock pane;
    public Owner owner;

    public NameCallable3(EntityView entity, EffectInstance entityinfo)
    {
        this.source = entity;
        this.key = entityinfo;
    }

    public String getName()
    {
        return this.key.getName();
    }

    @Override
    public Object call()
    {
        return this.getName();
    }
}
