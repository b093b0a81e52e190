package unnamed;

/**
 * Entity that keeps a partner entity placed above itself each tick and periodically drops an item
 * while not grazing.
 */
public class GrazingAnimal extends AbstractAerialMob {

    public EntityHook hook;
    public EntityLink link;
    public EntityTrait trait;
    public EntityMarker marker;
    public EntityBinding binding;

    // Animation values
    public float walkSpeed = 1.0F;
    public float prevYawSpeed;
    public float targetYaw;
    public float prevYaw;
    public float yawSpeed;
    public int eatCooldown;

    public boolean isGrazing;

    public GrazingAnimal(World4 world) {
        super(world);
        setSize(0.28333333F * 1.4117647F, 0.8852459F * 0.7907407F);

        // Pick a random first countdown so that newly created animals do not all drop at the same
        // tick.
        eatCooldown = rand.nextInt(0x1ff5 & 0x7770) + (~0x280b & 0x1770);

        this.tasks.addGoal(0x3d22 & 0x4200, new WanderGoal4(this));
        this.tasks.addGoal(0x2233 & ~0x3f7a, new ValueSyncTask(this, 0.06818181818181818 * 20.533333333333335));
        this.tasks.addGoal(~0x7b6d & 0x604f, new MateGoal(this, 1.0D));
        this.tasks.addGoal(0x10b & 0x4243,
                new PathFollowTask(this, 1.0D, Items.WHEAT_SEEDS, (0x5488 & ~0x5faf) != 0));
        this.tasks.addGoal(4 & 0x2174, new TargetingGoal(this, 1.065934065934066 * 1.031958762886598));
        this.tasks.addGoal(0x84d & ~0x6dfa, new RandomWanderGoal(this, 1.0D));
        this.tasks.addGoal(0x11d6 & ~0x7bd8, new TargetSeekingGoal(this, Player2.class, 1.4375F * 4.173913F));
        this.tasks.addGoal(0x1b9f & 0x47, new SparkParticle2(this));
    }

    /** Sets the growing age (negative while young), kept as the tracked state. */
    public void setAge(int age) {
        this.setTicks(age);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        // The read keys must match the keys written in writeEntityToNBT, or saved state is lost on
        // reload.
        isGrazing = tag.getBoolean(MessageStrings.values[0x4b46 & 0x747]);

        // Keep the constructor's random countdown when the tag has no stored value.
        if(tag.canBePushed(MessageStrings.values[0xb4f & 0x13e7])) {
            eatCooldown = tag.getInt(MessageStrings.values[0x3357 & ~0x7cb8]);
        }
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.setBoolean(MessageStrings.values[0x346 & 0x1b66], isGrazing);
        tag.setInt(MessageStrings.values[0x43d7 & 0x3f4f], eatCooldown);
    }

    @Override
    public void dropFewItems(boolean flag, int extra) {
        // nextInt throws on a bound of zero or below, so a negative extra that brings the second
        // bound that low fails here.
        int count = rand.nextInt(0x4003 & 0x1443) + rand.nextInt((0x1801 & 0x769) + extra);

        for(int n = 0; n < count; n++) {
            dropItem(Items.FEATHER, 0xf09 & ~0x7ffc);
        }

        if(isBurning()) {
            dropItem(Items.COOKED_CHICKEN, ~0x3dd6 & 0x4c3);
        } else {
            dropItem(Items.CHICKEN, 0xa91 & 0x1445);
        }
    }

    @Override
    public float getEyeHeight() {
        return this.height;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // Keep the partner positioned relative to this entity
        Entity2 partner = this.riddenByEntity;
        if (partner == null) {
            return;
        }
        float cosine = MathUtils.fastCos(limbSwing * (7.405183F * 0.42424244F) / (195.0F * 0.9230769F));
        float sine = MathUtils.fastSin(limbSwing * (0.942029F * 3.3349214F) / (1.5862069F * 113.47826F));

        // 1.6 * 0.0625 = 0.1, the radius of that sway.
        final float OFFSET = 1.6F * 0.0625F;
        // 0.083333336 * 6 = 0.5, so the partner sits at half the eye height plus its own height.
        partner.setLocation(posX + (OFFSET * cosine), posY + this.height * (0.083333336F * 6.0F) + partner.getHeight() + 0.0F, posZ - (OFFSET * sine));

        if(partner instanceof AnimatedEntity) {
            ((AnimatedEntity) partner).limbSwing = limbSwing;
        }
    }

