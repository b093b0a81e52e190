package unnamed;

/** Posted when the player attacks an entity; the combo counter listens for it. */
public class AttackEntityEvent extends ClientComponents {
    public Entity2 target;

    public AttackEntityEvent(Entity2 target) {
        this.target = target;
    }

    public Entity2 getTarget() {
        return target;
    }
}
