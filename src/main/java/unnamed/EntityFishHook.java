package unnamed;

/**
 * The bobber of a cast fishing rod; the line is drawn from it to the angler's hand. Cast along the
 * angler's look, it falls and floats in water, where now and then a fish bites for a second or two;
 * reeled in then, the fish flies to the angler. It goes when the angler is far or holds no rod.
 */
public class EntityFishHook extends Entity2 {
    public Player2 angler;
    /** Ticks until the next bite while it floats, and ticks left of a bite. */
    public int ticksUntilBite = 100;
    public int ticksCatchable;

    public EntityFishHook(World4 world) {
        super(world);
        this.setSize(0.25F, 0.25F);
    }

    public EntityFishHook(World4 world, Player2 angler) {
        this(world);
        this.angler = angler;
        angler.fishEntity = this;
        Vector32 look = angler.getLookVec();
        this.setLocationAndAngles(angler.posX, angler.posY + angler.getEyeHeight() - 0.1D, angler.posZ, angler.rotationYaw, angler.rotationPitch);
        this.motionX = look.x * 0.6D;
        this.motionY = look.y * 0.6D;
        this.motionZ = look.z * 0.6D;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.world == null || this.world.isRemote) {
            return;
        }
        EffectInstance held = this.angler == null ? null : this.angler.getEffect();
        if (held == null || held.getItem() != Items.FISHING_ROD || this.angler.isDead || this.getDistanceSq(this.angler.posX, this.angler.posY, this.angler.posZ) > 1024.0D) {
            this.reelIn(false);
            return;
        }
        if (this.isInWater()) {
            // it floats up to the surface and bobs there; a fish bites now and then
            this.motionY += 0.06D;
            if (this.ticksCatchable > 0) {
                --this.ticksCatchable;
            } else if (--this.ticksUntilBite <= 0) {
                this.ticksCatchable = 20 + this.rand.nextInt(20);
                this.ticksUntilBite = 100 + this.rand.nextInt(500);
                // the fish pulls the hook under, which is how the angler sees the bite
                this.motionY -= 0.2D;
            }
        }
        this.motionY -= 0.04D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.92D;
        this.motionY *= 0.92D;
        this.motionZ *= 0.92D;
    }

    /** Reeled in (the rod used again): the hook goes, and a fish biting flies to the angler. How much the rod wears: one for a catch. */
    public int reelIn(boolean used) {
        this.setDead();
        if (this.angler != null && this.angler.fishEntity == this) {
            this.angler.fishEntity = null;
        }
        if (!used || this.ticksCatchable <= 0) {
            return 0;
        }
        Entity3 fish = new Entity3(this.world, this.posX, this.posY, this.posZ, new EffectInstance(ActionBase.fromId(349)));
        fish.motionX = (this.angler.posX - this.posX) * 0.1D;
        fish.motionY = (this.angler.posY - this.posY) * 0.1D + 0.4D;
        fish.motionZ = (this.angler.posZ - this.posZ) * 0.1D;
        this.world.spawnEntity(fish);
        return 1;
    }
}
