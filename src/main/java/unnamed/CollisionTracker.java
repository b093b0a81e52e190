/*
 * Wraps the superclass's interaction callbacks so that active is true only while the superclass
 * handles checkHit, checkPos, trace or onEntityEffect, and records the last position and hit
 * entity passed in. Nothing clears the recorded values after a call, so they hold the latest ones
 * until the next callback. An exception from the superclass skips the reset and leaves active
 * true.
 */
package unnamed;

public class CollisionTracker extends ClientInteractionController {

    public boolean active;
    public HitBox hitBox;
    public SweepTest sweep;
    public HitFilter filter;
    public TrackedTarget tracked;
    public EntityHit hitEntity;
    public Vector3 hitPos;
    public Entity2 owner;

    /**
     * Returns the entity stored by either onEntityHit overload, or null before any hit.
     */
    public Entity2 getHitPos() {
        return owner;
    }

    /**
     * Returns the position stored by checkHit, trace or checkPos; onEntityEffect leaves it
     * unchanged.
     */
    public Vector3 getOwner() {
        return hitPos;
    }

    public CollisionTracker(ParticleApi state, PlayerConnection system) {
        super(state, system);
        active = false;
        hitPos = null;
        owner = null;
    }

    @Override
    public boolean checkHit(Vector3 pos, Direction block) {
        active = true;
        this.hitPos = pos;
        boolean hasHit = super.checkHit(pos, block);
        active = false;
        return hasHit;
    }

    @Override
    public boolean onEntityHit(Player2 p, Entity2 entity) {
        this.owner = entity;

        return super.onEntityHit(p, entity);
    }

    @Override
    public boolean onEntityHit(Player2 p1, Entity2 p2, RenderContext p3) {
        this.owner = p2;
        return super.onEntityHit(p1, p2, p3);
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean onEntityEffect(Player2 p1, World4 p2, EffectInstance p3) {
        active = true;
        boolean hasHit = super.onEntityEffect(p1, p2, p3);
        active = false;
        return hasHit;
    }

    @Override
    public boolean trace(ClientPlayer state, Container shape, EffectInstance override, Vector3 pos,
                         Direction block, Vector32 hit) {
        active = true;
        this.hitPos = pos;
        boolean hasHit = super.trace(state, shape, override, pos, block, hit);
        active = false;
        return hasHit;
    }

    @Override
    public boolean checkPos(Vector3 pos, Direction block) {
        active = true;
        this.hitPos = pos;
        boolean hasHit = super.checkPos(pos, block);
        active = false;
        return hasHit;
    }
}
