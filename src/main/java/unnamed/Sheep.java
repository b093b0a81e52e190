package unnamed;

/** The sheep: a fleece of one dye colour, which shears take off and dye changes while it grows. */
public class Sheep extends AbstractAerialMob {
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

    /** Watched number 16 as the protocol has it, a byte: the low four bits its fleece's wool metadata, bit 0x10 shorn. */
    @Override
    public void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(16, Byte.valueOf((byte) 0));
    }

    public Descriptors getColor() {
        return Descriptors.get(this.dataWatcher.getByte(16));
    }

    public void setColor(Descriptors color) {
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) (this.dataWatcher.getByte(16) & 0xF0 | color.getId())));
    }

    public boolean isSheared() {
        return (this.dataWatcher.getByte(16) & 0x10) != 0;
    }

    public void setSheared(boolean sheared) {
        byte flags = this.dataWatcher.getByte(16);
        this.dataWatcher.updateObject(16, Byte.valueOf((byte) (sheared ? flags | 0x10 : flags & ~0x10)));
    }

    /** Saved with the entity: its colour as Color, a byte of the wool metadata, and Sheared. */
    @Override
    public void writeEntityToNbtData(CompoundTag tag) {
        super.writeEntityToNbtData(tag);
        tag.putBoolean("Sheared", this.isSheared());
        tag.putByte("Color", (byte) this.getColor().getId());
    }

    @Override
    public void writeEntityToNbt(CompoundTag tag) {
        super.writeEntityToNbt(tag);
        this.setSheared(tag.getBoolean("Sheared"));
        this.setColor(Descriptors.get(tag.getByte("Color")));
    }

    /** Killed: one wool of its colour unless shorn, and one or two mutton plus up to the looting level more, cooked when it dies burning. */
    @Override
    public void spawnRandomItems(boolean recentlyHit, int looting) {
        if (!this.isSheared()) {
            this.dropStack(new EffectInstance(Blocks.WOOL, 1, this.getColor().getId()), 0.0F);
        }
        int count = this.rand.nextInt(2) + 1 + this.rand.nextInt(1 + looting);
        for (int i = 0; i < count; ++i) {
            this.dropItem(ActionBase.fromName(this.isBurning() ? "cooked_mutton" : "mutton"), 1);
        }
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
        this.dyes.setSlot(0, new EffectInstance(Items.DYE, 1, this.getColor().getIndex()));
        this.dyes.setSlot(1, new EffectInstance(Items.DYE, 1, other.getColor().getIndex()));
        EffectInstance result = Dispatcher.getInstance().find(this.dyes, this.world);
        if (result != null && result.getItem() == Items.DYE) {
            return Descriptors.byDamage(result.getDamage());
        }
        return this.world.rand.nextBoolean() ? this.getColor() : other.getColor();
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

    // what the wool layer (ColorCyclingRenderer) reads: a named sheep's name, its id for the colour cycle's start, the fleece colour, and whether it is shorn (no fleece is drawn)
    public boolean isPlayerModel() { return this.hasCustomName(); }
    public String getTextureName() { return this.getCustomName(); }
    public int getIndexOffset() { return this.getEntityId(); }
    public Descriptors getTextureKey() { return this.getColor(); }
    @Override
    public boolean isRemoved() { return this.isSheared(); }

    /** Shears used on a grown sheep with its fleece take it off: one to three wool of its colour drop, and the shears wear. */
    @Override
    public boolean canAttackTarget(Player2 player) {
        EffectInstance held = player.inventory.getHeldItem();
        if (held != null && held.getItem() == Items.SHEARS && !this.isSheared() && !this.isChild()) {
            if (!this.world.isRemote) {
                this.setSheared(true);
                for (int i = 1 + this.rand.nextInt(3); i > 0; --i) {
                    this.dropStack(new EffectInstance(Blocks.WOOL, 1, this.getColor().getId()), 1.0F);
                }
            }
            held.damageItem(1, player);
            return true;
        }
        return super.canAttackTarget(player);
    }

    /** After eating grass the wool grows back. */
    public void finishAction() {
        this.setSheared(false);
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
