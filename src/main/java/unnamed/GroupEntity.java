package unnamed;

/** A thrown entity the entity registry makes by its name and id; it flies as any thrown entity does. */
public class GroupEntity extends PhysicsEntity {
    public GroupEntity(World4 world) {
        super(world);
        this.width = this.height = 0.25F;
    }
}
