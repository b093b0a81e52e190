package unnamed;

/** Where a ray trace from a player's eyes ended: the kind of hit, the block and the face it hit. */
public class HitResult {
    public HitType type;
    public BlockPos pos;
    /** The face of the block that was hit. */
    public Direction anchor;
    public Entity2 entity;

    public HitResult(HitType type, BlockPos pos, Direction anchor) {
        this.type = type;
        this.pos = pos;
        this.anchor = anchor;
    }

    public HitResult(Entity2 entity) {
        this(HitType.ENTITY, null, null);
        this.entity = entity;
    }

    public BlockPos getPos() {
        return this.pos;
    }
}