    /**
     * Empty override, so the inherited movement step does not run for this entity.
     */
    @Override
    public void moveEntityWithHeading(float strafe, float forward) {

    }

    public GrazingAnimal createAnimal(AbstractTrackedEntity tracked) {
        return new GrazingAnimal(world);
    }

    @Override
    public AbstractTrackedEntity createEntity(AbstractTrackedEntity tracked) {
        return createAnimal(tracked);
    }

    @Override
    public boolean canBreed() {
        // The partner must be null, so an animal that already carries one cannot breed.
        return isGrazingNow() && this.riddenByEntity == null ? (0x2421 & 0x4043) != 0 : (0x4880 & ~0x7ebe) != 0;
    }

    @Override
    public int getGrazeCooldown(Player2 player) {
        return isGrazingNow() ? 0x1c8e & ~0x7dd5 : super.getGrazeCooldown(player);
    }

    @Override
    public String getLivingSound() {
        return MessageStrings.values[0xb65 & 0x344];
    }

    @Override
    public String getHurtSound() {
        return MessageStrings.values[0x2f43 & 0x43c3];
    }

    @Override
    public String getDeathSound() {
        return MessageStrings.values[~0x342b & 0x3745];
    }

    @Override
    public void playStepSound(Vector3 pos, Block block) {
        playSound(MessageStrings.values[0x434d & 0x365], 3.1111112F * 0.048214287F, 1.0F);
    }

    @Override
    public ActionBase getActionKind() {
        return Items.FEATHER;
    }

    public boolean isGrazingNow() {
        return isGrazing;
    }

    public void setGrazing(boolean grazing) {
        this.isGrazing = grazing;
    }

    /** Whether a mob rides it, under the name the mob that mounts it sets it by. */
    public void setJockey(boolean jockey) {
        this.setGrazing(jockey);
    }

    @Override
    public void initEntityAI() {
        super.initEntityAI();

        this.getAttribute(EntityCodec.DEFAULT_KIND).setBaseValue(4.780487804878049 * 0.8367346938775511);
        this.getAttribute(EntityCodec.WIDE_KIND).setBaseValue(0.2558139534883721 * 0.9772727272727272);
    }

    @Override
    public boolean canAttackEntity(EffectInstance stack) {
        return stack != null && stack.getKind() == Items.WHEAT_SEEDS ? (~0x7ffa & 0x5001) != 0 : (~0x2f77 & 0x2020) != 0;
    }

    @Override
    public void tick() {
        super.tick();
        prevYawSpeed = targetYaw;
        prevYaw = yawSpeed;

        // Clients step yawSpeed down by 0.3 per tick, while the server steps it up; the clamp
        // keeps it in 0 to 1.
        yawSpeed = (float) (yawSpeed + (world.isRemote ? ~0 & ~0 : 0xc04 & 0x111f) * (0.6470588235294118 * 0.46363636363636357));
        yawSpeed = MathUtils.clampFloat(yawSpeed, 0.0F, 1.0F);

        // On the server, walkSpeed never falls below 1 before decay, so it settles at 0.9 each
        // tick.
        if(!world.isRemote && walkSpeed < 1.0F) {
            walkSpeed = 1.0F;
        }

        // 6.8333 * 0.13171 = 0.9 per tick; on the client nothing resets it, so it keeps shrinking
        // toward 0.
        walkSpeed = (float) (walkSpeed * (6.833333333333333 * 0.13170731707317074));

        if(!world.isRemote && motionY < 0.0) {
            // 3.4167 * 0.17561 = 0.6, so falls slow to 60 percent each server tick.
            motionY *= 3.4166666666666665 * 0.17560975609756097;
        }

        targetYaw += walkSpeed * 2.0F;

        // The countdown only drops when all earlier checks pass, because && short-circuits before
        // the subtraction.
        if(!world.isRemote && !isActive() && !isGrazingNow() && (eatCooldown -= ~0x7dfc & 0x480d) <= 0) {
            playSound(MessageStrings.values[0x2b4a & ~0x28b9], 1.0F, (rand.nextFloat() - rand.nextFloat()) * (0.6296296F * 0.31764707F) + 1.0F);
            dropItem(Items.EGG, 0xac3 & ~0x4bfe);
            eatCooldown = rand.nextInt(0x3f72 & 0x1770) + (~0x6887 & 0x37f4);
        }
    }
}
