package unnamed;

/**
 * Where a ray trace ended: on an entity, or on a block face at a position. Callers read the hit
 * point as a Vec3 (shape) or a Vector32 (hitVec), and the hit kind as a HitType (type).
 */
public class RayHit {
    public HitType type;
    public Vec3 shape;
    public Vector32 hitVec;
    public Entity2 source;
    public BlockPos pos;

    /** An entity hit, at the entity's position. */
    public RayHit(Entity2 entity) {
        this.type = HitType.ENTITY;
        this.source = entity;
        this.shape = new Vec3((float) entity.posX, (float) entity.posY, (float) entity.posZ);
        this.hitVec = new Vector32(entity.posX, entity.posY, entity.posZ);
    }

    /** A block hit (or a miss, type MISS) at a position. */
    public RayHit(HitType type, BlockPos pos) {
        this.type = type;
        this.pos = pos;
    }

    public BlockPos blockPos() {
        return pos;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    /** The block position as a vector. */
    public Vector3 getOwner() {
        return pos == null ? null : new Vector3(pos.getX(), pos.getY(), pos.getZ());
    }
}
