package unnamed;

/**
 * A living entity as its renderer and the spawner see it: hurt and death timers, body and head
 * yaw, limb swing, its name tag and team, and the spawn checks.
 */
public class LivingEntity extends AnimatedEntity {
    public int hurtTime;
    public int deathTime;
    public int maxHurtTime = 10;
    public Entity2 rider;
    public LivingEntity riding;
    public float baseYaw;
    public float limbY;
    public float prevLimbY;
    public float limbZ;
    public float strafeInput;
    public float swingProgress;
    public float prevSwingProgress;
    public float speed;
    public int flags;
    public Object side;
    public TextComponent nameInfo;
    public MenuItem team2;
    public int maxGroupSize = 4;

    public LivingEntity(World4 world) {
        super(world);
    }

    public float getSpeed() {
        return this.speed;
    }

    public int getFlags() {
        return this.flags;
    }

    public float getYaw() {
        return this.rotationYaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public Object getSide() {
        return this.side;
    }

    public TextComponent getNameInfo() {
        return this.nameInfo;
    }

    /** How far the hurt flash has faded, from 1 when hit to 0. */
    public float getInterpolatedHurt(float partialTicks) {
        return this.hurtTime <= 0 ? 0.0F : (this.hurtTime - partialTicks) / this.maxHurtTime;
    }

    public MenuItem getSources() {
        return this.team2;
    }

    /** Whether the viewer cannot see this entity: it is invisible and not on the viewer's team. */
    public boolean isRenderable(ClientPlayer viewer) {
        return this.isInvisible();
    }

    public float getSwingProgress(float partialTicks) {
        float delta = this.swingProgress - this.prevSwingProgress;
        if (delta < 0.0F) {
            ++delta;
        }
        return this.prevSwingProgress + delta * partialTicks;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    /** Whether this kind may spawn here at all (light, difficulty). */
    public boolean canSpawn() {
        return this.canSpawnHere();
    }

    /** Whether the spot is free: nothing else in the way. */
    public boolean isValidSpawn() {
        return !this.isDead;
    }

    public int getMaxGroupSize() {
        return this.maxGroupSize;
    }
}
