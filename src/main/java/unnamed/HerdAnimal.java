/*
 * Simulates a block that has come loose and falls as an entity. It carries one block state in
 * behavior, removes the matching block from the world on its first tick, moves under gravity on
 * each update, and on landing either places that state back, drops it as an item, or just
 * vanishes. Landing damage goes through fall, which forwards to travel, hurts entities in the
 * entity's bounds and, for anvils, may raise the level property until spawned is set.
 * readEntityFromNBT and writeToNBT persist the state, tick count, damage settings and optional
 * extraData, which is merged into the object found at the landing spot.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HerdAnimal extends Entity2 implements Level2 {
    /**
     * Count of updateAI calls; zero marks the first tick, and the 100 and 600 thresholds in
     * updateAI read it. It is saved as a byte and masked with 255 on load, so 300 comes back as
     * 44.
     */
    public int ticks;
    public ModeSwitchTable target;
    /**
     * The carried block state; travel and updateAI both call getBlock on it, so it must be
     * non-null before they run.
     */
    public BlockState behavior;
    /**
     * When true, a landing with strafe above 1 damages entities in the bounds; loading an anvil
     * with no saved flag turns it on.
     */
    public boolean fleeing;
    /**
     * stepCount caps landing damage and moveSpeed scales it per level fallen; the constructors
     * default them to 40 and 2.0.
     */
    public int stepCount;
    public float moveSpeed;
    public ParticleFactory2 navigator;
    /**
     * When set and the game rule at FactorStrings index 416 is on, a failed placement or a timeout
     * drops the block as an item.
     */
    public boolean persistent;
    public CompoundTag extraData;
    /**
     * Set once an anvil's level would pass 2; updateAI then neither places nor drops the block on
     * landing.
     */
    public boolean spawned;

    @Override
    public void travel(float strafe, float forward) {
        Block block = this.behavior.getBlock();

        if (this.fleeing) {
            // Whole levels fallen past the first: strafe 3.5 gives ceil(2.5) = 3, while strafe 1.0
            // gives 0 and nothing happens.
            int i = MathUtils.ceilFloat(strafe - 1.0F);

            if (i > 0) {
                List list = Lists.newArrayList(this.world.getEntitiesInBoxExcluding(this, this.getEntityBounds()));
                boolean flag = block == Blocks.ANVIL;
                ItemConfig item = flag ? ItemConfig.emptyConfig : ItemConfig.defaultInstance;
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Entity2 entity = (Entity2) iterator.next();
                    // Damage is floor(i * moveSpeed) capped at stepCount; with the defaults, i = 3
                    // gives min(6, 40) = 6.
                    entity.attack(item, Math.min(MathUtils.floorFloat((float)i * this.moveSpeed), this.stepCount));
                }

                // the heavier the fall, the more likely the block gets worn down a level
                if (flag && this.rand.nextFloat() < 0.025833333718279998 * 1.935483870967742 + i * (0.04587628865979382 * 1.0898876404494382)) {
                    // Next level: from level 2 the result is 3, which exceeds 2, so the block is
                    // marked spawned instead of being stored at level 3.
                    int k = (Integer) this.behavior.get(ShapedBlock.LEVEL_PROPERTY) + 1;

                    if (k > 2) {
                        this.spawned = true;
                    }
                    else {
                        this.behavior = this.behavior.with(ShapedBlock.LEVEL_PROPERTY, k);
                    }
                }
            }
        }
    }

    /** Its landing: the fall hook above (travel) hurts what it lands on. */
    @Override
    public void fall(float distance, float damageMultiplier) {
        this.travel(distance, damageMultiplier);
    }

    @Override
    public boolean isUnstable() {
        return !this.inWater;
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        // Metadata is masked to 0..255 before the state is built from it.
        int j = tag.getInt(ButtonTextures.strings[146]) & 255;

        // The block is looked up by name first, then by a short id, then by an int id masked to
        // 255, whichever key is present.
        if (tag.hasKey(LookupStrings.strings[123], 8)) {
            this.behavior = (Block.getBlockByName(tag.getString(LookupStrings.strings[123])).getStateFromMeta(j));
        }
        else if (tag.hasKey(LookupStrings.strings[129], 99)) {
            this.behavior = (Block.getBlockById(tag.getShort(LookupStrings.strings[129])).getStateFromMeta(j));
        }
        else {
            this.behavior = (Block.getBlockById(tag.getInt(LookupStrings.strings[130]) & 255).getStateFromMeta(j));
        }

        this.ticks = tag.getInt(ClientStrings.STRINGS[320]) & 255;
        Block block = this.behavior.getBlock();

        // Damage settings are read as a group; without them only an anvil turns fleeing on, and
        // speed and cap keep their constructor defaults.
        if (tag.hasKey(LookupStrings.strings[125], 99)) {
            this.fleeing = tag.getBoolean(LookupStrings.strings[125]);
            this.moveSpeed = tag.getFloat(LookupStrings.strings[126]);
            this.stepCount = tag.getShort(LookupStrings.strings[127]);
        }
        else if (block == Blocks.ANVIL) {
            this.fleeing = true;
        }

        if (tag.hasKey(LookupStrings.strings[124], 99)) {
            this.persistent = tag.getBoolean(LookupStrings.strings[124]);
        }

        if (tag.hasKey(LookupStrings.strings[128], 10)) {
            this.extraData = tag.compound(LookupStrings.strings[128]);
        }

        // A missing or air block is replaced, so behavior stays non-null and updateAI does not
        // discard the entity at once on its air check.
        if (block == null || block.getMaterial() == Material.AIR) {
            this.behavior = (StringTable3.SecondaryBlocks.getDefaultState());
        }
    }

    public HerdAnimal(World4 world, double x, double y, double z, BlockState state) {
        super(world);
        this.persistent = true;
        this.stepCount = 40;
        this.moveSpeed = 2.0F;
        this.behavior = (state);
        this.preventEntitySpawning = true;
        this.setSize(0.5862069F * 1.6717647F, 0.547957F * 1.7884616F);
        // Both setPosition and the explicit pos fields place it at x, y, z; motion starts at zero,
        // so the first update applies only gravity.
        this.setPosition(x, y, z);
        this.motionX = this.motionY = this.motionZ = 0.0D;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setFleeing(boolean fleeing) {
        this.fleeing = fleeing;
    }

    @Override
    public boolean canDespawn() {
        return false;
    }

    @Override
    public void writeEntityToNBT(ExceptionReport report) {
        super.writeEntityToNBT(report);

        // Nothing is added while behavior is null, as with the one-argument constructor before
        // loading.
        if (this.behavior != null) {
            Block block = this.behavior.getBlock();
            report.addEntry(LookupStrings.strings[131], Block.getId(block));
            report.addEntry(LookupStrings.strings[132], block.getMeta(this.behavior));
        }
    }

    public BlockState getBehavior() {
        return this.behavior;
    }

    public World4 getWorld() {
        return this.world;
    }

    /**
     * Leaves behavior null; readEntityFromNBT must fill it before the entity updates.
     */
    public HerdAnimal(World4 world) {
        super(world);
        this.persistent = true;
        this.stepCount = 40;
        this.moveSpeed = 2.0F;
    }

    /** The falling block is gone, under the name its update step uses. */
    public void clearPath() {
        this.setDead();
    }

    @Override
    public void updateAI() {
        Block block = this.behavior.getBlock();

        if (block.getMaterial() == Material.AIR) {
            this.clearPath();
        }
        else {
            this.prevPosX = this.posX;
            this.prevPosY = this.posY;
            this.prevPosZ = this.posZ;
            // The old value is tested, so the block removal below runs only on the very first
            // call.
            int i = this.ticks;
            this.ticks += 1;

            if (i == 0) {
                BlockPos blockpos3 = new BlockPos(this);
                BlockState iblockstate = this.world.getBlockState(blockpos3);

                // The entity takes over the block at its own position by removing it; if a
                // different block is there, the server discards the entity, while a client keeps
                // simulating.
                if (iblockstate.getBlock() == block) {
                    this.world.removeBlock(blockpos3);
                }
                else if (!this.world.isRemote) {
                    this.clearPath();
                    return;
                }
            }

            // Gravity is applied before the move, and all three motion components are damped after
            // it.
            this.motionY -= 0.6082474226804123 * 0.06576271039449563;
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.20416667064030966 * 4.8;
            this.motionY *= 2.142325623090877 * 0.4574468085106383;
            this.motionZ *= 0.1375 * 7.127272865988991;

            if (!this.world.isRemote) {
                BlockPos down = new BlockPos(this);

                if (this.onGround) {
                    this.motionX *= 0.574468085106383 * 1.2185184977672716;
                    this.motionZ *= 0.22857142467888034 * 3.0625;
                    // The negative factor reverses vertical motion on ground contact.
                    this.motionY *= -3.0769230769230766 * 0.1625;
                    BlockState down_state = this.world.getBlockState(down);

                    // On a piston extension nothing happens, so the entity keeps ticking.
                    if (down_state.getBlock() != Blocks.PISTON_EXTENSION) {
                        this.clearPath();

                        if (!this.spawned) {
                            // Placement needs all three checks in order: the block may go at down,
                            // the spot below down is not blocked per HazardBlock, and
                            // setBlockState with flag 3 succeeds; if any check fails, the block
                            // drops as an item instead, when allowed.
                            if (this.world.canPlaceBlock(block, down, true, Direction.UP, (Entity2) null, (ItemHolder) null) && !HazardBlock.isBlocked(this.world, down.down()) && this.world.setBlockState(down, this.behavior, 3)) {
                                if (block instanceof HazardBlock) {
                                    ((HazardBlock) block).onStep(this.world, down);
                                }

                                // extraData applies only to Interactive blocks with an object at
                                // the landing spot; its keys overwrite that object's saved state,
                                // then readData reloads it and markDirty flags the change.
                                if (this.extraData != null && block instanceof Interactive) {
                                    RegisteredType head = this.world.getMatchAt(down);

                                    if (head != null) {
                                        CompoundTag tileentity = new CompoundTag();
                                        head.saveState(tileentity);

                                        // copy the stored data over, except the keys at indices 75, 251 and 252
                                        for (String s : this.extraData.getKeys()) {
                                            Tag nbtbase = this.extraData.getTag(s);

                                            if (!s.equals(ClientStrings.STRINGS[75]) && !s.equals(ClientStrings.STRINGS[251]) && !s.equals(ClientStrings.STRINGS[252])) {
                                                tileentity.put(s, nbtbase.copy());
                                            }
                                        }

                                        head.readData(tileentity);
                                        head.markDirty();
                                    }
                                }
                            }
                            else if (this.persistent && this.world.getGameRules().getBoolean(FactorStrings.strings[416])) {
                                this.dropItem(new EffectInstance(block, 1, block.getMetaFromState(this.behavior)), 0.0F);
                            }
                        }
                    }
                }
                else if ((this.ticks > 100 && !this.world.isRemote && (down.getY() < 1 || down.getY() > 256) || this.ticks > 600)) {
                    if (this.persistent && this.world.getGameRules().getBoolean(FactorStrings.strings[416])) {
                        this.dropItem(new EffectInstance(block, 1, block.getMetaFromState(this.behavior)), 0.0F);
                    }

                    this.clearPath();
                }
            }
        }
    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        // A null behavior is saved as the air block, and an unregistered block falls back to the
        // name at ClientStrings index 5.
        Block block = this.behavior != null ? this.behavior.getBlock() : StringTable3.AIR;
        ResourceLocation resourcelocation = (ResourceLocation) Block.REGISTRY.get(block);
        tag.putString(LookupStrings.strings[123], resourcelocation == null ? ClientStrings.STRINGS[5] : resourcelocation.toString());
        // Meta and ticks are narrowed to bytes; readEntityFromNBT masks both with 255 on the way
        // back.
        tag.putByte(ButtonTextures.strings[146], (byte) block.getMeta(this.behavior));
        tag.putByte(ClientStrings.STRINGS[320], (byte) this.ticks);
        tag.putBoolean(LookupStrings.strings[124], this.persistent);
        tag.putBoolean(LookupStrings.strings[125], this.fleeing);
        tag.putFloat(LookupStrings.strings[126], this.moveSpeed);
        tag.putInt(LookupStrings.strings[127], this.stepCount);

        if (this.extraData != null) {
            tag.put(LookupStrings.strings[128], this.extraData);
        }
    }

    @Override
    public void dropLoot() {
    }

    @Override
    public boolean isAIEnabled() {
        return false;
    }
}
