/*
 * Simulates a flying arrow-like projectile. Each onUpdate tick it either counts down while stuck
 * in the block it recorded, or moves one step along its motion, hitting the nearest pushable
 * entity or the first block on that path. Entity hits deal damage from speed times scale and push
 * back by power. Block hits record the block and its meta, mark the projectile as on ground and
 * pause pickup for a few ticks. emit sets the launch motion and facing for the shooter
 * constructors, and onCollideWith lets a player collect a grounded projectile depending on mode.
 */
package unnamed;

import java.util.List;

public class Projectile3 extends Entity2 implements ParticleEmitter2
{
    /**
     * With blockY and blockZ, the stuck block's coordinates; onUpdate builds the position as
     * (blockY, blockX, blockZ), so blockY holds x and blockX holds y.
     */
    public int blockX;
    public int blockY = -1;
    public int blockZ;
    /**
     * Metadata of the block the projectile stuck in; it stays stuck only while the block at the
     * stored position keeps both this block and this meta.
     */
    public int targetSlot;
    /**
     * Block the projectile stuck in, compared by identity with the block now at the stored
     * position.
     */
    public Block itemStack;
    /**
     * Ticks of flight since launch or the last reset; the owner can be hit only once this reaches
     * 5.
     */
    public int cooldown;
    /**
     * Ticks left before a player can pick the projectile up; set to 7 on sticking and lowered by
     * one each tick.
     */
    public int pauseTicks;
    /**
     * Pickup rule read by onCollideWith: 1 is set for a player shooter, 2 depends on the creative
     * flag, and any other value blocks pickup.
     */
    public int mode;
    /**
     * Ticks spent stuck in an unchanged block; onUpdate kills the projectile at 1200.
     */
    public int decayTimer;
    /**
     * Knockback strength; each point adds 0.6 of horizontal push on a hit.
     */
    public int power;
    public PassiveCreature target;
    public DelegatingIterator iterator;
    public ColorUtil modelPart;
    /**
     * Shooter; skipped as a target for the first flight ticks and credited in the damage source,
     * null for projectiles built without one.
     */
    public Entity2 owner;
    /**
     * Damage multiplier applied to the speed on impact; every constructor sets it to 2.0.
     */
    public double scale;
    public NameCallable4 nameSource;

    public void setScale(final double v) {
        scale = v;
    }
    
