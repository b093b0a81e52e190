package unnamed;

/** Posted when the player hits an entity; a listener may set the flag to mark the hit handled. */
public class EntityHitEvent extends ToggleState2 {
    public Entity2 entityHit;

    public EntityHitEvent(Entity2 entityHit) {
        this.entityHit = entityHit;
    }

    public Entity2 getEntityHit() {
        return this.entityHit;
    }

    public void renderTo(boolean value) {
        setActive(value);
    }
}
