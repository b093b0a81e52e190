package unnamed;

/** Posted when an entity reports a status, such as being hurt. */
public class EntityStatusEvent extends ClientComponents {
    public Entity2 entity;
    public EntityStatus status;

    public EntityStatusEvent(Entity2 entity, EntityStatus status) {
        this.entity = entity;
        this.status = status;
    }

    public Entity2 getEntity() {
        return entity;
    }

    public EntityStatus getStatus() {
        return status;
    }
}
