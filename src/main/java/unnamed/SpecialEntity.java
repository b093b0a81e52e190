package unnamed;

/**
 * The block-carrying mob (the enderman), of 40 health: it wanders, turns on the player who looks at
 * it (screaming, the spreading flag), teleports away from projectiles, water and now and then in
 * daylight, is hurt by water and rain, and with mobGriefing picks up and puts down the blocks its
 * renderer draws in its arms. Data value 16 holds the carried block's state id, 18 the scream.
 */
public class SpecialEntity extends AbstractLivingEntity {
    /** The blocks it picks up. */
    public static final java.util.Set<Block> CARRIABLE = java.util.Set.of(Blocks.GRASS, Blocks.DIRT, Blocks.SAND, Blocks.GRAVEL,
            Blocks.YELLOW_FLOWER, Blocks.RED_FLOWER, Blocks.BROWN_MUSHROOM, Blocks.RED_MUSHROOM, Blocks.TNT, Blocks.CACTUS,
            Blocks.CLAY, Blocks.PUMPKIN, Blocks.MELON_BLOCK, Blocks.MYCELIUM);
    public boolean special;

    public SpecialEntity(World4 world) {
        super(world);
        this.setSize(0.6F, 2.9F);
        this.goalSelector.addGoal(0, new SwimGoal(this));
        this.goalSelector.addGoal(2, new TargetGoal(this, 1.0, false));
        this.goalSelector.addGoal(7, new RandomWanderGoal(this, 1.0));
        this.goalSelector.addGoal(8, new TargetSeekingGoal(this, Player2.class, 8.0F));
        this.goalSelector.addGoal(8, new SparkParticle2(this));
        this.targetSelector.addGoal(1, new NearestTargetGoal(this, false));
        this.targetSelector.addGoal(3, new NearestEntityTask(this, WanderingEntity2.class, 10, true, false, new FilterPredicate(this)));
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(40.0D);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(0.3D);
        this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(7.0D);
        this.getAttribute(EntityCodec.followRange).setBaseValue(64.0D);
    }

    @Override
    public void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(16, Integer.valueOf(0));
        this.dataWatcher.addObject(18, Byte.valueOf((byte) 0));
    }

    /** Its own step after its goals (on the server): water hurts it and sends it off, as daylight now and then does (a dead target it forgets); a player (not in creative) looking at its head from 64 blocks becomes its target; with mobGriefing it picks up a block round its feet (one tick in 20) or puts its block down (one in 2000). */
    @Override
    public void updateAITasks() {
        if (this.isWet()) {
            this.attackEntityFrom(ItemConfig.SOUND_ONE, 1.0F);
        }
        if (this.isWet() || this.world.isDaytime() && this.world.canSeeSky(new BlockPos(this)) && this.rand.nextInt(200) == 0) {
            this.setAttackTarget(null);
            this.teleportRandomly();
        }
        if (this.getAttackTarget() != null && !this.getAttackTarget().isAlive()) {
            this.setAttackTarget(null);
        }
        Player2 player = this.world.getClosestPlayer(this, 64.0D);
        if (this.getAttackTarget() == null && player != null && !player.abilities.invulnerable && this.canEntityBeSeen(player)) {
            Vector32 toHead = new Vector32(this.posX - player.posX, this.posY + this.getEyeHeight() - player.posY - player.getEyeHeight(), this.posZ - player.posZ);
            if (player.getLookVec().dot(toHead.normalize()) > 1.0D - 0.025D / toHead.length()) {
                this.setAttackTarget(player);
            }
        }
        this.dataWatcher.updateObject(18, Byte.valueOf((byte) (this.getAttackTarget() != null ? 1 : 0)));
        if (this.world.getGameRules().getBoolean(ClientStrings.STRINGS[167])) {
            if (this.getBlockState().getBlock() == Blocks.AIR && this.rand.nextInt(20) == 0) {
                BlockPos pos = new BlockPos(this).add(this.rand.nextInt(5) - 2, this.rand.nextInt(4) - 1, this.rand.nextInt(5) - 2);
                if (CARRIABLE.contains(this.world.getBlockState(pos).getBlock())) {
                    this.setBlockState(this.world.getBlockState(pos));
                    this.world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
                }
            } else if (this.getBlockState().getBlock() != Blocks.AIR && this.rand.nextInt(2000) == 0) {
                BlockPos pos = new BlockPos(this).add(this.rand.nextInt(3) - 1, this.rand.nextInt(3) - 1, this.rand.nextInt(3) - 1);
                Block below = this.world.getBlockState(pos.down()).getBlock();
                if (this.world.getBlockState(pos).getBlock() == Blocks.AIR && below != Blocks.AIR && below.isFullCube() && this.getBlockState().getBlock().canPlaceBlockAt(this.world, pos)) {
                    this.world.setBlockState(pos, this.getBlockState(), 3);
                    this.setBlockState(Blocks.AIR.getDefaultState());
                }
            }
        }
    }

    /** A projectile does not hurt it: it teleports away (up to 64 tries). */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (source.isProjectile()) {
            for (int i = 0; i < 64 && !this.teleportRandomly(); ++i) {
            }
            return false;
        }
        return super.attackEntityFrom(source, amount);
    }

    /** Goes to a place up to 32 blocks off, dropped onto the ground under it, if it stands free and dry there. */
    public boolean teleportRandomly() {
        double x = this.posX, y = this.posY, z = this.posZ;
        BlockPos pos = new BlockPos(x + (this.rand.nextDouble() - 0.5D) * 64.0D, y + this.rand.nextInt(64) - 32.0D, z + (this.rand.nextDouble() - 0.5D) * 64.0D);
        while (pos.getY() > 0 && !this.world.getBlockState(pos.down()).getBlock().getMaterial().blocksMovement()) {
            pos = pos.down();
        }
        this.setPosition(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
        if (pos.getY() <= 0 || !this.world.getCollisionBoxes(this, this.getBoundingBox()).isEmpty() || this.world.isTamed(this.getBoundingBox())) {
            this.setPosition(x, y, z);
            return false;
        }
        return true;
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.setShort("carried", (short) Block.getId(this.getBlockState().getBlock()));
        tag.setShort("carriedData", (short) this.getBlockState().getBlock().getMetaFromState(this.getBlockState()));
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        this.setBlockState(Block.getStateById(tag.getShort("carried") | tag.getShort("carriedData") << 12));
    }

    /** The carried block, under the name the renderer reads it by. */
    public BlockState getPose() {
        return this.getBlockState();
    }

    public boolean isSpecial() {
        return this.special;
    }

    /** Whether it screams (it has a target). */
    public boolean isSpreading() {
        return this.dataWatcher.getByte(18) > 0;
    }

    /** The block it carries; air when none. */
    public BlockState getBlockState() {
        BlockState state = Block.getStateById(this.dataWatcher.getInt(16));
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    public void setBlockState(BlockState state) {
        this.dataWatcher.updateObject(16, Integer.valueOf(Block.getStateId(state)));
    }

    /** The packed light value at the entity for rendering. */
    public int getSlot(float partialTicks) {
        return this.getBrightnessForRender(partialTicks);
    }
}
