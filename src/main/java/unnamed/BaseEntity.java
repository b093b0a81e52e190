/*
 * Moves a projectile-like entity through the world one tick at a time. Each update adds a fixed
 * acceleration to its motion and then scales the motion by a keep factor. It traces that step
 * against blocks and nearby entities and hands the nearest hit to onImpact, which forwards to
 * render. A stuck state (active) pins it while the block at blockX/Y/Z still matches effect, and
 * removes it after 600 such ticks. Block position, effect, stuck flag and motion persist through
 * the NBT read and write methods.
 */
package unnamed;

import java.util.List;

public abstract class BaseEntity extends Entity2 {
    /** How much a block resists this entity's explosion, under the name the projectile kinds override. */
    @Override
    public float getBlastResistance(Explosion explosion, World4 world, BlockPos pos, BlockState state) {
        return this.getPathWeight(explosion, world, pos, state);
    }

    /**
     * Defaults to the parent's resistance; getBlastResistance routes through here, so a kind
     * overriding this name changes what explosions see.
     */
    public float getPathWeight(Explosion explosion, World4 world, BlockPos pos, BlockState state) {
        return super.getBlastResistance(explosion, world, pos, state);
    }

    /**
     * The caster, set at construction or by the last living attacker; on the server its death
     * removes this entity, and it is skipped as a target for the first 25 idle ticks.
     */
    public AnimatedEntity animated;
    /**
     * Each starts at -1, since 0xFFFFFFFF is -1 as an int; while active, onUpdate compares the
     * block at this position with effect.
     */
    public int blockX = 0xFFFFFFFF, blockY = 0xFFFFFFFF, blockZ = 0xFFFFFFFF;

    public Block effect;
    public boolean active;
    /**
     * Added to motion every tick before damping; the aimed constructors give it length 0.1 along
     * their direction.
     */
    public double accelX, accelY, accelZ;
    /**
     * Counts ticks spent not stuck and resets when the entity comes unstuck.
     */
    public int idleTicks;
    /**
     * Counts stuck ticks; removal happens exactly when it reaches 600.
     */
    public int timer;

    public DistanceFormatter formatter;

    public BaseEntity(World4 world) {
        super(world);
        setSize(1.0f, 1.0f);
    }

    public BaseEntity(World4 world, AnimatedEntity caster, double x, double y, double z) {
        super(world);
        animated = caster;
        setSize(1.0f, 1.0f);
        // Starts at the caster's position and facing, so the x/y/z arguments act only as a
        // direction.
        setLocationAndAngles(animated.posX, animated.posY, animated.posZ,
                animated.rotationYaw, animated.rotationPitch);
        setPosition(posX, posY, posZ);
        motionX = motionY = motionZ = 0.0;
        // Each axis gets Gaussian jitter with standard deviation 0.4 before normalising; for
        // example, (1,0,0) jittered to (1.2,0.3,-0.1) has length about 1.24, giving accel about
        // (0.097,0.024,-0.008).
        double nx = x + this.rand.nextGaussian() * 0.4D;
        double ny = y + this.rand.nextGaussian() * 0.4D;
        double nz = z + this.rand.nextGaussian() * 0.4D;
        double f3 = MathUtils.sqrtDouble(nx * nx + ny * ny + nz * nz);
        accelX = nx / f3 * 0.1D;
        accelY = ny / f3 * 0.1D;
        accelZ = nz / f3 * 0.1D;
    }

    public BaseEntity(World4 world, double x, double y, double z, double nx, double ny, double nz) {
        super(world);
        setSize(1.0f, 1.0f);
        setLocationAndAngles(x, y, z, rotationYaw, rotationPitch);
        setPosition(x, y, z);
        // No jitter here: the direction is normalised and scaled to exactly 0.1, and an all-zero
        // direction gives 0/0 and so NaN acceleration.
        double f2 = MathUtils.sqrtDouble(nx * nx + ny * ny + nz * nz);
        accelX = nx / f2 * 0.1D;
        accelY = ny / f2 * 0.1D;
        accelZ = nz / f2 * 0.1D;
    }

    /**
     * onUpdate reads the keep factor through this name, which by default delegates to
     * getMovementSpeed.
     */
    public float getMotionFactor() {
        return this.getMovementSpeed();
    }

    /** How much of its speed it keeps each tick; the kinds override it under either name. */
    public float getMovementSpeed() {
        return 0.95f;
    }

    @Override
    public void entityInit() {}

    @Override
    public float getCollisionBorderSize() {
        return 1.0f;
    }

