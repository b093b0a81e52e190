package unnamed;

/** Posted when the player attacks an entity; the combo counter listens for it. */
public class AttackEntityEvent {
    public Entity2 target;

    public AttackEntityEvent(Entity2 target) {
        this.target = target;
    }

    public Entity2 getTarget() {
        return target;
    }
}
