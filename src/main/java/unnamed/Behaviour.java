/*
 * Records the entity a hit involved and carries an active flag inherited from ToggleState2, which
 * renderTo sets. The entity is fixed at construction and read back through getEntityHit.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class Behaviour extends ToggleState2
{

    public LazyValue lazyValue;
    public Context2 context;
    public TimedGrid timedGrid;
    public StructureRegistry structureRegistry;
    public OverlayPanel overlayPanel;
    public Entity2 entity;
    public ControlledGoal goal;
    public Rotation rotation;
    public MazeCorridor decoratedFeature;

    /**
     * ConstructorProperties lets JavaBeans tooling map the single constructor argument to the
     * entityHit property.
     */
    @ConstructorProperties({"entityHit"})
    public Behaviour(Entity2 entityHit)
    {
        this.entity = entityHit;
    }

    public Entity2 getEntityHit()
    {
        return this.entity;
    }

    /** Sets the handled flag, under the name the hit-effect module calls. */
    public void renderTo(boolean value)
    {
        this.setActive(value);
    }
}