    @Override
    public float getBrightness(float f) {
        return 1.0f;
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public int getBrightnessForRender(float f) {
        return 0xF000F0;
    }

    public void onImpact(RenderContext result) { this.render(result); }

    /** What the hit does; the kinds override it under onImpact or render. */
    public void render(RenderContext result) {
    }

    @Override
    public boolean isInRangeToRenderDist(double d) {
        // Render range grows with box size: a 1.0 box gives 4*64 = 256, so the squared distance d
        // must be under 65536; a NaN edge length falls back to 4.
        double d1 = this.getBoundingBox().getAverageEdgeLength() * 4.0D;
        if (Double.isNaN(d1)) {
            d1 = 4.0D;
        }
        return d < (d1 *= 64.0D) * d1;
    }

    @Override
    public void readEntityFromNBT(CompoundTag nbtTagCompound) {
        blockX = nbtTagCompound.getShort(MessageStrings.STRINGS[383]);
        blockY = nbtTagCompound.getShort(MessageStrings.STRINGS[384]);
        blockZ = nbtTagCompound.getShort(MessageStrings.STRINGS[385]);
        // Tag type 8 is a string, so a saved registry name is preferred; otherwise the value is
        // read as a byte and masked to an id from 0 to 255.
        if (nbtTagCompound.hasKey(MessageStrings.STRINGS[386], 8)) {
            effect = Block.fromName(nbtTagCompound.getString(
                    MessageStrings.STRINGS[386]));
        } else {
            effect = Block.fromId(nbtTagCompound.getByte(
                    MessageStrings.STRINGS[386]) & 0xFF);
        }
        active = nbtTagCompound.getByte(MessageStrings.STRINGS[388]) == 1;
        // Type 9 is a list tag and type 6 marks double elements; without saved motion the entity
        // is removed as it loads.
        if (nbtTagCompound.hasKey(JsonKeys.STRINGS[783], 9)) {
            ListTag nbttaglist = nbtTagCompound.getTagList(JsonKeys.STRINGS[783], 6);
            motionX = nbttaglist.getDouble(0);
            motionY = nbttaglist.getDouble(1);
            motionZ = nbttaglist.getDouble(2);
        } else {
            setDead();
        }
    }

    @Override
    public void writeEntityToNBT(CompoundTag nbtTagCompound) {
        // The short cast keeps only the low 16 bits, so coordinates outside -32768..32767 come
        // back changed.
        nbtTagCompound.setShort(MessageStrings.STRINGS[383], (short) blockX);
        nbtTagCompound.setShort(MessageStrings.STRINGS[384], (short) blockY);
        nbtTagCompound.setShort(MessageStrings.STRINGS[385], (short) blockZ);
        ResourceLocation resourceLocation = (ResourceLocation) Block.REGISTRY.getKey(effect);
        // A block with no registry key is written as a fixed fallback string instead.
        nbtTagCompound.setString(MessageStrings.STRINGS[386], resourceLocation == null ? ClientStrings.STRINGS[5] : resourceLocation.toString());
        nbtTagCompound.setByte(MessageStrings.STRINGS[388], (byte) (active ? 1 : 0));
        // Only motion is written here; the acceleration and the caster are not saved.
        nbtTagCompound.setTag(JsonKeys.STRINGS[783], newDoubleNBTList(new double[]{motionX, motionY, motionZ}));
    }

    @Override
    public boolean attackEntityFrom(ItemConfig entityDamageSource, float f) {
        if (isEntityInvulnerable(entityDamageSource)) {
            return false;
        }
        // Any hit that isn't blocked by invulnerability marks it attacked, but only a hit with a
        // source entity can deflect it and return true.
        setBeenAttacked();
        if (entityDamageSource.getSourceEntity() != null) {
            // Motion becomes the attacker's look vector and acceleration a tenth of it, so the
            // entity speeds off along that direction.
            Vector32 Vec3 = entityDamageSource.getSourceEntity().getLookVec();
            if (Vec3 != null) {
                motionX = Vec3.x;
                motionY = Vec3.y;
                motionZ = Vec3.z;
                accelX = motionX * 0.1D;
                accelY = motionY * 0.1D;
                accelZ = motionZ * 0.1D;
            }
            // A living attacker becomes the new owner, so it is the one skipped early and whose
            // death ends the entity.
            if (entityDamageSource.getSourceEntity() instanceof AnimatedEntity) {
                animated = (AnimatedEntity) entityDamageSource.getSourceEntity();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onUpdate() {
        // On the server, an entity whose owner is dead or whose own block isn't loaded is removed
        // before any movement.
        if (!world.isRemote && ((animated != null && animated.isDead) || !world.isBlockLoaded(new Vector3(this)))) {
            setDead();
            return;
        }
        super.onUpdate();
        setFire(1);
        if (active) {
            // While the block still matches effect, the tick returns early with no movement at
            // all.
            if (world.getBlockState(new Vector3(blockX, blockY, blockZ)).getBlock() == effect) {
                timer += 1;
                if (timer == 600) setDead();
                return;
            } else {
                active = false;
                // Once the block changes, each axis keeps a random 0-20% of its motion and both
                // counters reset, so the owner is excluded again for 25 ticks.
                motionX *= this.rand.nextFloat() * 0.2f;
                motionY *= this.rand.nextFloat() * 0.2f;
                motionZ *= this.rand.nextFloat() * 0.2f;
                timer = 0;
                idleTicks = 0;
            }
        } else {
            idleTicks++;
        }

        Vector32 vector3d = new Vector32(posX, posY, posZ);
        Vector32 vector3d1 = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);
        // A block hit shortens the segment's end point, so entities behind that block are not
        // found below.
        RenderContext movingObjectPosition = world.rayTraceBlocks(vector3d, vector3d1);
        vector3d = new Vector32(posX, posY, posZ);
        vector3d1 = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);
        if (movingObjectPosition != null) {
            vector3d1 = new Vector32(movingObjectPosition.shape.x, movingObjectPosition.shape.y, movingObjectPosition.shape.z);
        }
        Entity2 entity = null;
        @SuppressWarnings({"unchecked"})
        List<Entity2> list = world.getEntitiesInBoxExcluding(this, getBoundingBox().addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
        double d = 0.0D;
        for (int j = 0; j < list.size(); j++) {
            Entity2 entity1 = list.get(j);
            if (!entity1.canBeCollidedWith() || entity1.isEntityEqual(animated) && idleTicks < 25 /*25*/)
                continue;
            float f1 = 0.3f;
            // Each candidate's box is grown by 0.3, so near misses still count; the nearest
            // intercept wins.
            RenderContext movingobjectposition1 = entity1.getBoundingBox().expand(f1, f1, f1).calculateIntercept(vector3d, vector3d1);
            if (movingobjectposition1 == null) continue;
            double d1 = vector3d.distanceTo(movingobjectposition1.shape);
            if (d1 < d || d == 0.0D) {
                entity = entity1;
                d = d1;
            }
        }
        // An entity hit replaces any block hit found earlier in the tick.
        if (entity != null)
            movingObjectPosition = new RenderContext(entity);
        if (movingObjectPosition != null)
            onImpact(movingObjectPosition);
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        float f4 = MathUtils.sqrtDouble(motionX * motionX + motionZ * motionZ);
        rotationYaw = (float) (MathUtils.fastAtan2(motionZ, motionX) * 180.0D / Math.PI) + 90.0F;
        rotationPitch = (float) (MathUtils.fastAtan2(f4, motionY) * 180.0D / Math.PI) - 90.0F;
        // These loops shift the previous angle by 360 until it lies within 180 of the new one, so
        // the 0.2 blend turns the short way; for example, prev 350 and new 10 give prev -10 and a
        // result of -10+20*0.2 = -6.
        for (; rotationPitch - prevRotationPitch < -180.0F; prevRotationPitch -= 360.0F) ;
        for (; rotationPitch - prevRotationPitch >= 180.0F; prevRotationPitch += 360.0F) ;
        for (; rotationYaw - prevRotationYaw < -180.0F; prevRotationYaw -= 360.0F) ;
        for (; rotationYaw - prevRotationYaw >= 180.0F; prevRotationYaw += 360.0F) ;
        rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * 0.2f;
        rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * 0.2f;
        float f2 = getMotionFactor();
        // In water the keep factor drops to 0.8, and four bubbles appear a quarter step behind.
        if (isInWater()) {
            for (int k = 0; k < 4; k++) {
                float f5 = 0.25f;
                world.spawnParticle(ParticleType.BUBBLE, posX - motionX * (double) f5, posY - motionY * (double) f5, posZ - motionZ * (double) f5, motionX, motionY, motionZ, new int[0]);
            }
            f2 = 0.8f;
        }
        // Acceleration is added before damping, so from rest with accel 0.1 and keep 0.95 the
        // speed goes 0.095, then about 0.185, and approaches 0.095/0.05 = 1.9 per tick.
        motionX += accelX;
        motionY += accelY;
        motionZ += accelZ;
        motionX *= f2;
        motionY *= f2;
        motionZ *= f2;
        world.spawnParticle(ParticleType.TRAIL, posX, posY + 0.5D, posZ, 0.0D, 0.0D, 0.0D, new int[0]);
        setPosition(posX, posY, posZ);
    }
}
