package unnamed;

/** The sheep: a fleece of one dye colour, which shears take off and dye changes while it grows. */
public class Sheep extends AbstractAerialMob {
    public Descriptors color = Descriptors.WHITE;
    public boolean sheared;

    public Sheep(World4 world) {
        super(world);
        this.setSize(0.9F, 1.3F);
        // As the cow, with the grass eating (TimedTask) among them.
        ((GroundNavigator) this.getNavigator()).setAvoidsWater(true);
        this.goalSelector.addGoal(0, new SwimGoal(this));
        this.goalSelector.addGoal(2, new MateGoal(this, 1.0));
        this.goalSelector.addGoal(3, new PathFollowTask(this, 1.1, Items.WHEAT, false));
        this.goalSelector.addGoal(5, new TimedTask(this));
        this.goalSelector.addGoal(6, new RandomWanderGoal(this, 1.0));
        this.goalSelector.addGoal(7, new TargetSeekingGoal(this, Player2.class, 6.0F));
        this.goalSelector.addGoal(8, new SparkParticle2(this));
    }

    /** The sheep's maximum health is 8. */
    @Override
    public void initChildren() {
        super.initChildren();
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(8.0D);
    }

    public Descriptors getColor() {
        return this.color;
    }

    public void setColor(Descriptors color) {
        this.color = color;
    }

    public boolean isSheared() {
        return this.sheared;
    }

    /** The grid of two dyes the lamb's fleece is mixed in; no player uses it. */
    public CachedArray dyes = new CachedArray(new NoOpEventFilter(this), 2, 1);

    /** The lamb two sheep breed, its fleece mixed from theirs. */
    @Override
    public AbstractTrackedEntity copyWith(AbstractTrackedEntity entity) {
        Sheep lamb = new Sheep(this.world);
        lamb.setColor(this.mixColor((Sheep) entity));
        return lamb;
    }

    /** The dye the crafting manager makes of the two parents' dyes, else either parent's colour. */
    public Descriptors mixColor(Sheep other) {
        this.dyes.setSlot(0, new EffectInstance(Items.DYE, 1, this.color.getIndex()));
        this.dyes.setSlot(1, new EffectInstance(Items.DYE, 1, other.color.getIndex()));
        EffectInstance result = Dispatcher.getInstance().find(this.dyes, this.world);
        if (result != null && result.getItem() == Items.DYE) {
            return Descriptors.byDamage(result.getDamage());
        }
        return this.world.rand.nextBoolean() ? this.color : other.color;
    }

    /** Ticks left of the grass eating the server announces with status 10; the models lower the head meanwhile. */
    public int eatTicks;

    @Override
    public void handleStatus(byte status) {
        if (status == 10) {
            this.eatTicks = 40;
        } else {
            super.handleStatus(status);
        }
    }

    /** Its age in ticks, on the client too (the client's world updates its entities, not tick): the wool layer's colour cycle reads it. */
    public int age;

    @Override
    public void onUpdate() {
        super.onUpdate();
        ++this.age;
        if (this.eatTicks > 0) {
            --this.eatTicks;
        }
    }

    // what the wool layer (ColorCyclingRenderer) reads: a named sheep's name, its id for the colour cycle's start, the fleece colour
    public boolean isPlayerModel() { return this.hasCustomName(); }
    public String getTextureName() { return this.getCustomName(); }
    public int getIndexOffset() { return this.getEntityId(); }
    public Descriptors getTextureKey() { return this.color; }

    /** Shears used on a grown sheep with its fleece take it off: one to three wool of its colour drop, and the shears wear. */
    @Override
    public boolean canAttackTarget(Player2 player) {
        EffectInstance held = player.inventory.getHeldItem();
        if (held != null && held.getItem() == Items.SHEARS && !this.sheared && !this.isChild()) {
            if (!this.world.isRemote) {
                this.sheared = true;
                for (int i = 1 + this.rand.nextInt(3); i > 0; --i) {
                    this.dropStack(new EffectInstance(Blocks.WOOL, 1, this.color.getId()), 1.0F);
                }
            }
            held.damageItem(1, player);
            return true;
        }
        return super.canAttackTarget(player);
    }

    /** After eating grass the wool grows back. */
    public void finishAction() {
        this.sheared = false;
    }

    /** How far the head is lowered: 0 standing, going down over the first 4 ticks of eating, up over the last 4. */
    public float getRotation(float partialTicks) {
        if (this.eatTicks <= 0) {
            return 0.0F;
        }
        float left = this.eatTicks - partialTicks;
        return Math.max(0.0F, Math.min(1.0F, Math.min(left, 40 - left) / 4.0F));
    }

    /** The head's pitch in radians: its look pitch, tipped further down as the head is lowered to eat. */
    public float getBob(float partialTicks) {
        return (this.rotationPitch + this.getRotation(partialTicks) * 30.0F) * (float) Math.PI / 180.0F;
    }
}
