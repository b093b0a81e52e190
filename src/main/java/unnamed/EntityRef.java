package unnamed;

/** An entity as a target task holds it: the entity and its id. */
public class EntityRef {
    public Entity2 entity;

    public EntityRef(Entity2 entity) {
        this.entity = entity;
    }

    public Entity2 getEntity() {
        return entity;
    }

    public int getEntityId() {
        return entity.getEntityId();
    }
}
