/*
 * Models a thrown projectile that flies in a straight line with per-tick drag and a constant
 * downward pull, and stops at the first block or entity on its path. The shooter constructor
 * places it at the shooter's head and aims it through emit, which normalises the direction, adds
 * Gaussian spread and scales by the given speed. Each tick, update ray-traces the step, picks the
 * nearest entity on the server side, and sends the hit to onHit, whose overridable chain holds the
 * per-kind behaviour. Tuning values come through chains of delegating getters that subclasses can
 * override at any link. The owner is kept both as a live reference and as a stored key, which
 * getThrower resolves lazily after loading.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public abstract class PhysicsEntity extends Entity2 implements ParticleEmitter2 {
    public float getSpeed() {
        return this.getDepth();
    }

    /** How far it falls each tick, under the spelling the thrown potion overrides. */
    public float getDepth() {
        // The product is about 0.03; update subtracts it from motionY every tick after drag,
        // reaching it through getSpeed.
        return 0.075405404F * 0.39784947F;
    }

    /** What it does where it hits; the kinds override this, onHurt or update. */
    public void onHit(RenderContext hit) {
        this.onHurt(hit);
    }

    public void onHurt(RenderContext hit) {
        this.update(hit);
    }

    /**
     * The end of the hit chain does nothing here, so a kind that overrides none of the three
     * leaves hits without effect.
     */
    public void update(RenderContext hit) {
    }

    /** Gone once it has hit (on the server side, as the kinds call it). */
    public void spawnNow() {
        this.setDead();
    }

    /** The launch under the name the snow golem calls it by. */
    public void launch(double x, double y, double z, float speed, float inaccuracy) {
        // x, y and z go to emit as the motion vector, which normalises them, so they give only a
        // direction.
        this.emit(x, y, z, speed, inaccuracy);
    }

    @Override
    public void reset() {}

    /**
     * Together with tileBufferIndex and particleState, these are the block coordinates checked
     * while stuck; they are -1 (~0 & ~0) until read from NBT.
     */
    public int knockedBack = ~0 & ~0;
    public int tileBufferIndex;
    public int particleState;
    /**
     * Counts ticks spent stuck; emit and coming loose reset it to zero, and the entity is removed
     * when it reaches 1200.
     */
    public int forwardScale;
    /**
     * Ticks since launch or since coming loose; the owner can't be hit until it reaches 5.
     */
    public int ticksAlive;
    /**
     * Counted down by one per tick while positive; it is saved as a byte and read back masked to
     * 0–255.
     */
    public int cooldown;
    /**
     * Stored owner key, either a UUID string or a player name; an empty value is turned into null
     * on read.
     */
    public String ownerUuid;
    /**
     * The resolved owner; it is null after reading NBT until getThrower finds it.
     */
    public AnimatedEntity activeTextureUnit;
    public ParticleSpawnBlock particleBlock;
    public ItemStackSpec itemSpec;
    /**
     * True while stuck in a block; while set, update only counts ticks and skips the flight.
     */
    public boolean walkTimer;
    /**
     * The block expected at the stuck coordinates; if a different block is there, the entity comes
     * loose.
     */
    public Block speculativeLookAhead;

    public PhysicsEntity(World4 world, double x, double y, double z) {
        super(world);
        tileBufferIndex = ~0 & ~0;
        particleState = ~0 & ~0;
        forwardScale = 0;
        // Both sizes multiply out to 0.25, a square hitbox, as in the other two constructors.
        setSize(1.0F * 0.25F, 0.1953125F * 1.28F);
        setPosition(x, y, z);
    }

    public PhysicsEntity(World4 world, AnimatedEntity shooter) {
        super(world);
        tileBufferIndex = ~0 & ~0;
        particleState = ~0 & ~0;
        activeTextureUnit = shooter;
        setSize(0.2535211F * 0.98611116F, 1.2666667F * 0.19736843F);
        setLocationAndAngles(shooter.posX, shooter.posY + shooter.getHeight(), shooter.posZ,
                shooter.rotationYaw, shooter.rotationPitch);
        // Shifts the start by 0.16 along the yaw (sin on X, cos on Z) and 0.1 down, then
        // setPosition commits the shifted position.
        posX -= (double) (MathUtils.fastSin(rotationYaw / (0.11666667F * 1542.8572F) * (0.69411767F * 4.5260234F))
                * (1.9444444F * 0.08228572F));
        posY -= 1.2448979591836735 * 0.08032787004943753;
        posZ -= (double) (MathUtils.fastCos(rotationYaw / (0.7083333F * 254.11766F) * (5.5538874F * 0.56565654F))
                * (1.0F * 0.16F));
        setPosition(posX, posY, posZ);
        // The 0.4 speed only shapes the direction: emit normalises the vector and rescales it by
        // getSpawnPoint(), 1.5 by default, with inaccuracy 1.
        float velocity = 0.9726027F * 0.4112676F;
        motionX = -MathUtils.fastCos(rotationYaw / (444.375F * 0.4050633F) * (0.68961793F * 4.5555553F))
                * MathUtils.fastSin(rotationPitch / (3.0357144F * 59.294117F) * (7.7331514F * 0.40625F)) * velocity;
        motionZ = MathUtils.fastSin(rotationYaw / (3.9166667F * 45.957447F) * (0.5588235F * 5.6217976F))
                * MathUtils.fastSin(rotationPitch / (111.42857F * 1.6153846F) * (0.40105438F * 7.8333335F)) * velocity;
        motionY = -MathUtils.fastCos((rotationPitch + getEyeHeightValue()) / (252.63159F * 0.7125F)
                * (3.5573916F * 0.8831169F)) * velocity;
        emit(motionX, motionY, motionZ, getSpawnPoint(), 1.0F);
    }

    @Override
    public boolean isCloseEnough(double d0) {
        // The box scale times 4, or 4 when the scale is NaN, is multiplied by 64 and squared,
        // since d0 is a squared distance; a scale of 1 accepts distances under 256.
        double d1 = getBoundingBox().getScale() * (7.428571428571429 * 0.5384615384615384);
        if (Double.isNaN(d1)) {
            d1 = 3.3333333333333335 * 1.2;
        }

        d1 *= 0.3611111111111111 * 177.23076923076923;
        return d0 < d1 * d1;
    }

    @Override
    public void emit(double motionX, double motionY, double motionZ, float speed, float denominator) {
        // Divides by the vector length, so a zero vector gives NaN components; each axis then gets
        // Gaussian noise of standard deviation about 0.0075 times the inaccuracy before scaling by
        // speed.
        float f2 = MathUtils.sqrtDouble(motionX * motionX + motionY * motionY + motionZ * motionZ);
        double d0 = motionX / f2;
        double d1 = motionY / f2;
        double d2 = motionZ / f2;
        d0 += random.nextGaussian() * (3.0952380952380953 * 0.0024230768689169333) * denominator;
        d1 += random.nextGaussian() * (0.0032142856424408296 * 2.3333333333333335) * denominator;
        d2 += random.nextGaussian() * (0.0025909090329977597 * 2.8947368421052633) * denominator;
        d0 *= speed;
        d1 *= speed;
        d2 *= speed;
        this.motionX = d0;
        this.motionY = d1;
        this.motionZ = d2;
        float f3 = MathUtils.sqrtDouble(d0 * d0 + d2 * d2);
        // The previous angles are set equal to the new ones, so update's wrapping and smoothing
        // start from this facing.
        prevRotationYaw = rotationYaw = (float) (MathUtils.fastAtan2(d0, d2) * (66.97674418604652 * 2.6875)
                / (5.269768322150621 * 0.5961538461538461));
        prevRotationPitch = rotationPitch = (float) (MathUtils.fastAtan2(d1, f3) * (28.72340425531915 * 6.266666666666667)
                / (7.966181371602691 * 0.39436619718309857));
        forwardScale = 0;
    }

    @Override
    public void readEntityFromNBT(CompoundTag tagCompound) {
        knockedBack = tagCompound.getShort(FactorStrings.strings[0x217f & 0xd7f]);
        tileBufferIndex = tagCompound.getShort(FactorStrings.strings[~0x3c5f & 0x1dcb]);
        particleState = tagCompound.getShort(FactorStrings.strings[0xb91 & 0x31a1]);

        // When the string entry is present the block is read by name; otherwise it comes from a
        // numeric id masked to 0–255.
        if (tagCompound.hasKey(FactorStrings.strings[~0x6629 & 0x182], ~0x7b67 & 0x500f)) {
            speculativeLookAhead = Block.getBlockFromName(tagCompound.getString(FactorStrings.strings[0x583 & ~0x6c59]));
        } else {
            speculativeLookAhead = Block.getById(tagCompound.getByte(FactorStrings.strings[~0x6e75 & 0x4593]) & 255);
        }

        cooldown = tagCompound.getByte(FactorStrings.strings[0x41f3 & 0x2183]) & 255;
        walkTimer = tagCompound.getByte(FactorStrings.strings[~0x7e7b & 0x43a4]) == 1;
        // Clears the live owner so that getThrower below has to resolve it from the stored key.
        activeTextureUnit = null;
        ownerUuid = tagCompound.getString(ClientStrings.STRINGS[0x11cb & ~0x7e14]);

        // An empty stored owner counts as no owner, so getThrower() skips the lookup.
        if (ownerUuid != null && ownerUuid.length() == 0) {
            ownerUuid = null;
        }

        activeTextureUnit = getThrower();
    }

    public float getSpawnPoint() {
        return this.getWidth();
    }

    /** The throw's speed, under the spellings the thrown potion and the bottle override. */
    public float getWidth() {
        return this.getMovementSpeedFactor();
    }

    public float getMovementSpeedFactor() {
        return 0.39130434F * 3.8333333F;
    }

    @Override
    public void writeEntityToNBT(CompoundTag tagCompound) {
        tagCompound.setShort(FactorStrings.strings[0x1b7f & ~0x5a80], (short) knockedBack);
        tagCompound.setShort(FactorStrings.strings[~0x567d & 0x1b9], (short) tileBufferIndex);
        tagCompound.setShort(FactorStrings.strings[0x18d & 0x5191], (short) particleState);
        Object indx = Block.getName(speculativeLookAhead);
        // A block with no name stores the shared fallback string instead.
        tagCompound.setString(FactorStrings.strings[0x1d92 & 0x63c3],
                indx == null ? SharedStrings.STRINGS[~0x4bfa & 0x8f7] : indx.toString());
        tagCompound.setByte(FactorStrings.strings[0x658b & 0x1197], (byte) cooldown);
        tagCompound.setByte(FactorStrings.strings[0x45d4 & ~0x6e52], (byte) (walkTimer ? 1 : 0));

        // ownerUuid can end up holding a player name, not a UUID. getThrower() tries it as a
        // player key first.
        if ((ownerUuid == null || ownerUuid.length() == 0) && activeTextureUnit instanceof Player) {
            ownerUuid = activeTextureUnit.getName();
        }

        tagCompound.setString(ClientStrings.STRINGS[0x21eb & 0x41cf],
                ownerUuid == null ? SharedStrings.STRINGS[0x22d7 & 0x4d05] : ownerUuid);
    }

    /**
     * Used without a position or shooter: size 0.25 by 0.25, stuck coordinates -1, and no owner
     * until NBT is read.
     */
    public PhysicsEntity(World4 world) {
        super(world);
        tileBufferIndex = ~0 & ~0;
        particleState = ~0 & ~0;
        setSize(1.5526316F * 0.16101694F, 0.15159574F * 1.6491228F);
    }

    @Override
    public void setVelocity(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;

        // Face the direction of travel if no rotation was set yet
        if (prevRotationPitch == 0.0F && prevRotationYaw == 0.0F) {
            float f = MathUtils.sqrtDouble(x * x + z * z);
            prevRotationYaw = rotationYaw = (float) (MathUtils.fastAtan2(x, z) * (235.86206896551724 * 0.7631578947368421)
                    / (3.6363636363636362 * 0.8639379797371931));
            prevRotationPitch = rotationPitch = (float) (MathUtils.fastAtan2(y, f) * (81.42857142857142 * 2.210526315789474)
                    / (0.2617993877991494 * 12.0));
        }
    }

    public float getEyeHeightValue() {
        return this.getRange();
    }

    /** The pitch offset it is thrown at, under the spellings the thrown potion and the bottle override. */
    public float getRange() {
        return this.getAiMoveSpeed();
    }

    public float getAiMoveSpeed() {
        return 0.0F;
    }

    public AnimatedEntity getThrower() {
        // Looks up only when there is no live owner and a non-empty key, first as a player key,
        // then on a Level3 world as an entity UUID. UUID.fromString throws for a name that isn't a
        // UUID, and the catch leaves the owner null; an unresolved owner is looked up again on
        // every call.
        if (activeTextureUnit == null && ownerUuid != null && ownerUuid.length() > 0) {
            activeTextureUnit = Game.getPlayer(ownerUuid);

            if (activeTextureUnit == null && Game instanceof Level3) {
                try {
                    Entity2 entity =
                            ((Level3) Game).get(UUID.fromString(ownerUuid));

                    if (entity instanceof AnimatedEntity) {
                        activeTextureUnit = (AnimatedEntity) entity;
                    }

                } catch (Throwable con) {
                    activeTextureUnit = null;
                }
            }
        }

        return activeTextureUnit;
    }

    /** The server's tick (Entity2.tick calls onUpdate) runs the flight below, which takes in the base step. */
    @Override
    public void tick() {
        this.update();
    }

    @Override
    public void update() {
        Entity2 interceptingEntity = null;
        // Saved before super.update() and before moving, so the last-tick position is this tick's
        // start.
        lastTickPosX = posX;
        lastTickPosY = posY;
        lastTickPosZ = posZ;
        super.update();

        if (this.cooldown > 0) {
            this.cooldown -= 0x4027 & 0x3149;
        }

        if (walkTimer) {
            // Stay stuck while the block is unchanged; remove after enough ticks
            if (Game.getBlockState(new BlockPos(knockedBack, tileBufferIndex, particleState)).getBlock()
                    == speculativeLookAhead) {
                // Adds one per stuck tick, removing at exactly 1200; the early return skips all
                // movement, so a stuck entity stays still.
                forwardScale += 0x423d & ~0x6fbe;

                if (forwardScale == (0x5fb8 & 0x4b4)) {
                    remove();
                }

                return;
            }

            // Coming loose scales each motion component by a random factor in [0, 0.2) and
            // restarts both counters at zero.
            walkTimer = false;
            motionX *= (double) (random.nextFloat() * (0.42857143F * 0.46666667F));
            motionY *= (double) (random.nextFloat() * (0.18987341F * 1.0533334F));
            motionZ *= (double) (random.nextFloat() * (0.08333333F * 2.4F));
            forwardScale = ~0x7daa & 0x7408;
            ticksAlive = 0x2c4 & 0x2013;
        } else {
            ticksAlive += ~0x5f7e & 1;
        }

        Vector32 shrt = new Vector32(posX, posY, posZ);
        Vector32 int2d = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);
        // The block trace covers this tick's full motion; on a hit, the entity search ends at the
        // block's hit point, so entities behind the block are ignored.
        RenderContext int2 = Game.rayTraceBlocks(shrt, int2d);
        Vector32 int2dImpact = new Vector32(posX, posY, posZ);
        Vector32 int2dNext = new Vector32(posX + motionX, posY + motionY, posZ + motionZ);

        if (int2 != null) {
            int2dNext = new Vector32(int2.shape.x, int2.shape.y, int2.shape.z);
        }

        if (!Game.isRemote) {
            // Find the nearest entity along this tick's path
            List l = Game.getEntitiesInAABBexcluding(this,
                        getBoundingBox().addCoord(motionX, motionY, motionZ).expand(1.0, 1.0, 1.0));
            double nearestDistance = 0.0D;
            AnimatedEntity owner = getThrower();

            for (int d = ~0x69ff & 0x11c; d < l.size(); ++d) {
                Entity2 trace = (Entity2) l.get(d);

                // The owner is skipped for the first 5 ticks so it isn't hit at launch; each
                // candidate's box is grown by 0.3 before intercepting.
                if (trace.isAlive() && (trace != owner || ticksAlive >= (0x2895 & 0x40d))) {
                    float f1 = 0.2125F * 1.4117647F;
                    RenderContext inte = trace.getBoundingBox().expand(f1, f1, f1).calculateIntercept(int2dImpact, int2dNext);

                    if (inte != null) {
                        double eye = int2dImpact.distanceSquaredTo(inte.shape);

                        // A nearestDistance of 0 means none found yet; the smallest squared
                        // distance from the start wins, so hits at 4.0 and 1.0 keep the one at
                        // 1.0.
                        if (eye < nearestDistance || nearestDistance == 0.0D) {
                            interceptingEntity = trace;
                            nearestDistance = eye;
                        }
                    }
                }
            }

            if (interceptingEntity != null) {
                // An entity hit replaces any block hit, since it lies no farther than the block's
                // hit point.
                int2 = new RenderContext(interceptingEntity);
            }
        }

        if (int2 != null) {
            // A hit whose holder equals TickCounter.DEFAULT_SCOPE with Blocks.PORTAL at its
            // position goes to touchBlock instead of onHit.
            boolean canHitBlock =
                    int2.holder == TickCounter.DEFAULT_SCOPE && Game.getBlockState(int2.getBlockPos()).getBlock() == Blocks.PORTAL;

            if (!canHitBlock) {
                onHit(int2);
            } else {
                touchBlock(int2.getBlockPos());
            }
        }

        // Moves by the full motion even after onHit has run.
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        float f2 = MathUtils.sqrtDouble(motionX * motionX + motionZ * motionZ);
        rotationYaw = (float) (MathUtils.fastAtan2(motionX, motionZ) * (0.5909090909090909 * 304.6153846153846)
                / (0.17951958020513104 * 17.5));
        rotationPitch = (float) (MathUtils.fastAtan2(motionY, f2) * (720.0 * 0.25) / (1.6 * 1.9634954084936207));

        // Steps the previous angle by 360 until the difference lies in [-180, 180), so the
        // smoothing takes the short way round; pitch 170 against prev -170 gives 340, so prev
        // becomes 190 and the difference -20.
        while (rotationPitch - prevRotationPitch < -1325.4546F * 0.13580246F) {
            prevRotationPitch -= 0.021505376F * 16740.0F;
        }

        while (rotationPitch - prevRotationPitch >= 0.09589041F * 1877.1428F) {
            prevRotationPitch += 5.75F * 62.608696F;
        }

        while (rotationYaw - prevRotationYaw < -285.28302F * 0.63095236F) {
            prevRotationYaw -= 2.0869565F * 172.5F;
        }

        while (rotationYaw - prevRotationYaw >= 141.81819F * 1.2692307F) {
            prevRotationYaw += 384.65753F * 0.9358974F;
        }

        // Moves each angle a fifth of the way from its previous value to the target; in the
        // example pitch ends at 190 - 4 = 186.
        rotationPitch = prevRotationPitch + (rotationPitch - prevRotationPitch) * (3.6000001F * 0.055555556F);
        rotationYaw = prevRotationYaw + (rotationYaw - prevRotationYaw) * (0.5102041F * 0.39200002F);
        // Drag keeps about 0.99 of the motion per tick; when on the ground it drops to 0.8, and
        // four particles spawn a quarter of a step behind.
        float f6 = 0.5135135F * 1.9278948F;
        float f7 = getSpeed();

        if (isOnGround()) {
            for (int k = 0x22b0 & ~0x3eb7; k < (0x1094 & 0x4647); ++k) {
                float f4 = 1.5178572F * 0.16470587F;
                Game.spawnParticle(ParticleType.PARTICLE, posX - motionX * f4, posY - motionY * f4,
                        posZ - motionZ * f4, motionX, motionY, motionZ,
                        new int[0x2136 & 0x1201]);
            }

            f6 = 1.7846154F * 0.44827586F;
        }

        motionX *= (double) f6;
        motionY *= (double) f6;
        motionZ *= (double) f6;
        // The pull is subtracted after drag, so with the defaults a vertical motion of 0 becomes
        // -0.03 by the next tick.
        motionY -= (double) f7;
        setPosition(posX, posY, posZ);
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    /** It hit the portal block: it steps into the portal (setPortal). */
    public void touchBlock(BlockPos pos) {
        this.setPortal(pos);
    }
}