    /**
     * Starts at the shooter's eye, 0.16 to the side along the yaw and 0.1 lower, with a direction
     * from the shooter's yaw and pitch. emit then normalises it, jitters it and scales it to
     * velocity times 1.5, so a velocity of 2 gives a speed of 3.
     */
    public Projectile3(final World4 world, final AnimatedEntity shooter, final float velocity) {
        super(world);
        blockX = -1;
        blockZ = -1;
        scale = 2.0;
        height = 10.0F;
        owner = shooter;
        if (shooter instanceof Player2) {
            mode = 1;
        }
        setSize(0.5f, 0.5f);
        setLocationAndAngles(shooter.posX, shooter.posY + shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        posX -= MathUtils.fastSin(rotationYaw / 180.0f * 3.1415927f) * 0.16f;
        posY -= 0.10000000149011612;
        posZ -= MathUtils.fastCos(rotationYaw / 180.0f * 3.1415927f) * 0.16f;
        setLocation(posX, posY, posZ);
        motionX = -MathUtils.fastCos(rotationYaw / 180.0f * 3.1415927f) * MathUtils.fastSin(rotationPitch / 180.0f * 3.1415927f);
        motionZ = MathUtils.fastSin(rotationYaw / 180.0f * 3.1415927f) * MathUtils.fastSin(rotationPitch / 180.0f * 3.1415927f);
        motionY = -MathUtils.fastCos(rotationPitch / 180.0f * 3.1415927f);
        emit(motionX, motionY, motionZ, velocity * 1.5f, 1.0f);
    }
    
    public void setPower(final int strength) {
        power = strength;
    }

    // The damage (scale), knockback (power) and burning under the names the bow and the skeleton use.
    public void setDamage(final double damage) {
        setScale(damage);
    }

    public double getDamage() {
        return getScale();
    }

    public void setKnockback(final int strength) {
        setPower(strength);
    }

    public void setOnFire(final int seconds) {
        setFire(seconds);
    }
    
    @Override
    public void readAdditionalSaveData(final CompoundTag tag) {
        blockY = tag.getInt(MessageStrings.strings[383]);
        blockX = tag.getInt(MessageStrings.strings[384]);
        blockZ = tag.getInt(MessageStrings.strings[385]);
        decayTimer = tag.getInt(ChatStrings.strings[980]);
        // A block saved by name is looked up by name; otherwise the key is read as a byte id,
        // masked to 0..255 so ids above 127 do not turn negative.
        if (tag.hasKey(MessageStrings.strings[386], 8)) {
            itemStack = Block.getBlockFromName(tag.getString(MessageStrings.strings[386]));
        }
        else {
            itemStack = Block.getBlockById(tag.getByte(MessageStrings.strings[386]) & 0xFF);
        }
        // Both bytes are masked, giving 0..255 rather than -128..127.
        targetSlot = (tag.getByte(ChatStrings.strings[981]) & 0xFF);
        pauseTicks = (tag.getByte(MessageStrings.strings[387]) & 0xFF);
        onGround = (tag.getByte(MessageStrings.strings[388]) == 1);
        // scale and mode keep their constructor values when their keys are missing.
        if (tag.hasKey(LangStrings.strings[8], 99)) {
            scale = tag.getDouble(LangStrings.strings[8]);
        }
        if (tag.hasKey(ChatStrings.strings[982], 99)) {
            mode = tag.getByte(ChatStrings.strings[982]);
        }
        else if (tag.hasKey(KeyStrings.strings[73], 99)) {
            // fall back to the boolean form of the mode
            mode = (tag.getBoolean(KeyStrings.strings[73]) ? 1 : 0);
        }
    }
    
    @Override
    public void initDataWatcher() {
        // Slot 16 holds the flags byte; bit 0 is the critical flag read by isCritical and changed
        // by setFlag.
        dataWatcher.addObject(16, (byte)0);
    }
    
    @Override
    public void setVelocity(final double x, final double y, final double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
        if (prevRotationPitch == 0.0f && prevRotationYaw == 0.0f) {
            // atan2(x, z) in degrees gives yaw and atan2(y, horizontal length) gives pitch; x 0, z
            // 1 gives yaw 0, and y 1 with horizontal 1 gives pitch 45.
            final float horizontal = MathUtils.sqrtDouble(x * x + z * z);
            final float yaw = (float)(MathUtils.fastAtan2(x, z) * 180.0 / 3.141592653589793);
            rotationYaw = yaw;
            prevRotationYaw = yaw;
            final float pitch = (float)(MathUtils.fastAtan2(y, horizontal) * 180.0 / 3.141592653589793);
            rotationPitch = pitch;
            prevRotationPitch = pitch;
            setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
            decayTimer = 0;
        }
    }
    
    @Override
    public void onUpdate() {
        super.onUpdate();
        // Same facing setup as setVelocity, for motion that was set without it.
        if (prevRotationPitch == 0.0f && prevRotationYaw == 0.0f) {
            final float horizontal = MathUtils.sqrtDouble(motionX * motionX + motionZ * motionZ);
            rotationYaw = (float)(MathUtils.fastAtan2(motionX, motionZ) * 180.0 / 3.141592653589793);
            prevRotationYaw = rotationYaw;
            rotationPitch = (float)(MathUtils.fastAtan2(motionY, horizontal) * 180.0 / 3.141592653589793);
            prevRotationPitch = rotationPitch;
        }
        // The recorded stuck position; blockX and blockZ are set to -1 by the constructors and
        // blockY starts at -1 before anything is recorded.
        final BlockPos pos = new BlockPos(blockY, blockX, blockZ);
        final BlockState state = worldObj.getBlockState(pos);
        var block = state.getBlock();
        // Treats the projectile as on ground when its position lies inside the collision box of
        // the non-air block at the recorded position.
        if (block.getMaterial() != Material.AIR) {
            block.setBlockBoundsBasedOnState((BlockAccess) worldObj, pos);
            final AxisAlignedBB box = block.getCollisionBox(worldObj, pos, state);
            if (box != null && box.contains(new Vector32(posX, posY, posZ))) {
                onGround = true;
            }
        }
        if (pauseTicks > 0) {
            --pauseTicks;
        }
        // A stuck projectile stays until its block changes; a different block or meta at the
        // position frees it.
        if (onGround) {
            final int meta = block.getMetaFromState(state);
            if (block == itemStack && meta == targetSlot) {
                // a stuck projectile despawns after 1200 ticks
                ++decayTimer;
                if (decayTimer >= 1200) {
                    this.setDead();
                }
            }
            else {
                // Freed: each axis of motion is scaled by a random 0 to 0.2, so it drops out
                // slowly, and both counters restart, which shields the owner again for 5 ticks.
                onGround = false;
                motionX *= random.nextFloat() * 0.2f;
                motionY *= random.nextFloat() * 0.2f;
                motionZ *= random.nextFloat() * 0.2f;
                decayTimer = 0;
                cooldown = 0;
            }
        }
        else {
            ++cooldown;
            Vector32 start = new Vector32(posX, posY, posZ);
            Vector32 end = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);
            RenderContext hit = worldObj.rayTraceBlocks(start, end, false, true, false);
            // The segment is rebuilt after the trace so its end can be cut at the block hit point,
            // keeping entities behind that block out of reach.
            start = new Vector32(posX, posY, posZ);
            end = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);
            if (hit != null) {
                end = new Vector32(hit.hitVec.x, hit.hitVec.y, hit.hitVec.z);
            }
            Entity2 entity = null;
            // Candidates are entities in the box swept by this tick's motion, grown by 1 on every
            // side.
            final List<Entity2> candidates = worldObj.getEntitiesInAABBexcluding(this, getEntityBoundingBox().addCoord(motionX, motionY, motionZ).expand(1.0, 1.0, 1.0));
            double closest = 0.0;
            for (int index = 0; index < candidates.size(); ++index) {
                final Entity2 candidate = candidates.get(index);
                // Only pushable entities count, and the owner only from the fifth flight tick, so
                // a fresh shot does not hit its shooter.
                if (candidate.isPushable() && (candidate != owner || cooldown >= 5)) {
                    final float margin = 0.3f;
                    // Each candidate's box is grown by 0.3 and tested against the segment; the
                    // nearest intercept by squared distance wins, with closest at 0 meaning
                    // nothing chosen yet.
                    final RenderContext intercept = candidate.getEntityBoundingBox().expand(margin, margin, margin).calculateIntercept(start, end);
                    if (intercept != null) {
                        final double distance = start.distanceSquaredTo(intercept.hitVec);
                        if (distance < closest || closest == 0.0) {
                            entity = candidate;
                            closest = distance;
                        }
                    }
                }
            }
            // An entity hit replaces a block hit, since the entity's intercept lies on the segment
            // already cut at the block.
            if (entity != null) {
                hit = new RenderContext(entity);
            }
            // A hit on an invulnerable player, or on a player the shooting player may not attack,
            // is dropped, so the projectile flies on.
            if (hit != null && hit.source != null && hit.source instanceof Player2) {
                final Player2 player = (Player2)hit.source;
                if (player.abilities.invulnerable || (owner instanceof Player2 && !((Player2)owner).canAttack(player))) {
                    hit = null;
                }
            }
            if (hit != null) {
                if (hit.source != null) {
                    // Damage is speed times scale, floored: speed 3 and scale 2 give 6. A critical
                    // adds a random 0 to damage/2+1, here 0 to 4, for 6 to 10.
                    int damage = MathUtils.floorDouble(MathUtils.sqrtDouble(motionX * motionX + motionY * motionY + motionZ * motionZ) * scale);
                    if (isCritical()) {
                        damage += random.nextInt(damage / 2 + 2);
                    }
                    ItemConfig damageSource;
                    if (owner == null) {
                        damageSource = ItemConfig.fromSource(this, this);
                    }
                    else {
                        damageSource = ItemConfig.fromSource(this, owner);
                    }
                    // Burning projectiles, per canRicochet, call setState(5) on the target unless
                    // it is a SpecialEntity.
                    if (canRicochet() && !(hit.source instanceof SpecialEntity)) {
                        hit.source.setState(5);
                    }
                    if (hit.source.attackEntityFrom(damageSource, damage)) {
                        if (hit.source instanceof AnimatedEntity) {
                            final AnimatedEntity entityLiving = (AnimatedEntity)hit.source;
                            if (!worldObj.isRemote) {
                                // Counts the hit on the target's timer, on the server only.
                                entityLiving.setTimer(entityLiving.getTimer() + 1);
                            }
                            if (power > 0) {
                                final float horizontal = MathUtils.sqrtDouble(motionX * motionX + motionZ * motionZ);
                                if (horizontal > 0.0f) {
                                    // Knockback adds power times 0.6 horizontally along the flight
                                    // direction plus 0.1 upward; power 2 moving along x pushes 1.2
                                    // on x. Purely vertical flight gets no push, avoiding a
                                    // division by zero.
                                    hit.source.addVelocity(motionX * power * 0.6000000238418579 / horizontal, 0.1, motionZ * power * 0.6000000238418579 / horizontal);
                                }
                            }
                            if (owner instanceof AnimatedEntity) {
                                ParticleHelper.bindTarget(entityLiving, owner);
                                ParticleHelper.bindOwner((AnimatedEntity)owner, entityLiving);
                            }
                            if (owner != null && hit.source != owner && hit.source instanceof Player2 && owner instanceof RotatableEntity) {
                                ((RotatableEntity)owner).payloadSource.addValue(new WeightedValue(6, 0.0f));
                            }
                        }
                        playSound(ChatStrings.strings[979], 1.0f, 1.2f / (random.nextFloat() * 0.2f + 0.9f));
                        // SpecialEntity targets leave the projectile alive after a damaging hit.
                        if (!(hit.source instanceof SpecialEntity)) {
                            this.setDead();
                        }
                    }
                    else {
                        // bounce back off an entity that took no damage
                        motionX *= -0.10000000149011612;
                        motionY *= -0.10000000149011612;
                        motionZ *= -0.10000000149011612;
                        // Turns the facing round to match the reversed motion and restarts the
                        // flight count, so the owner is shielded again.
                        rotationYaw += 180.0f;
                        prevRotationYaw += 180.0f;
                        cooldown = 0;
                    }
                }
                else {
                    // Block hit: the block and its meta are recorded for the stuck test, and
                    // motion becomes the vector to the hit point.
                    final BlockPos hitPos = hit.getBlockPos();
                    blockY = hitPos.getX();
                    blockX = hitPos.getY();
                    blockZ = hitPos.getZ();
                    final BlockState hitState = worldObj.getBlockState(hitPos);
                    itemStack = hitState.getBlock();
                    targetSlot = itemStack.getMetaFromState(hitState);
                    motionX = (float)(hit.hitVec.x - posX);
                    motionY = (float)(hit.hitVec.y - posY);
                    motionZ = (float)(hit.hitVec.z - posZ);
                    final float length = MathUtils.sqrtDouble(motionX * motionX + motionY * motionY + motionZ * motionZ);
                    // Backs off 0.05 along that vector, so after the move below the projectile
                    // rests just short of the hit point instead of inside the surface.
                    posX -= motionX / length * 0.05000000074505806;
                    posY -= motionY / length * 0.05000000074505806;
                    posZ -= motionZ / length * 0.05000000074505806;
                    playSound(ChatStrings.strings[979], 1.0f, 1.2f / (random.nextFloat() * 0.2f + 0.9f));
                    onGround = true;
                    // Blocks pickup for 7 ticks and clears the critical flag.
                    pauseTicks = 7;
                    setFlag(false);
                    if (itemStack.getMaterial() != Material.AIR) {
                        itemStack.onEntityCollision(worldObj, hitPos, hitState, this);
                    }
                }
            }
            // Critical projectiles leave four particles spaced a quarter step apart along this
            // tick's path.
            if (isCritical()) {
                for (int step = 0; step < 4; ++step) {
                    worldObj.spawnParticle(ParticleType.PARTICLE_TYPE_1, posX + motionX * step / 4.0, posY + motionY * step / 4.0, posZ + motionZ * step / 4.0, -motionX, -motionY + 0.2, -motionZ, new int[0]);
                }
            }
            posX += motionX;
            posY += motionY;
            posZ += motionZ;
            final float horizontal = MathUtils.sqrtDouble(motionX * motionX + motionZ * motionZ);
            rotationYaw = (float)(MathUtils.fastAtan2(motionX, motionZ) * 180.0 / 3.141592653589793);
            rotationPitch = (float)(MathUtils.fastAtan2(motionY, horizontal) * 180.0 / 3.141592653589793);
            // Shifts the previous angles by whole turns until they lie within 180 of the new ones,
            // so the 20% blend below turns the short way: prev yaw 170 and new -170 make prev
            // -190, then yaw becomes -190 + 20 * 0.2 = -186.
            while (rotationPitch - prevRotationPitch < -180.0f) {
                prevRotationPitch -= 360.0f;
            }
            while (rotationPitch - prevRotationPitch >= 180.0f) {
                prevRotationPitch += 360.0f;
            }
            while (rotationYaw - prevRotationYaw < -180.0f) {
                prevRotationYaw -= 360.0f;
            }
            while (rotationYaw - prevRotationYaw >= 180.0f) {
                prevRotationYaw += 360.0f;
            }
            rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * 0.2f;
            rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * 0.2f;
            // Air keeps 99% of the speed each tick, and in water hasTrail lowers that to 60%;
            // gravity of 0.05 is subtracted after the drag.
            float drag = 0.99f;
            final float gravity = 0.05f;
            if (hasTrail()) {
                for (int step = 0; step < 4; ++step) {
                    final float offset = 0.25f;
                    worldObj.spawnParticle(ParticleType.PARTICLE_TYPE_2, posX - motionX * offset, posY - motionY * offset, posZ - motionZ * offset, motionX, motionY, motionZ, new int[0]);
                }
                drag = 0.6f;
            }
            if (this.isInWater()) {
                spawnSplashParticles();
            }
            motionX *= drag;
            motionY *= drag;
            motionZ *= drag;
            motionY -= gravity;
            this.setLocation(posX, posY, posZ);
            // Block contact runs once the position is final for this tick.
            moveEntity();
        }
    }
    
    /**
     * True when bit 0 of the slot 16 flags is set; onUpdate then raises damage and adds particles.
     */
    public boolean isCritical() {
        final byte flags = dataWatcher.getByte(16);
        return (flags & 0x1) != 0x0;
    }
    
    @Override
    public boolean isInvulnerable() {
        return false;
    }
    
    @Override
    public boolean isAttackable() {
        return false;
    }
    
    @Override
    public void writeAdditionalSaveData(final CompoundTag tag) {
        tag.setShort(MessageStrings.strings[383], (short)blockY);
        tag.setShort(MessageStrings.strings[384], (short)blockX);
        tag.setShort(MessageStrings.strings[385], (short)blockZ);
        tag.setShort(ChatStrings.strings[980], (short)decayTimer);
        final ResourceLocation key = (ResourceLocation)Block.REGISTRY.getNameFor(itemStack);
        tag.setString(MessageStrings.strings[386], (key == null) ? ClientStrings.STRINGS[5] : key.toString());
        tag.setByte(ChatStrings.strings[981], (byte)targetSlot);
        tag.setByte(MessageStrings.strings[387], (byte)pauseTicks);
        tag.setByte(MessageStrings.strings[388], (byte)(onGround ? 1 : 0));
        tag.setByte(ChatStrings.strings[982], (byte)mode);
        tag.setDouble(LangStrings.strings[8], scale);
    }
    
    /**
     * Changes only bit 0 of the flags byte, leaving the other bits as they were.
     */
    public void setFlag(final boolean enabled) {
        final byte flags = dataWatcher.getByte(16);
        if (enabled) {
            dataWatcher.updateObject(16, (byte)(flags | 0x1));
        } else {
            dataWatcher.updateObject(16, (byte)(flags & 0xFFFFFFFE));
        }
    }

    public double getScale() {
        return scale;
    }

    @Override
    public void emit(double x, double y, double z, final float speed, final float mutation) {
        final float length = MathUtils.sqrtDouble(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += random.nextGaussian() * ((random.nextBoolean()) ? -1.0 : 1.0) * 0.007499999832361937 * mutation;
        y += random.nextGaussian() * ((random.nextBoolean()) ? -1.0 : 1.0) * 0.007499999832361937 * mutation;
        z += random.nextGaussian() * ((random.nextBoolean()) ? -1.0 : 1.0) * 0.007499999832361937 * mutation;
        x *= speed;
        y *= speed;
        z *= speed;
        motionX = x;
        motionY = y;
        motionZ = z;
        final float horizontal = MathUtils.sqrtDouble(x * x + z * z);
        rotationYaw = (float)(MathUtils.fastAtan2(x, z) * 180.0 / 3.141592653589793);
        prevRotationYaw = rotationYaw;
        rotationPitch = (float)(MathUtils.fastAtan2(y, horizontal) * 180.0 / 3.141592653589793);
        prevRotationPitch = rotationPitch;
        decayTimer = 0;
    }

    @Override
    public float getEyeHeight() {
        return 0.0f;
    }

    /**
     * Defaults only: no owner and mode 0, so no player can pick it up.
     */
    public Projectile3(final World4 world) {
        super(world);
        blockX = -1;
        blockZ = -1;
        scale = 2.0;
        height = 10.0F;
        setSize(0.5f, 0.5f);
    }
    
    /**
     * Placed at a fixed point with no motion, no owner and mode 0.
     */
    public Projectile3(final World4 world, final double x, final double y, final double z) {
        super(world);
        blockX = -1;
        blockZ = -1;
        scale = 2.0;
        height = 10.0F;
        setSize(0.5f, 0.5f);
        setLocation(x, y, z);
    }

    @Override
    public void onCollideWith(final Player2 player) {
        // Pickup happens on the server only, for a grounded projectile whose pause has run out.
        if (!this.worldObj.isRemote && this.onGround && this.pauseTicks <= 0) {
            // mode 1 always allows pickup, mode 2 only with the abilities flag set
            boolean pickup = this.mode == 1 || (this.mode == 2 && player.abilities.isCreativeMode);
            // In mode 1 hasItem puts the arrow into the inventory; pickup fails when it does not fit.
            if (this.mode == 1 && !player.inventory.hasItem(new EffectInstance(Items.ARROW, 1))) {
                pickup = false;
            }
            if (pickup) {
                this.playSound(ClientStrings.STRINGS[294], 0.2f, ((this.random.nextFloat() - this.random.nextFloat()) * 0.7f + 1.0f) * 2.0f);
                player.attackEntity(this, 1);
                this.setDead();
            }
        }
    }

    @Override
    public void setPositionAndRotation(final double x, final double y, final double z, final float yaw, final float pitch, final int increments, final boolean teleport) {
        setLocation(x, y, z);
        setRotation(yaw, pitch);
    }

    /**
     * Aims from eye height minus 0.1 at a point one third up the target's height, starting 1 block
     * from the shooter toward the target; at 10 blocks the aim is lifted by 2. Below 1e-7 of
     * horizontal distance nothing is placed or aimed.
     */
    public Projectile3(final World4 world, final AnimatedEntity shooter, final AnimatedEntity targetEntity, final float velocity, final float inaccuracy) {
        super(world);
        blockX = -1;
        blockZ = -1;
        scale = 2.0;
        height = 10.0F;
        owner = shooter;
        if (shooter instanceof Player2) {
            mode = 1;
        }
        posY = shooter.posY + shooter.getEyeHeight() - 0.10000000149011612;
        final double dx = targetEntity.posX - shooter.posX;
        final double dy = targetEntity.getEntityBoundingBox().minY + targetEntity.entityHeight / 3.0f - posY;
        final double dz = targetEntity.posZ - shooter.posZ;
        final double horizontal = MathUtils.sqrtDouble(dx * dx + dz * dz);
        if (horizontal >= 1.0E-7) {
            // atan2(dz, dx) measures from the x axis, so 90 is subtracted to give yaw, and the
            // climb angle is negated to give pitch.
            final float yaw = (float)(MathUtils.fastAtan2(dz, dx) * 180.0 / 3.141592653589793) - 90.0f;
            final float pitch = (float)(-(MathUtils.fastAtan2(dy, horizontal) * 180.0 / 3.141592653589793));
            setLocationAndAngles(shooter.posX + dx / horizontal, posY, shooter.posZ + dz / horizontal, yaw, pitch);
            // aim slightly above the target to make up for the drop
            emit(dx, dy + (float)(horizontal * 0.20000000298023224), dz, velocity, inaccuracy);
        }
    }

    /** A burning arrow sets what it hits on fire. */
    public boolean canRicochet() {
        return this.isBurning();
    }

    /** In water the arrow leaves bubbles and slows down. */
    public boolean hasTrail() {
        return this.isInWater();
    }

    /** Water puts the arrow's fire out. */
    public void spawnSplashParticles() {
        this.setFireTicks(0);
    }

    /** Lets every block the projectile's box touches act on it (a pressure plate, a tripwire). */
    public void moveEntity() {
        // The 0.001 inset leaves out blocks that only touch a face of the box: a box from x 3.0 to
        // 3.5 covers only block column 3, not 2 or 4.
        AxisAlignedBB box = getEntityBoundingBox();
        for (int x = (int) Math.floor(box.minX + 0.001); x <= (int) Math.floor(box.maxX - 0.001); ++x) {
            for (int y = (int) Math.floor(box.minY + 0.001); y <= (int) Math.floor(box.maxY - 0.001); ++y) {
                for (int z = (int) Math.floor(box.minZ + 0.001); z <= (int) Math.floor(box.maxZ - 0.001); ++z) {
                    BlockPos at = new BlockPos(x, y, z);
                    BlockState here = worldObj.getBlockState(at);
                    here.getBlock().onEntityCollision(worldObj, at, here, this);
                }
            }
        }
    }
}
