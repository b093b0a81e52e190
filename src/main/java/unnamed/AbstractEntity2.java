/*
 * Simulates and syncs a rideable rail cart and serves as the shared base for its special kinds. On
 * the server, onUpdate applies gravity and finds the rail under the cart. It then calls
 * moveAlongTrack or moveOffRail, sets yaw from the distance moved, and has nearby carts run
 * collideWith against it. On the client it only eases position and rotation toward the values that
 * setPositionAndRotation stored. Rolling amplitude, rolling direction, damage and the carried
 * block live in data-watcher slots 17 to 22, so both sides see them. attackFrom, writeToNbt and
 * readFromNbt cover breaking and saving the cart.
 */
package unnamed;

import java.util.List;

public abstract class AbstractEntity2
extends Entity2
implements Resolvable {
    // Start and end block offsets of every rail shape, indexed by the shape's index.
    public static int[][][] shapeTable = new int[][][]{{{0, 0, -1}, {0, 0, 1}}, {{-1, 0, 0}, {1, 0, 0}}, {{-1, -1, 0}, {1, 0, 0}}, {{-1, 0, 0}, {1, -1, 0}}, {{0, 0, -1}, {0, -1, 1}}, {{0, -1, -1}, {0, 0, 1}}, {{0, 0, 1}, {1, 0, 0}}, {{0, 0, 1}, {-1, 0, 0}}, {{0, 0, -1}, {-1, 0, 0}}, {{0, 0, -1}, {1, 0, 0}}};
    /**
     * These public fields are not read or written anywhere in this class.
     */
    public Layer layer;
    public RemovalTask removalTask;
    public FileBrowser fileBrowser;
    /**
     * A null value means the cart has no custom name. An empty string still counts as a name for
     * hasCustomName, but writeToNbt does not save it.
     */
    public String customName;
    /**
     * Client ticks left to reach serverX..serverPitch. onUpdate moves 1/interpSteps of the
     * remaining gap each tick and counts this down to 0.
     */
    public int interpSteps;
    /**
     * Toggled when yaw would jump by 170 degrees or more in one tick. While set, the yaw computed
     * from movement has 180 added.
     */
    public boolean isInReverse;
    /**
     * Target pose received through setPositionAndRotation. Only the client branch of onUpdate
     * reads it.
     */
    public double serverX;
    public double serverY;
    public double serverZ;
    public double serverYaw;
    public double serverPitch;
    /**
     * Last velocity passed to setVelocity. setPositionAndRotation copies it back into motion, so a
     * position update does not wipe the velocity sent with it.
     */
    public double velocityX;
    public double velocityY;
    public double velocityZ;

    /**
     * Writes each axis into both motion and the velocity copy.
     */
    @Override
    public void setVelocity(double x, double y, double z) {
        this.motionX = x;
        this.velocityX = x;
        this.motionY = y;
        this.velocityY = y;
        this.motionZ = z;
        this.velocityZ = z;
    }

    /**
     * Only entities that can be pushed get a box to collide with. Every other entity gets null.
     */
    @Override
    public AxisAlignedBB getCollisionBox(Entity2 other) {
        return other.canBePushed() ? other.getBoundingBox() : null;
    }

    /** The cart's kind, from the minecart kind its class names (getContext, getType) unless it gives its own. */
    public EntityType getEntityType() {
        // With the default getContext this always yields Posy, because getType returns RIDEABLE.
        // Kinds that override getType or getContext pick another branch.
        switch (this.getContext()) {
            case CHEST:
                return EntityType.FIRST;
            case FURNACE:
                return EntityType.Pathable;
            case TNT:
                return EntityType.TNT;
            case HOPPER:
                return EntityType.HOPPER;
            case COMMAND_BLOCK:
                return EntityType.COMMAND_BLOCK;
            default:
                return EntityType.Posy;
        }
    }

    /**
     * getEntityType switches on this value. By default it is the same as getType.
     */
    public MinecartType getContext() {
        return this.getType();
    }

    /**
     * Base cart kind. Subclasses return their own type here.
     */
    public MinecartType getType() {
        return MinecartType.RIDEABLE;
    }

    /**
     * Slot 18 starts at 1 in entityInit, and each hit flips its sign.
     */
    public int getRollingDirection() {
        return this.dataWatcher.getInt(18);
    }

    /**
     * Slot 19 is a float. onUpdate lowers it by 1 per tick while it is above 0, and attackFrom
     * breaks the cart once it exceeds 40.
     */
    public float getDamage() {
        return this.dataWatcher.getFloat(19);
    }

    public double getMaxSpeed() {
        // The product is 0.4 blocks per tick. moveOffRail and moveAlongTrack clamp each horizontal
        // axis to plus or minus this value.
        return 1.7045454545454546 * 0.23466666666666666;
    }

    /** How much a block resists this cart's explosion, under the name the TNT cart overrides. */
    @Override
    public float getBlastResistance(Explosion explosion, World4 world, BlockPos pos, BlockState state) {
        return this.getSpeedModifier(explosion, world, new Vector3(pos), state);
    }

    /**
     * Default falls back to Entity2's resistance, with the position passed as a Vector3.
     */
    public float getSpeedModifier(Explosion explosion, World4 world, Vector3 pos, BlockState state) {
        return super.getBlastResistance(explosion, world, pos, state);
    }

    /** Whether this cart's explosion breaks a block, under the name the TNT cart overrides. */
    @Override
    public boolean shouldExplode(Explosion explosion, World4 world, BlockPos pos, BlockState state, float power) {
        return this.canHitEntity(explosion, world, new Vector3(pos), state, power);
    }

    /**
     * Default falls back to Entity2's rule, with the position passed as a Vector3.
     */
    public boolean canHitEntity(Explosion explosion, World4 world, Vector3 pos, BlockState state, float power) {
        return super.shouldExplode(explosion, world, pos, state, power);
    }

    /** The cart a minecart item of this kind places. */
    public static AbstractEntity2 create(World4 world, double x, double y, double z, MinecartType type) {
        // Each MinecartType maps to one concrete cart class. RIDEABLE and any other value get
        // TrackedEntity.
        switch (type) {
            case CHEST:
                return new BoatEntity(world, x, y, z);
            case FURNACE:
                return new FlyingMob(world, x, y, z);
            case TNT:
                return new TankEntity(world, x, y, z);
            case HOPPER:
                return new OptionToggleEntry(world, x, y, z);
            case COMMAND_BLOCK:
                return new CommandCartEntity(world, x, y, z);
            default:
                return new TrackedEntity(world, x, y, z);
        }
    }

    public static AbstractEntity2 createEntity(World4 world, double x, double y, double z, EntityType entityType) {
        // Branches on a lookup table indexed by the EntityType's ordinal. Case 4 builds a
        // MobEntity, a class that create never returns.
        switch (EntitySwitchMap.typeCases[entityType.ordinal()]) {
            case 1: {
                return new BoatEntity(world, x, y, z);
            }
            case 2: {
                return new FlyingMob(world, x, y, z);
            }
            case 3: {
                return new TankEntity(world, x, y, z);
            }
            case 4: {
                return new MobEntity(world, x, y, z);
            }
            case 5: {
                return new OptionToggleEntry(world, x, y, z);
            }
            case 6: {
                return new CommandCartEntity(world, x, y, z);
            }
            default: {
                return new TrackedEntity(world, x, y, z);
            }
        }
    }

    @Override
    public void writeToNbt(CompoundTag tag) {
        // The block fields are written only while the data-watcher flag in slot 22 is set. A cart
        // showing its kind's default block saves nothing here.
        if (this.hasCustomBlock()) {
            tag.setBoolean(MessageStrings.strings[417], true);
            BlockState state = this.getCustomBlock();
            ResourceKey key = (ResourceKey) Block.REGISTRY.getNameFor(state.getBlock());
            // Falls back to a fixed string when the block registry has no name for the block.
            tag.setString(MessageStrings.strings[419], key == null ? ClientStrings.strings[5] : key.toString());
            tag.setInteger(MessageStrings.strings[418], state.getBlock().getMetaFromState(state));
            tag.setInteger(MessageStrings.strings[420], this.getCustomBlockOffset());
        }
        // Null and empty names are both left out of the tag.
        if (this.customName != null && this.customName.length() > 0) {
            tag.setString(ClientStrings.strings[968], this.customName);
        }
    }

    public boolean hasCustomBlock() {
        // Slot 22 holds 1 or 0, as written by setHasCustomBlock.
        return this.getDataWatcher().getByte(22) == 1;
    }

    @Override
    public void collideWith(Entity2 other) {
        // Runs only on the server. It skips entities without physics and the cart's own rider.
        if (!this.world.isRemote && !other.noPhysics && !this.noPhysics && other != this.rider) {
            // An empty cart of the plain kind picks up a living non-player, non-WanderingCreature
            // entity it touches if the cart moves fast enough. The product is 0.01, so horizontal
            // speed must exceed 0.1 per tick.
            if (other instanceof AnimatedEntity && !(other instanceof Player2) && !(other instanceof WanderingCreature)
                    && this.getEntityType() == EntityType.Posy
                    && this.motionX * this.motionX + this.motionZ * this.motionZ > 0.016923076923076923 * 0.5909090909090909
                    && this.rider == null && other.vehicle == null) {
                other.mountEntity(this);
            }
            double dx = other.posX - this.posX;
            double dz = other.posZ - this.posZ;
            double distanceSq = dx * dx + dz * dz;
            // The bound is about 1.0E-4, so entities whose centres are less than about 0.01 apart
            // sideways are not pushed. This also keeps the division by distance below away from
            // zero.
            if (distanceSq >= 2.6829267614918605e-05 * 3.727272727272727) {
                double distance = MathUtils.sqrtDouble(distanceSq);
                double dirX = dx / distance;
                double dirZ = dz / distance;
                // The push per unit direction is capped at 1 for entities closer than one block.
                // Example: at distance 2 the falloff is 0.5; at 0.5 it would be 2 and is clamped
                // to 1.
                double falloff = 1.0 / distance;
                if (falloff > 1.0) {
                    falloff = 1.0;
                }
                double scaledX = dirX * falloff;
                double scaledZ = dirZ * falloff;
                // Both products are 0.1, and collisionReduction then scales the force down. The
                // later factors are 0.5, so with zero reduction a cart 2 blocks away along X gets
                // pushX = 1 * 0.5 * 0.1 * 0.5 = 0.025.
                double forceX = scaledX * (0.16896551975916171 * 0.5918367346938775);
                double forceZ = scaledZ * (0.06941176574019825 * 1.4406779661016949);
                double reducedX = forceX * (1.0F - this.collisionReduction);
                double reducedZ = forceZ * (1.0F - this.collisionReduction);
                double pushX = reducedX * (0.8876404494382022 * 0.5632911392405063);
                double pushZ = reducedZ * (1.3636363636363635 * 0.3666666666666667);
                if (other instanceof AbstractEntity2) {
                    double offsetX = other.posX - this.posX;
                    double offsetZ = other.posZ - this.posZ;
                    // The yaw factors convert degrees to radians, giving the cart's facing vector.
                    // If the other cart lies more than about 37 degrees off that axis (absolute
                    // cosine under 0.8), the two are treated as side by side and nothing is
                    // exchanged.
                    if (Math.abs(new Vec3(offsetX, 0.0, offsetZ).normalize()
                            .dotProduct(new Vec3(MathUtils.fastSin(this.yaw
                            * (0.875F * 3.5903916F) / (41.05263F * 4.3846154F)), 0.0,
                            MathUtils.fastCos(this.yaw
                            * (6.7319846F * 0.46666667F) / (0.22580644F * 797.1429F))).normalize()))
                            < 0.5200000077486038 * 1.5384615384615385) {
                        return;
                    }
                    double sumX = other.motionX + this.motionX;
                    double sumZ = other.motionZ + this.motionZ;
                    // When only the other cart is Pathable, this cart keeps 0.2 of its motion and
                    // takes the other's motion minus the push. The other keeps 0.95 of its motion.
                    if (((AbstractEntity2) other).getEntityType() == EntityType.Pathable
                            && this.getEntityType() != EntityType.Pathable) {
                        this.motionX *= 0.2872340425531915 * 0.6962963066719196;
                        this.motionZ *= 0.014285714498588018 * 14.0;
                        this.addVelocity(other.motionX - pushX, 0.0, other.motionZ - pushZ);
                        other.motionX *= 2.1666666666666665 * 0.4384615329595713;
                        other.motionZ *= 5.157894736842105 * 0.18418367115818723;
                    } else if (((AbstractEntity2) other).getEntityType() != EntityType.Pathable
                            && this.getEntityType() == EntityType.Pathable) {
                        // Mirror case: when only this cart is Pathable, the other keeps 0.2 of its
                        // motion plus this cart's motion and the push. This cart keeps 0.95.
                        other.motionX *= 7.3076923076923075 * 0.027368421460452833;
                        other.motionZ *= 0.2222222222222222 * 0.9000000134110451;
                        other.addVelocity(this.motionX + pushX, 0.0, this.motionZ + pushZ);
                        this.motionX *= 0.43622448432202243 * 2.1777777777777776;
                        this.motionZ *= 0.8607594936708861 * 1.1036764567389208;
                    } else {
                        // Both divisors are 2, so each cart keeps 0.2 of its own motion and then
                        // gains the average of the two motions, pushed apart. Example: motions 0.3
                        // and 0.1 on X with pushX 0.025 give this cart 0.06 + 0.2 - 0.025 = 0.235.
                        double averageX = sumX / (1.0 * 2.0);
                        double averageZ = sumZ / (0.07407407407407407 * 27.0);
                        this.motionX *= 0.22647059160996888 * 0.8831168831168831;
                        this.motionZ *= 3.0000000447034836 * 0.06666666666666667;
                        this.addVelocity(averageX - pushX, 0.0, averageZ - pushZ);
                        other.motionX *= 0.03636363690549677 * 5.5;
                        other.motionZ *= 0.0049382716785242526 * 40.5;
                        other.addVelocity(averageX + pushX, 0.0, averageZ + pushZ);
                    }
                } else {
                    // A non-cart gets only a quarter of the push, because both divisors multiply
                    // to 4. This cart takes the full push the other way.
                    this.addVelocity(-pushX, 0.0, -pushZ);
                    other.addVelocity(pushX / (2.10989010989011 * 1.8958333333333333), 0.0,
                            pushZ / (22.0 * 0.18181818181818182));
                }
            }
        }
    }

    public void setCustomBlockOffset(int offset) {
        // Storing an offset also raises the custom-block flag, so getCustomBlock switches to slot
        // 20 even if no block was ever set.
        this.getDataWatcher().set(21, Integer.valueOf(offset));
        this.setHasCustomBlock(true);
    }

    @Override
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) {
        this.serverX = x;
        this.serverY = y;
        this.serverZ = z;
        this.serverYaw = yaw;
        this.serverPitch = pitch;
        // Adds two extra ticks to the steps given. Example: steps 3 gives 5 ticks, covering 1/5,
        // then 1/4, and so on of the gap, and arriving exactly on the fifth.
        this.interpSteps = steps + 2;
        this.motionX = this.velocityX;
        this.motionY = this.velocityY;
        this.motionZ = this.velocityZ;
    }

    public void setCustomBlock(BlockState state) {
        // Stores the numeric state id and sets the flag, so getCustomBlock reads this state from
        // now on.
        this.getDataWatcher().set(20, Integer.valueOf(Block.getIdFromBlock(state)));
        this.setHasCustomBlock(true);
    }

    @Override
    public boolean canBePushed() {
        return true;
    }

    @Override
    public boolean canTriggerWalking() {
        return false;
    }

    /**
     * Called once per tick from moveAlongTrack. Both products are 0.997 with a rider and 0.96
     * without, and vertical motion is always cleared.
     */
    public void applyDrag() {
        if (this.rider != null) {
            this.motionX *= 1.015462941593594 * 0.9818181818181818;
            this.motionY *= 0.0;
            this.motionZ *= 2.224076876273522 * 0.4482758620689655;
        } else {
            this.motionX *= 7.253333171208699 * 0.1323529411764706;
            this.motionY *= 0.0;
            this.motionZ *= 3.111111111111111 * 0.30857142167431967;
        }
    }

    public void setHasCustomBlock(boolean hasBlock) {
        this.getDataWatcher().set(22, Byte.valueOf((byte) (hasBlock ? 1 : 0)));
    }

    @Override
    public boolean canBeCollidedWith() {
        // Once removed, the cart stops being a target for collisions and hits.
        return !this.removed;
    }

    @Override
    public boolean hasCustomName() {
        return this.customName != null;
    }

    public void dropItems(ItemConfig source) {
        // Entry point used by attackFrom when a hit breaks the cart.
        this.updateTank(source);
    }

    /** The cart is broken, under the names its kinds override; the last removes it and drops it. */
    public void updateTank(ItemConfig source) {
        this.destroy(source);
    }

    public void destroy(ItemConfig source) {
        // The cart is removed before the drop, so the item does not depend on the cart staying
        // alive.
        this.setDead();
        // Drops one minecart item only when the world rule named by this key is on. The item
        // carries the cart's custom name if there is one.
        if (this.world.getGameRules().getBoolean(MessageStrings.strings[416])) {
            EffectInstance stack = new EffectInstance(Items.MINECART, 1);
            if (this.customName != null) {
                stack.setDisplayName(this.customName);
            }
            this.dropItemStack(stack, 0.0F);
        }
    }

    public BlockState getDefaultCustomBlock() {
        // getCustomBlock uses this when the flag in slot 22 is clear.
        return this.getPickResult();
    }

    /** The block the cart carries by default, under the names its kinds override. */
    public BlockState getPickResult() {
        return this.getDefaultState();
    }

    public BlockState getDefaultState() {
        // By default the cart carries no block.
        return Blocks.AIR.getDefaultState();
    }

    public void onActivatorRail(int x, int y, int z, boolean powered) {
        // onUpdate calls this each tick the cart is on an activator rail. It ends in onRailPass,
        // which does nothing in the base cart.
        this.onLanded(x, y, z, powered);
    }

    /** The cart passes an activator rail, under the names its kinds override. */
    public void onLanded(int x, int y, int z, boolean powered) {
        this.fallTick(x, y, z, powered);
    }

    public void fallTick(int x, int y, int z, boolean powered) {
        this.onRailPass(x, y, z, powered);
    }

    public void onRailPass(int x, int y, int z, boolean powered) {
    }

    /**
     * Returns the point on the rail's centre line for a position, or null when no rail block is
     * under it.
     */
    public Vec3 getRailPos(double x, double y, double z) {
        int blockX = MathUtils.floorDouble(x);
        int blockY = MathUtils.floorDouble(y);
        int blockZ = MathUtils.floorDouble(z);
        // A rail one block down also counts, so a cart slightly above a rail, as on a slope, still
        // finds it.
        if (ParentCache.isPlateBlock(this.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)))) {
            --blockY;
        }
        BlockState state = this.world.getBlockState(new BlockPos(blockX, blockY, blockZ));
        if (ParentCache.isPlateBlock(state)) {
            // Looks up the start and end offsets of this rail's shape. Each endpoint sits at block
            // centre plus half an offset, with Y 0.0625 above the block.
            RailShape shape = (RailShape) state.getValue(((ParentCache) state.getBlock()).getPowerProperty());
            int[][] offsets = shapeTable[shape.getIndex()];
            double delta = 0.0;
            // All the products here come to 0.5, 0.0625 or 0.5. For shape index 0 (offsets z -1
            // and +1), startZ = blockZ and endZ = blockZ + 1.
            double startX = blockX + 2.8076923076923075 * 0.17808219178082194
                    + offsets[0][0] * (0.7857142857142857 * 0.6363636363636364);
            double startY = blockY + 0.041346153846153845 * 1.5116279069767442
                    + offsets[0][1] * (1.3125 * 0.38095238095238093);
            double startZ = blockZ + 2.466666666666667 * 0.2027027027027027 + offsets[0][2] * (0.5 * 1.0);
            double endX = blockX + 0.96875 * 0.5161290322580645
                    + offsets[1][0] * (2.769230769230769 * 0.18055555555555555);
            double endY = blockY + 17.333333333333332 * 0.003605769230769231
                    + offsets[1][1] * (0.8382352941176471 * 0.5964912280701754);
            double endZ = blockZ + 6.125000000000001 * 0.08163265306122448
                    + offsets[1][2] * (0.2421875 * 2.064516129032258);
            double dx = endX - startX;
            // The factor is 2, so a slope's rise of half a block becomes 1 per unit progress. For
            // ascending shape index 2, dy is 1 and startY is blockY - 0.4375.
            double dy = (endY - startY) * (0.18421052631578946 * 10.857142857142858);
            double dz = endZ - startZ;
            double progress;
            // Along a straight rail, progress is simply how far into the block the position is.
            // Example: on shape 0, z = blockZ + 0.3 gives railZ = blockZ + 0.3.
            if (dx == 0.0) {
                double centeredX = blockX + 0.7641509433962264 * 0.654320987654321;
                progress = z - blockZ;
            } else if (dz == 0.0) {
                double centeredZ = blockZ + 0.38095238095238093 * 1.3125;
                progress = x - blockX;
            } else {
                // For diagonal rails this projects the position onto the segment. The factor is 2
                // because the squared segment length is 0.5. Example for shape 6: dx = 0.5 and dz
                // = -0.5.
                progress = ((x - startX) * dx + (z - startZ) * dz) * (0.23529411764705882 * 8.5);
            }
            double railX = startX + dx * progress;
            double railY = startY + dy * progress;
            double railZ = startZ + dz * progress;
            // Slopes are lifted: by 1 when falling along the shape, and by 0.5 when rising.
            // Example: on shape 2 at x = blockX + 0.25, railY = blockY - 0.4375 + 0.25 + 0.5 =
            // blockY + 0.3125.
            if (dy < 0.0) {
                railY += 1.0;
            }
            if (dy > 0.0) {
                railY += 1.1111111111111112 * 0.44999999999999996;
            }
            return new Vec3(railX, railY, railZ);
        }
        return null;
    }

    public void setRollingAmplitude(int amplitude) {
        // Slot 17. attackFrom sets it to 10, and onUpdate counts it down to 0.
        this.dataWatcher.set(17, Integer.valueOf(amplitude));
    }

    public int getRollingAmplitude() {
        return this.dataWatcher.getInt(17);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox() {
        return null;
    }

    @Override
    public void entityInit() {
        // Slot order: 17 rolling amplitude, 18 rolling direction, 19 damage, 20 block state id, 21
        // block offset, 22 custom-block flag. The getters assume these types, and 21 starts at 6.
        this.dataWatcher.add(17, new Integer(0));
        this.dataWatcher.add(18, new Integer(1));
        this.dataWatcher.add(19, new Float(0.0F));
        this.dataWatcher.add(20, new Integer(0));
        this.dataWatcher.add(21, new Integer(6));
        this.dataWatcher.add(22, Byte.valueOf((byte) 0));
    }

    @Override
    public double getFallSpeed() {
        return 0.0;
    }

    public BlockState getCustomBlock() {
        // Without the flag, the kind's default block is shown and the id in slot 20 is ignored.
        return !this.hasCustomBlock() ? this.getDefaultCustomBlock()
                : Block.getStateById(this.getDataWatcher().getInt(20));
    }

    public int getCustomBlockOffset() {
        // Without the flag, the kind's default offset (6 in the base cart) is used.
        return !this.hasCustomBlock() ? this.getDefaultCustomBlockOffset()
                : this.getDataWatcher().getInt(21);
    }

    public AbstractEntity2(World4 world, double x, double y, double z) {
        // Zeroing motion and matching the previous position to the spawn point keeps the first
        // tick from seeing any movement.
        this(world);
        this.setLocation(x, y, z);
        this.motionX = 0.0;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    /**
     * Returns the rail point reached by sliding offset blocks along the rail's direction from a
     * position, or null off rail.
     */
    public Vec3 getRailPosOffset(double x, double y, double z, double offset) {
        int blockX = MathUtils.floorDouble(x);
        int blockY = MathUtils.floorDouble(y);
        int blockZ = MathUtils.floorDouble(z);
        if (ParentCache.isPlateBlock(this.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)))) {
            --blockY;
        }
        BlockState state = this.world.getBlockState(new BlockPos(blockX, blockY, blockZ));
        if (ParentCache.isPlateBlock(state)) {
            RailShape shape = (RailShape) state.getValue(((ParentCache) state.getBlock()).getPowerProperty());
            double railY = blockY;
            if (shape.isAscending()) {
                // Ascending rails start the search a block higher, so getRailPos's look-one-down
                // still finds the slope.
                railY = blockY + 1;
            }
            int[][] offsets = shapeTable[shape.getIndex()];
            // The direction comes from the shape's endpoint offsets. Example: shape 1 gives (2, 0)
            // with length 2, so the unit direction is (1, 0) and newX = x + offset.
            double dx = offsets[1][0] - offsets[0][0];
            double dz = offsets[1][2] - offsets[0][2];
            double length = Math.sqrt(dx * dx + dz * dz);
            double dirX = dx / length;
            double dirZ = dz / length;
            double newX = x + dirX * offset;
            double newZ = z + dirZ * offset;
            // If the moved point lands in the neighbour block of an endpoint that has a Y offset,
            // the search height follows that rise or drop.
            if (offsets[0][1] != 0 && MathUtils.floorDouble(newX) - blockX == offsets[0][0]
                    && MathUtils.floorDouble(newZ) - blockZ == offsets[0][2]) {
                railY += (double) offsets[0][1];
            } else if (offsets[1][1] != 0
                    && MathUtils.floorDouble(newX) - blockX == offsets[1][0]
                    && MathUtils.floorDouble(newZ) - blockZ == offsets[1][2]) {
                railY += (double) offsets[1][1];
            }
            return this.getRailPos(newX, railY, newZ);
        }
        return null;
    }

    public void readFromNbt(CompoundTag tag) {
        // Block fields are read only when the flag key is set, mirroring writeToNbt.
        if (tag.getBoolean(MessageStrings.strings[417])) {
            int meta = tag.getInteger(MessageStrings.strings[418]);
            // Type 8 means the block is stored as a string name. Otherwise it is read as a numeric
            // block id.
            if (tag.hasKey(MessageStrings.strings[419], 8)) {
                Block block = Block.getBlockFromName(tag.getString(MessageStrings.strings[419]));
                // An unknown block still sets the flag, but with air.
                if (block == null) {
                    this.setCustomBlock(Blocks.AIR.getDefaultState());
                } else {
                    this.setCustomBlock(block.getStateFromMeta(meta));
                }
            } else {
                Block block = Block.getBlockById(tag.getInteger(MessageStrings.strings[419]));
                if (block == null) {
                    this.setCustomBlock(Blocks.AIR.getDefaultState());
                } else {
                    this.setCustomBlock(block.getStateFromMeta(meta));
                }
            }
            // Called after setCustomBlock. Both calls raise the flag.
            this.setCustomBlockOffset(tag.getInteger(MessageStrings.strings[420]));
        }
        // Only a non-empty string is taken as the name, so a missing or empty entry leaves
        // customName as it was.
        if (tag.hasKey(ClientStrings.strings[968], 8)
                && tag.getString(ClientStrings.strings[968]).length() > 0) {
            this.customName = tag.getString(ClientStrings.strings[968]);
        }
    }

    public AbstractEntity2(World4 world) {
        super(world);
        this.blocksSpawning = true;
        // The products set the box to 0.98 wide and 0.7 high.
        this.setSize(1.1070371F * 0.8852459F, 0.14615385F * 4.7894735F);
    }

    @Override
    public void animateHurt() {
        // A client-side hurt shows the same rock as attackFrom: the direction flips and the
        // amplitude restarts at 10.
        this.setRollingDirection(-this.getRollingDirection());
        this.setRollingAmplitude(10);
        this.setDamage(this.getDamage() + this.getDamage() * (4.1578946F * 2.4050634F));
    }

    @Override
    public String getLabel() {
        // A custom name takes precedence over Entity2's label.
        return this.customName != null ? this.customName : super.getLabel();
    }

    @Override
    public void setCustomName(String name) {
        this.customName = name;
    }

    public int getDefaultCustomBlockOffset() {
        // getCustomBlockOffset uses this while the flag is clear.
        return this.getDisplayOffset();
    }

    /** How high the carried block sits, under the name its kinds override. */
    public int getDisplayOffset() {
        // Default height the carried block is drawn at.
        return 6;
    }

    public void setDamage(float damage) {
        // Slot 19. Both attackFrom and the per-tick decay go through here.
        this.dataWatcher.set(19, Float.valueOf(damage));
    }

    @Override
    public TextComponent getDisplayText() {
        // A custom name is shown as typed, while the label is run through translation. Both get
        // the same hover event and a UUID insertion.
        if (this.hasCustomName()) {
            TextComponent component = new TextComponent(this.customName);
            component.getStyle().setHoverEvent(this.getHoverEvent());
            component.getStyle().setInsertion(this.getUuid().toString());
            return component;
        }
        TextComponent translated = new TextComponent(TextHelper.translate(this.getLabel()));
        translated.getStyle().setHoverEvent(this.getHoverEvent());
        translated.getStyle().setInsertion(this.getUuid().toString());
        return translated;
    }

    @Override
    public String getCustomName() {
        return this.customName;
    }

    // ---- what the cart renderer (MobRenderer) reads, under its names

    /** The light the carried block is drawn with. */
    public float getRenderProgress(float partialTicks) {
        return this.getBrightness(partialTicks);
    }

    /** What the small per-cart jitter is hashed from. */
    public int getRenderTick() {
        // Uses the entity id, so the value stays fixed for the cart's lifetime.
        return this.getEntityId();
    }

    public Vector32 findNearestPoint(double x, double y, double z) {
        // Same point as getRailPos, converted to Vector32. Null off rail.
        Vec3 point = this.getRailPos(x, y, z);
        return point == null ? null : new Vector32(point.x, point.y, point.z);
    }

    public Vector32 findPoint(double x, double y, double z, double offset) {
        // Same point as getRailPosOffset, converted to Vector32. Null off rail.
        Vec3 point = this.getRailPosOffset(x, y, z, offset);
        return point == null ? null : new Vector32(point.x, point.y, point.z);
    }

    public float getSwingAmount() {
        // Returns the rolling amplitude from slot 17.
        return this.getRollingAmplitude();
    }

    public float getPrevSwingAmount() {
        // Returns the damage value from slot 19.
        return this.getDamage();
    }

    public int getRollDirection() {
        return this.getRollingDirection();
    }

    public int getTickAge() {
        // Returns the custom block offset.
        return this.getCustomBlockOffset();
    }

    public BlockState getModel() {
        // Returns the block the cart carries.
        return this.getCustomBlock();
    }

    // ---- Resolvable: the cart's name, whether it is a custom one, and its text form

    public String getTypeDescriptor() {
        // The Resolvable name is the label, which is the custom name if one is set.
        return this.getLabel();
    }

    public boolean isTypeAnnotationEnabled() {
        return this.hasCustomName();
    }

    public ElementChain getSource() {
        return this.getDisplayText();
    }

    public boolean isInvulnerable(ItemConfig source) {
        // attackFrom checks this first, and a true result makes the hit do nothing.
        return this.isInvulnerableTo(source);
    }

    @Override
    public void setDead() {
        super.setDead();
    }

    public void setRollingDirection(int direction) {
        // Slot 18. It holds 1 or -1 and flips sign on each hit.
        this.dataWatcher.set(18, Integer.valueOf(direction));
    }

    /**
     * Off-rail movement. Horizontal speed is clamped to plus or minus 0.4 before moving.
     */
    public void moveOffRail() {
        double maxSpeed = this.getMaxSpeed();
        this.motionX = MathUtils.clampDouble(this.motionX, -maxSpeed, maxSpeed);
        this.motionZ = MathUtils.clampDouble(this.motionZ, -maxSpeed, maxSpeed);
        // On the ground, every axis is halved before moving (all three products are 0.5).
        if (this.onGround) {
            this.motionX *= 0.9629629629629629 * 0.5192307692307693;
            this.motionY *= 2.6842105263157894 * 0.18627450980392157;
            this.motionZ *= 1.096774193548387 * 0.4558823529411765;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // In the air, every axis keeps 0.95 after the move, giving air drag.
        if (!this.onGround) {
            this.motionX *= 5.818181818181818 * 0.16328124795109034;
            this.motionY *= 1.2236842105263157 * 0.7763440762796711;
            this.motionZ *= 1.7999999774129767 * 0.5277777777777778;
        }
    }

    public void moveAlongTrack(BlockPos pos, BlockState state) {
        // A cart on a rail never builds up fall distance.
        this.fallDistance = 0.0F;
        // Records the rail height before moving, for the slope speed change further down.
        Vec3 oldRailPos = this.getRailPos(this.posX, this.posY, this.posZ);
        // Snaps the cart to the rail block's Y. Slope shapes then add 1 below.
        this.posY = pos.getY();
        boolean powered = false;
        boolean braking = false;
        ParentCache rail = (ParentCache) state.getBlock();
        // A powered rail sets powered from its state. An unpowered one sets braking.
        if (rail == Blocks.POWERED_RAIL) {
            powered = ((Boolean) state.getValue(RedstoneWireBlock.powered)).booleanValue();
            braking = !powered;
        }
        double slopeSpeed = 0.020263671875 * 0.3855421686746988;
        RailShape shape = (RailShape) state.getValue(rail.getPowerProperty());
        // Four shapes chosen through EntitySwitchMap.shapeCases each push the cart by 0.0078125
        // along one axis and raise posY by one block.
        switch (EntitySwitchMap.shapeCases[shape.ordinal()]) {
            case 1:
                this.motionX -= 0.00025614754098360657 * 30.5;
                this.posY += 1.0;
                break;
            case 2:
                this.motionX += 0.004123263888888889 * 1.894736842105263;
                this.posY += 1.0;
                break;
            case 3:
                this.motionZ += 0.7551020408163265 * 0.010346283783783784;
                this.posY += 1.0;
                break;
            case 4:
                this.motionZ -= 0.527027027027027 * 0.01482371794871795;
                this.posY += 1.0;
                break;
            default:
                break;
        }
        int[][] offsets = shapeTable[shape.getIndex()];
        double railDx = offsets[1][0] - offsets[0][0];
        double railDz = offsets[1][2] - offsets[0][2];
        double railLength = Math.sqrt(railDx * railDx + railDz * railDz);
        // Points the rail direction the way the cart is already heading. Example: east-west shape
        // 1 gives railDx 2, so motionX -0.3 flips it to -2 and motion stays -0.3.
        if (this.motionX * railDx + this.motionZ * railDz < 0.0) {
            railDx = -railDx;
            railDz = -railDz;
        }
        // Horizontal speed above 2 is cut to 2 before being turned to follow the rail.
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        if (speed > 3.6538461538461537 * 0.5473684210526316) {
            speed = 5.217391304347826 * 0.38333333333333336;
        }
        this.motionX = speed * railDx / railLength;
        this.motionZ = speed * railDz / railLength;
        // A rider pressing forward gets a 0.1 push in the direction it faces, with the yaw factors
        // converting degrees to radians. This happens only when the cart is slower than 0.1, and
        // it cancels braking.
        if (this.rider instanceof AnimatedEntity && ((AnimatedEntity) this.rider).forwardInput > 0.0) {
            double riderDirX = -Math.sin(this.rider.yaw * (0.6666667F * 4.712389F) / (57.07317F * 3.1538463F));
            double riderDirZ = Math.cos(this.rider.yaw * (0.3253012F * 9.657489F) / (3204.0F * 0.056179777F));
            if (this.motionX * this.motionX + this.motionZ * this.motionZ
                    < 0.0014583333333333334 * 6.857142857142857) {
                this.motionX += riderDirX * (1.9777777777777779 * 0.05056179775280899);
                this.motionZ += riderDirZ * (0.3 * 0.33333333333333337);
                braking = false;
            }
        }
        if (braking) {
            // On an unpowered powered rail, carts slower than 0.03 stop. Faster ones keep half
            // their horizontal speed and lose all vertical motion.
            if (Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ)
                    < 0.008846153846153846 * 3.391304347826087) {
                this.motionX *= 0.0;
                this.motionY *= 0.0;
                this.motionZ *= 0.0;
            } else {
                this.motionX *= 0.8981481481481481 * 0.5567010309278351;
                this.motionY *= 0.0;
                this.motionZ *= 1.090909090909091 * 0.4583333333333333;
            }
        }
        double startOffset = 0.0;
        // Same endpoint layout as getRailPos: block centre plus half the shape offsets. Every
        // product here is 0.5, and the progress factor is 2.
        double startX = pos.getX() + 0.5507246376811594 * 0.9078947368421053
                + offsets[0][0] * (0.391304347826087 * 1.2777777777777777);
        double startZ = pos.getZ() + 0.40625 * 1.2307692307692308
                + offsets[0][2] * (13.0 * 0.038461538461538464);
        double endX = pos.getX() + 1.1176470588235294 * 0.4473684210526316
                + offsets[1][0] * (0.6458333333333334 * 0.7741935483870968);
        double endZ = pos.getZ() + 0.34574468085106386 * 1.4461538461538461
                + offsets[1][2] * (0.45454545454545453 * 1.1);
        double dx = endX - startX;
        double dz = endZ - startZ;
        double progress;
        // On straight rails the cross axis is centred on the block. Progress is then the position
        // within the block along the rail.
        if (dx == 0.0) {
            this.posX = pos.getX() + 0.963855421686747 * 0.51875;
            progress = this.posZ - pos.getZ();
        } else if (dz == 0.0) {
            this.posZ = pos.getZ() + 1.4705882352941178 * 0.33999999999999997;
            progress = this.posX - pos.getX();
        } else {
            progress = ((this.posX - startX) * dx + (this.posZ - startZ) * dz)
                    * (1.8734177215189873 * 1.0675675675675675);
        }
        this.posX = startX + dx * progress;
        this.posZ = startZ + dz * progress;
        this.setLocation(this.posX, this.posY, this.posZ);
        double moveX = this.motionX;
        double moveZ = this.motionZ;
        // A ridden cart moves only 0.75 of its motion, then each axis is clamped to 0.4.
        if (this.rider != null) {
            moveX *= 0.8936170212765957 * 0.8392857142857143;
            moveZ *= 1.5806451612903225 * 0.4744897959183674;
        }
        double maxSpeed = this.getMaxSpeed();
        this.moveEntity(MathUtils.clampDouble(moveX, -maxSpeed, maxSpeed), 0.0,
                MathUtils.clampDouble(moveZ, -maxSpeed, maxSpeed));
        // After the move, the cart is raised or lowered when it has entered the endpoint block of
        // a sloped rail.
        if (offsets[0][1] != 0
                && MathUtils.floorDouble(this.posX) - pos.getX() == offsets[0][0]
                && MathUtils.floorDouble(this.posZ) - pos.getZ() == offsets[0][2]) {
            this.setLocation(this.posX, this.posY + offsets[0][1], this.posZ);
        } else if (offsets[1][1] != 0
                && MathUtils.floorDouble(this.posX) - pos.getX() == offsets[1][0]
                && MathUtils.floorDouble(this.posZ) - pos.getZ() == offsets[1][2]) {
            this.setLocation(this.posX, this.posY + offsets[1][1], this.posZ);
        }
        this.applyDrag();
        // Dropping along the rail adds 0.05 of speed per block of height lost, and climbing
        // removes it. The cart is then set to the rail's surface height.
        Vec3 newRailPos = this.getRailPos(this.posX, this.posY, this.posZ);
        if (newRailPos != null && oldRailPos != null) {
            double heightDrop = (oldRailPos.y - newRailPos.y) * (0.0037313432835820895 * 13.4);
            double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
            if (currentSpeed > 0.0) {
                this.motionX = this.motionX / currentSpeed * (currentSpeed + heightDrop);
                this.motionZ = this.motionZ / currentSpeed * (currentSpeed + heightDrop);
            }
            this.setLocation(this.posX, newRailPos.y, this.posZ);
        }
        int newBlockX = MathUtils.floorDouble(this.posX);
        int newBlockZ = MathUtils.floorDouble(this.posZ);
        // On entering another block, the speed is redirected straight toward that block. Example:
        // speed 0.3 into blockX + 1 gives motionX 0.3 and motionZ 0.
        if (newBlockX != pos.getX() || newBlockZ != pos.getZ()) {
            double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
            this.motionX = currentSpeed * (newBlockX - pos.getX());
            this.motionZ = currentSpeed * (newBlockZ - pos.getZ());
        }
        if (powered) {
            double currentSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
            // A moving cart on a powered rail gains 0.06 along its heading once faster than 0.01.
            if (currentSpeed > 0.0009523809523809524 * 10.5) {
                double boost = 2.9523809523809526 * 0.02032258064516129;
                this.motionX += this.motionX / currentSpeed * boost;
                this.motionZ += this.motionZ / currentSpeed * boost;
            } else if (shape == RailShape.EAST_WEST) {
                if (this.world.getBlockState(pos.west()).getBlock().isNormalCube()) {
                    this.motionX = 0.014444444444444446 * 1.3846153846153846;
                } else if (this.world.getBlockState(pos.east()).getBlock().isNormalCube()) {
                    this.motionX = 2.769230769230769 * -0.007222222222222223;
                }
            } else if (shape == RailShape.NORTH_SOUTH) {
                if (this.world.getBlockState(pos.north()).getBlock().isNormalCube()) {
                    this.motionZ = 0.3108108108108108 * 0.06434782608695652;
                } else if (this.world.getBlockState(pos.south()).getBlock().isNormalCube()) {
                    this.motionZ = 6.090909090909091 * -0.003283582089552239;
                }
            }
        }
    }

    @Override
    public void setLocation(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        float halfWidth = this.width / 2.0F;
        float entityHeight = this.height;
        this.setBoundingBox(new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + entityHeight,
                z + halfWidth));
    }

    @Override
    public void onUpdate() {
        ++this.ticksExisted;
        // Rock amplitude and damage both fade by 1 per tick, so hits spread over time need more
        // total damage to break the cart.
        if (this.getRollingAmplitude() > 0) {
            this.setRollingAmplitude(this.getRollingAmplitude() - 1);
        }
        if (this.getDamage() > 0.0F) {
            this.setDamage(this.getDamage() - 1.0F);
        }
        // A cart below Y -64 is killed.
        if (this.posY < -1792.0 * 0.03571428571428571) {
            this.killEntity();
        }
        // Portal handling runs only on a server level. It needs the server to check whether nether
        // travel is allowed.
        if (!this.world.isRemote && this.world instanceof Level3) {
            this.world.profiler.startSection(ProfilerStrings.strings[595]);
            ServerHolder server = ((Level3) this.world).getServer();
            int maxPortalTime = this.getMaxPortalTime();
            if (this.inPortal) {
                if (server.isNetherAllowed()) {
                    if (this.vehicle == null) {
                        int counter = this.portalCounter;
                        this.portalCounter = counter + 1;
                        // Compares the counter's old value, so travel happens the tick after it
                        // reaches maxPortalTime. It switches between dimension -1 and 0.
                        if (counter >= maxPortalTime) {
                            this.portalCounter = maxPortalTime;
                            this.portalCooldown = this.getPortalCooldown();
                            int targetDimension;
                            if (this.world.dimension.getId() == -1) {
                                targetDimension = 0;
                            } else {
                                targetDimension = -1;
                            }
                            this.changeDimension(targetDimension);
                        }
                    }
                    this.inPortal = false;
                }
            } else {
                // Outside a portal, the counter falls by 4 per tick and never goes below 0.
                if (this.portalCounter > 0) {
                    this.portalCounter -= 4;
                }
                if (this.portalCounter < 0) {
                    this.portalCounter = 0;
                }
            }
            if (this.portalCooldown > 0) {
                this.portalCooldown -= 1;
            }
            this.world.profiler.endSection();
        }
        if (this.world.isRemote) {
            if (this.interpSteps > 0) {
                // Client: each tick covers 1/interpSteps of the remaining gap to the server pose.
                // Yaw takes the shortest way round via wrapping.
                double x = this.posX + (this.serverX - this.posX) / this.interpSteps;
                double y = this.posY + (this.serverY - this.posY) / this.interpSteps;
                double z = this.posZ + (this.serverZ - this.posZ) / this.interpSteps;
                double yawDelta = MathUtils.wrapDegreesDouble(this.serverYaw - this.yaw);
                this.yaw = (float) (this.yaw + yawDelta / this.interpSteps);
                this.pitch = (float) (this.pitch + (this.serverPitch - this.pitch) / this.interpSteps);
                this.interpSteps -= 1;
                this.setLocation(x, y, z);
                this.setRotation(this.yaw, this.pitch);
            } else {
                this.setLocation(this.posX, this.posY, this.posZ);
                this.setRotation(this.yaw, this.pitch);
            }
        } else {
            // Server: previous position is saved first, so the yaw below can use this tick's
            // displacement.
            this.prevPosX = this.posX;
            this.prevPosY = this.posY;
            this.prevPosZ = this.posZ;
            // Gravity of 0.04 per tick. moveAlongTrack and applyDrag clear it while on rail.
            this.motionY -= 0.012210526042862942 * 3.2758620689655173;
            int blockX = MathUtils.floorDouble(this.posX);
            int blockY = MathUtils.floorDouble(this.posY);
            int blockZ = MathUtils.floorDouble(this.posZ);
            // Same rail search as getRailPos, including a rail one block down.
            if (ParentCache.isPlateBlock(this.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)))) {
                --blockY;
            }
            BlockPos pos = new BlockPos(blockX, blockY, blockZ);
            BlockState state = this.world.getBlockState(pos);
            if (ParentCache.isPlateBlock(state)) {
                this.moveAlongTrack(pos, state);
                if (state.getBlock() == Blocks.ACTIVATOR_RAIL) {
                    this.onActivatorRail(blockX, blockY, blockZ,
                            ((Boolean) state.getValue(RedstoneWireBlock.powered)).booleanValue());
                }
            } else {
                this.moveOffRail();
            }
            // Per-tick hook run after movement, both on and off rail.
            this.tickAfterMove();
            this.pitch = 0.0F;
            double dx = this.prevPosX - this.posX;
            double dz = this.prevPosZ - this.posZ;
            // Yaw is updated only when the horizontal move exceeds about 0.032. It is the atan2 of
            // the backward displacement in degrees, plus 180 when reversed.
            if (dx * dx + dz * dz > 0.0425531914893617 * 0.0235) {
                this.yaw = (float) (MathUtils.fastAtan2(dz, dx)
                        * (351.00000000000006 * 0.5128205128205128) / (16.493361431346415 * 0.19047619047619047));
                if (this.isInReverse) {
                    this.yaw += 0.4691358F * 383.68423F;
                }
            }
            double yawChange = MathUtils.wrapDegrees(this.yaw - this.prevYaw);
            // A change of 170 degrees or more either way is absorbed by turning 180 and toggling
            // isInReverse, instead of letting the cart swing round.
            if (yawChange < 1.3934426229508197 * -122.0 || yawChange >= 108.68852459016394 * 1.564102564102564) {
                this.yaw += 508.96555F * 0.35365853F;
                this.isInReverse = !this.isInReverse;
            }
            this.setRotation(this.yaw, this.pitch);
            // Each other cart within 0.2 sideways runs its collideWith against this one, except
            // the rider and entities that cannot be pushed.
            for (Entity2 nearby : this.world.getEntitiesInBoxExcluding(this, this.getBoundingBox()
                    .expand(0.579310353459983 * 0.34523809523809523, 0.0, 0.1 * 2.0000000298023224))) {
                if (nearby != this.rider && nearby.canBePushed() && nearby instanceof AbstractEntity2) {
                    nearby.collideWith(this);
                }
            }
            // Drops a rider that has been removed, and clears its back link only if it still
            // points here.
            if (this.rider != null && this.rider.removed) {
                if (this.rider.vehicle == this) {
                    this.rider.vehicle = null;
                }
                this.rider = null;
            }
            // Tick timers are advanced only on the server branch.
            this.updateTickTimers();
        }
    }

    /** A blow (a player's hit, an arrow ...) lands on the cart as attackFrom below. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        return this.attackFrom(source, amount);
    }

    @Override
    public boolean attackFrom(ItemConfig source, float amount) {
        // Hits are applied only on the server to a live cart. The method still returns true on the
        // client or when the cart is removed.
        if (!this.world.isRemote && !this.removed) {
            if (this.isInvulnerable(source)) {
                return false;
            }
            this.setRollingDirection(-this.getRollingDirection());
            this.setRollingAmplitude(10);
            this.setBeenAttacked();
            // Each point of damage adds 10. The cart breaks above 40, so a hit of 5 breaks it at
            // once.
            this.setDamage(this.getDamage() + amount * (0.5652174F * 17.692308F));
            boolean creative = source.getSource() instanceof Player2
                    && ((Player2) source.getSource()).abilities.isCreativeMode;
            // A creative player breaks the cart in one hit, and the rider is dismounted first.
            if (creative || this.getDamage() > 0.79591835F * 50.256413F) {
                if (this.rider != null) {
                    this.rider.mountEntity((Entity2) null);
                }
                // A creative break without a custom name removes the cart with no item. Any other
                // break goes through dropItems.
                if (creative && !this.hasCustomName()) {
                    this.setDead();
                } else {
                    this.dropItems(source);
                }
            }
            return true;
        }
        return true;
    }
}
