/*
 * Wraps an Entity2 given at construction and returned by getEntity, with ConstructorProperties
 * naming that argument entityHit.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class RayTraceHit extends ToggleState2
{
    public NameCallable sideHit;
    public RenderTaskAdapter blockPos;
    public Entity2 entity;
    public ClassFilter2 hitVec;

    @ConstructorProperties("entityHit")
    public RayTraceHit(final Entity2 entity) {
        this.entity = entity;
    }

    public Entity2 getEntity() {
        return this.entity;
    }
}
