package unnamed;

import java.util.Random;
import java.util.UUID;

/**
 * Base of every object in a world that moves: position, motion, rotation, size and bounding box,
 * riding, and the hooks its subclasses override (tick, damage, saving).
 */
public class Entity2 {
    private static int nextEntityId;

    public World4 world;
    public World4 worldObj;
    public World4 worldAccess;
    /** The world again, under the names several kinds read it by. */
    public World4 Game;
    public World4 game;
    public World4 ChatMessage;
    public World4 kind;
    public World4 messageTarget;
    public Random rand = new Random();
    public Random random = this.rand;
    public int entityId = nextEntityId++;
    /** Where the server last put it, in thirty-seconds of a block (on a client: the relative moves add to this). */
    public int serverPosX, serverPosY, serverPosZ;
    public UUID uniqueId = UUID.randomUUID();
    public boolean isDead;
    public boolean removed;
    public boolean dead;

    public double posX;
    public double posY;
    public double posZ;
    public double prevX;
    public double prevY;
    public double prevZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public double lastX;
    public double lastY;
    public double lastZ;
    public double x;
    public double y;
    public double z;
    public double motionX;
    public double motionY;
    public double motionZ;
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public double motionXOrigin;
    public double motionYOrigin;
    public double motionZOrigin;
    public double originX;
    public double originY;
    public double originZ;
    public Object velocity;

    public float rotationYaw;
    public float rotationPitch;
    public float rotYaw;
    public float rotPitch;
    public float yaw;
    public float pitch;
    public float prevYaw;
    public float prevPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public float width = 0.6F;
    public float height = 1.8F;
    public float depth;
    public float walkSpeed;
    public float limbSwing;
    public float fallDistance;
    public double knockback;
    public int ticksExisted;
    public int burnTicks;

    public boolean onGround;
    /** Whether a wall stopped its last move (the boat sets it as it moves). */
    public boolean collidedHorizontally;
    /** Whether it was knocked into the air, so its motion is sent to the clients. */
    public boolean isAirBorne;
    public boolean noPhysics;
    public boolean noClip;
    /** Set by the falling block: it stands where blocks are placed (its fall is not through blocks: noClip is the particles'). */
    public boolean preventEntitySpawning;
    public boolean velocityChanged;
    public boolean sneaking;
    public boolean sprinting;
    public boolean inWater;
    public boolean inLava;
    public boolean invisible;
    public Direction facing;
    public AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    public Object fluidCollision;
    public Object blockCollision;

    public Entity2 vehicle;
    public Entity2 passenger;
    public Entity2 ridingEntity;
    public Entity2 riddenByEntity;
    public Entity2 rider;
    /** How much of a push it takes from what it collides with is taken off (0 to 1). */
    public float collisionReduction;
    /** Whether it keeps blocks from being placed in its space. */
    public boolean blocksSpawning;

    // Standing in a portal: whether it stands in one, ticks it has stood there, ticks before another may take it.
    public boolean inPortal;
    public int portalCounter;
    public int portalCooldown;
    /** The way it faced and where across (x) and up (y) the portal block it stood (0 to 1) as it last stepped in. */
    public Direction portalFacing = Direction.NORTH;
    public Vector32 portalOffset = new Vector32(0.5D, 0.0D, 0.0D);
    /** An entity that takes no fire or lava damage and does not burn. */
    public boolean immuneToFire;
    /** An entity that makes no sounds. */
    public boolean silent;

    // Path-search costs, kept on the entity while a search runs over it.
    public float pathCost;
    public float heuristic;
    public float totalCost;
    public float stepCost;

    public Object details;
    public Object label;

    /** The values the entity's watchers are sent; kinds add theirs in entityInit and read them under these names too. */
    public DataTracker dataWatcher = new DataTracker();
    public DataTracker DataWatcher = this.dataWatcher;
    public DataTracker entityData = this.dataWatcher;

    public Entity2(World4 world) {
        this.world = this.worldObj = this.worldAccess = this.Game = this.game = this.ChatMessage = this.kind = this.messageTarget = world;
        this.setPosition(0.0D, 0.0D, 0.0D);
        // The air supply, watched number 1 as the protocol has it: 300 is full.
        this.dataWatcher.addObject(1, Short.valueOf((short) 300));
        // its custom name and whether that is always shown, watched numbers 2 and 3
        this.dataWatcher.addObject(2, "");
        this.dataWatcher.addObject(3, Byte.valueOf((byte) 0));
        this.entityInit();
        this.initDataWatcher();
    }

    public int getAir() {
        return this.dataWatcher.getInt(1);
    }

    public void setAir(int air) {
        this.dataWatcher.updateObject(1, Short.valueOf((short) air));
    }

    public DataTracker getDataWatcher() {
        return this.dataWatcher;
    }

    public DataTracker getEntityData() {
        return this.dataWatcher;
    }

    public int readId() {
        return this.entityId;
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getTypeId() {
        return this.entityId;
    }

    public Object getId() {
        return this.uniqueId;
    }

    public UUID getUuid() {
        return this.uniqueId;
    }

    public UUID getUniqueId() {
        return this.uniqueId;
    }

    public Object getIdentifier() {
        return this.uniqueId;
    }

    /** Its custom name, else the translation of its entity-list name (entity.<name>.name). */
    public String getName() {
        String name = TypeRegistry.getNameOf(this);
        return this.hasCustomName() ? this.getCustomName() : TextHelper.translate("entity." + (name == null ? "generic" : name) + ".name");
    }

    public String getLabel() {
        return this.getName();
    }

    public String getDisplayName() {
        return this.getName();
    }

    /** Its name as a text component. */
    public TextComponent getDisplayText() {
        return new TextComponent(this.getDisplayName());
    }

    public boolean hasCustomName() {
        return !this.getCustomName().isEmpty();
    }

    public String getCustomName() {
        return this.dataWatcher.getString(2);
    }

    public void setCustomName(String name) {
        this.dataWatcher.updateObject(2, name);
    }

    /** Whether its name is shown at all times, not only while it is looked at. */
    public boolean isNameAlwaysShown() {
        return this.dataWatcher.getByte(3) == 1;
    }

    public void setNameAlwaysShown(boolean shown) {
        this.dataWatcher.updateObject(3, Byte.valueOf((byte) (shown ? 1 : 0)));
    }

    // ---- position and size

    public void setPosition(double x, double y, double z) {
        this.posX = this.x = x;
        this.posY = this.y = y;
        this.posZ = this.z = z;
        float half = this.width / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.height, z + half);
    }

    public void setPosition(double x, double y, double z, float yaw, float pitch) {
        this.prevX = this.lastTickPosX = x;
        this.prevY = this.lastTickPosY = y;
        this.prevZ = this.lastTickPosZ = z;
        this.rotationYaw = this.rotYaw = this.yaw = this.prevYaw = yaw;
        this.rotationPitch = this.rotPitch = this.pitch = this.prevPitch = pitch;
        this.setPosition(x, y, z);
    }

    /** Moves it to the place and turns it, as a teleport does. */
    public void teleport(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    /** Turns its head (a living entity has one; other entities have none to turn). */
    public void setPitch(float headYaw) {
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    public void setPositionAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    /** Nudges it out of a solid block the point lies in, toward the nearest open side; in open space it stays put. */
    public void moveTo(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        if (!this.world.getBlockState(pos).getBlock().isNormalCube()) {
            return;
        }
        Direction nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Direction side : Direction.VALUES) {
            double inside = side.offsetX * (x - pos.getX()) + side.offsetY * (y - pos.getY()) + side.offsetZ * (z - pos.getZ());
            double distance = side.offsetX + side.offsetY + side.offsetZ > 0 ? 1.0D - inside : -inside;
            if (distance < nearestDistance && !this.world.getBlockState(pos.offset(side)).getBlock().isNormalCube()) {
                nearest = side;
                nearestDistance = distance;
            }
        }
        if (nearest != null) {
            this.setVelocity(nearest.offsetX == 0 ? this.motionX : nearest.offsetX * 0.1D,
                    nearest.offsetY == 0 ? this.motionY : nearest.offsetY * 0.1D,
                    nearest.offsetZ == 0 ? this.motionZ : nearest.offsetZ * 0.1D);
        }
    }

    public void setLocation(double x, double y, double z) {
        this.setPosition(x, y, z);
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    public void setPositionAndRotationSmooth(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
        this.setPositionAndRotation(x, y, z, yaw, pitch, increments, teleport);
    }

    /** Sets the width and height, and the box with them. */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    public void initDataWatcher(float width, float height) {
        this.setSize(width, height);
    }

    public void setRotation(float yaw, float pitch) {
        this.rotationYaw = this.rotYaw = this.yaw = yaw % 360.0F;
        this.rotationPitch = this.rotPitch = this.pitch = pitch % 360.0F;
    }

    /**
     * Moves by the amounts as far as the world's block boxes let it (y, then x, then z), unless it passes
     * through blocks (noClip); a blocked axis stops its motion, landing ends its fall.
     */
    public void moveEntity(double dx, double dy, double dz) {
        if (this.noClip || this.world == null) {
            this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
            return;
        }
        dy = this.moveAgainstBlocks(dx, dy, dz);
        this.updateFallState(dy, this.onGround, null, null);
    }

    /** Moves as far as the world's block boxes let it (y, x, z), sets onGround and a wall hit, stops a blocked axis; gives the y moved. */
    public double moveAgainstBlocks(double dx, double dy, double dz) {
        AxisAlignedBB box = this.getEntityBoundingBox();
        java.util.List<AxisAlignedBB> blocks = this.world.getCollisionBoxes(this, box.addCoord(dx, dy, dz));
        double wantedX = dx;
        double wantedY = dy;
        double wantedZ = dz;
        for (AxisAlignedBB block : blocks) {
            dy = block.calculateYOffset(box, dy);
        }
        box = box.offset(0.0D, dy, 0.0D);
        for (AxisAlignedBB block : blocks) {
            dx = block.calculateXOffset(box, dx);
        }
        box = box.offset(dx, 0.0D, 0.0D);
        for (AxisAlignedBB block : blocks) {
            dz = block.calculateZOffset(box, dz);
        }
        this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
        this.onGround = wantedY != dy && wantedY < 0.0D;
        this.collidedHorizontally = wantedX != dx || wantedZ != dz;
        if (wantedX != dx) {
            this.motionX = this.velocityX = 0.0D;
        }
        if (wantedZ != dz) {
            this.motionZ = this.velocityZ = 0.0D;
        }
        if (wantedY != dy) {
            this.motionY = this.velocityY = 0.0D;
        }
        return dy;
    }

    public void move(double dx, double dy, double dz) {
        this.moveEntity(dx, dy, dz);
    }

    public int getBlockX() {
        return (int) Math.floor(this.posX);
    }

    /** The squared distance from the position, which the selectors' r and rm bounds are squared to match. */
    public double getCoordinate(BlockPos pos) {
        return this.getDistanceSq(pos.getX(), pos.getY(), pos.getZ());
    }

    public Vector32 getPosition(float partialTicks) {
        return new Vector32(this.prevX + (this.posX - this.prevX) * partialTicks,
                this.prevY + (this.posY - this.prevY) * partialTicks,
                this.prevZ + (this.posZ - this.prevZ) * partialTicks);
    }

    public Vector32 getEyePosition(float partialTicks) {
        Vector32 feet = this.getPosition(partialTicks);
        return new Vector32(feet.x, feet.y + this.getEyeHeight(), feet.z);
    }

    /** The unit vector the entity looks along. */
    public Vector32 getLookVec() {
        double yaw = -this.rotationYaw * Math.PI / 180.0D - Math.PI;
        double pitch = -this.rotationPitch * Math.PI / 180.0D;
        double horizontal = -Math.cos(pitch);
        return new Vector32(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public AxisAlignedBB getPosition() {
        return this.boundingBox;
    }

    public AxisAlignedBB getBoundingBox() {
        return this.boundingBox;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return this.boundingBox;
    }

    public AxisAlignedBB getCollisionBox() {
        return this.getEntityBoundingBox();
    }

    public AxisAlignedBB getCollisionBoundingBox() {
        return null;
    }

    public AxisAlignedBB getCollisionBox(Entity2 other) {
        return null;
    }

    public float getEyeHeight() {
        return this.height * 0.85F;
    }

    public float getHeight() {
        return this.height;
    }

    public float getHeightOffset() {
        return 0.0F;
    }

    public float getYOffset() {
        return this.getHeightOffset();
    }

    public double getMountedYOffset() {
        return this.height * 0.75D;
    }

    public float getHitboxSize() {
        return this.getCollisionBorderSize();
    }

    public float getCollisionBorderSize() {
        return 0.1F;
    }

    public float getScale(float ticks) {
        return 1.0F;
    }

    public double getDistance(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Distance to the other entity (moved up from the living entity, as the target checks take any entity). */
    public double distanceTo(Entity2 other) {
        return Math.sqrt(this.getSortValue(other));
    }

    public float getDistanceToEntity(Entity2 other) {
        return (float) Math.sqrt(this.getSortValue(other));
    }

    public double distanceSquaredTo(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    /** The block it stands in. */
    public BlockPos getLocation() {
        return new BlockPos(MathUtils.floorDouble(this.posX), MathUtils.floorDouble(this.posY), MathUtils.floorDouble(this.posZ));
    }

    /** Its yaw between the last tick and this one. */
    public float getYaw(float partialTicks) {
        return this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * partialTicks;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The squared distance to the other entity, under the name the avoid goal reads it by. */
    public double getHealth(Entity2 other) {
        return this.getSortValue(other);
    }

    public double getDistanceSq(Entity2 other) {
        return this.getSortValue(other);
    }

    public double getSortValue(Entity2 other) {
        double dx = this.posX - other.posX;
        double dy = this.posY - other.posY;
        double dz = this.posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isInRange(double maxDistance) {
        return this.isInRangeToRenderDist(maxDistance * maxDistance);
    }

    public boolean isInRangeToRenderDist(double distanceSq) {
        double size = (this.boundingBox.maxX - this.boundingBox.minX) * 64.0D;
        return distanceSq < size * size;
    }

    public boolean isCloseEnough(double distanceSq) {
        return this.isInRangeToRenderDist(distanceSq);
    }

    // ---- motion

    public void setVelocity(double x, double y, double z) {
        this.motionX = this.velocityX = x;
        this.motionY = this.velocityY = y;
        this.motionZ = this.velocityZ = z;
    }

    public void addVelocity(double x, double y, double z) {
        this.setVelocity(this.motionX + x, this.motionY + y, this.motionZ + z);
    }

    public Object computeVelocity() {
        return new Vector32(this.motionX, this.motionY, this.motionZ);
    }

    public double getFallSpeed() {
        return this.motionY;
    }

    public void resetFallDistance() {
        this.fallDistance = 0.0F;
    }

    public void updateFallState(double y, boolean onGround, Block block, BlockPos pos) {
        if (onGround) {
            if (this.fallDistance > 0.0F) {
                // the block landed on is told first (farmland may be trampled)
                BlockPos under = new BlockPos(this.posX, this.posY - 0.2D, this.posZ);
                this.world.getBlockState(under).getBlock().onFallenUpon(this.world, under, this, this.fallDistance);
                this.fall(this.fallDistance, 1.0F);
            }
            this.fallDistance = 0.0F;
        } else if (y < 0.0D) {
            this.fallDistance -= (float) y;
        }
    }

    public void moveEntityWithHeading(float strafe, float forward) {
        this.travel(strafe, forward);
    }

    public void travel(float strafe, float forward) {
        this.motionX += strafe * 0.02F;
        this.motionZ += forward * 0.02F;
    }

    public boolean isMoving() {
        return this.motionX != 0.0D || this.motionY != 0.0D || this.motionZ != 0.0D;
    }

    /** The nether portal block's call: it stands in the portal. */
    public void setInside(BlockPos pos) {
        this.setPortal(pos);
    }

    /** Caught in a web this tick (the spider overrides setInWeb to pass through). */
    public boolean isInWeb;

    public void setInWeb() {
        this.isInWeb = true;
        this.fallDistance = 0.0F;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    /** Wet: in water, or in the rain under the open sky where the biome rains. */
    public boolean isWet() {
        BlockPos pos = new BlockPos(this.posX, this.posY, this.posZ);
        return this.inWater || this.world.isRaining() && this.world.canSeeSky(pos) && this.world.getBiome(pos).canRain();
    }

    public boolean isInLava() {
        return this.inLava;
    }

    // ---- collision and riding

    public boolean canBePushed() {
        return false;
    }

    /** Whether an arrow hits it. */
    public boolean isPushable() {
        return this.canBeCollidedWith();
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean canTriggerWalking() {
        return true;
    }

    /** A cart's tick hands it another cart it touches. */
    public void collideWith(AbstractEntity2 other) {
        this.collideWith((Entity2) other);
    }

    /** The other touches it: the two are pushed apart along the line between them, at full strength within a block and weaker beyond, as a cart pushes. */
    public void collideWith(Entity2 other) {
        double dx = other.posX - this.posX;
        double dz = other.posZ - this.posZ;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance >= 0.01D) {
            double push = Math.min(1.0D, 1.0D / distance) * 0.05D * (1.0F - this.collisionReduction) / distance;
            this.addVelocity(-dx * push, 0.0D, -dz * push);
            other.addVelocity(dx * push, 0.0D, dz * push);
        }
    }

    /** A boat's push of another boat (its tick). */
    public void applyCollision(PathingMob other) {
        this.collideWith((Entity2) other);
    }

    /** A living player touches it (the player's tick): the arrow and the slime take it under this name, the experience orb under attackEntity. */
    public void onCollideWith(Player2 player) {
        this.attackEntity(player);
    }

    public boolean isEntityEqual(AnimatedEntity other) {
        return this == other;
    }

    public boolean isSiblingOf(Entity2 other) {
        return this == other;
    }

    public void mountEntity(Entity2 other) {
        Entity2 previous = this.ridingEntity;
        if (previous != null && previous != other && previous.riddenByEntity == this) {
            previous.riddenByEntity = previous.passenger = previous.rider = null;
        }
        this.ridingEntity = this.vehicle = other;
        if (other != null) {
            other.riddenByEntity = other.passenger = other.rider = this;
        }
    }

    /** Gets on the vehicle, or off it when it already rides it. */
    public void mount(Entity2 vehicle) {
        this.mountEntity(vehicle == this.ridingEntity ? null : vehicle);
    }

    /** Null gets it off its mount (a teleport); another entity's place and look it takes (the villager a cured zombie leaves). */
    public void setOwner(Entity2 other) {
        if (other == null) {
            this.mountEntity(null);
        } else {
            this.setLocationAndAngles(other.posX, other.posY, other.posZ, other.rotationYaw, other.rotationPitch);
        }
    }

    public void updateRiderPosition() {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.setPosition(this.posX, this.posY + this.getMountedYOffset(), this.posZ);
        }
    }

    // ---- state

    public boolean isAlive() {
        return !this.isDead;
    }

    public boolean isEntityAlive() {
        return this instanceof AnimatedEntity living ? !living.isDead() : !this.isDead;
    }

    public boolean isRemoved() {
        return this.isDead;
    }

    public boolean isValid() {
        return !this.isDead;
    }

    public boolean isAccepted() {
        return !this.isDead;
    }

    public boolean isReady() {
        return !this.isDead;
    }

    public boolean isTracked() {
        return !this.isDead;
    }

    public void setDead() {
        this.isDead = this.removed = this.dead = true;
    }

    public void remove() {
        this.setDead();
    }

    public void kill() {
        this.setDead();
    }

    /** Its kill step (the kill command's; a minecart's in the void): removed; a living entity takes the void's hit instead. */
    public void killEntity() {
        this.setDead();
    }

    public boolean isBurning() {
        return this.burnTicks > 0;
    }

    public void setBoundingBox(AxisAlignedBB box) {
        this.boundingBox = box;
    }

    /** Marks the entity as hit, so its motion is sent to the clients. */
    public void setBeenAttacked() {
        this.velocityChanged = true;
    }

    public void setEntityPosition(double x, double y, double z) {
        this.setPosition(x, y, z);
    }

    public void onDeath() {
        this.setDead();
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public World4 getWorld() {
        return this.world;
    }

    public String getEntityName() {
        return this.getName();
    }

    public boolean isHidden() {
        return this.invisible;
    }

    /** The item in its hand; only living entities hold one. */
    public EffectInstance getFrom() {
        return null;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isGlowing() {
        return this.burnTicks > 0;
    }

    /** Struck by lightning: it takes 5 damage from the bolt and burns for 8 seconds. */
    public void onStruck(StrikeEntity bolt) {
        this.attackEntityFrom(ItemConfig.slotConfig, 5.0F);
        this.setFire(8);
    }

    /** Sets it burning for the seconds, under the name the zombie's hit calls it by. */
    public void setFuse(int seconds) {
        this.setFire(seconds);
    }

    public void setFireTicks(int ticks) {
        this.burnTicks = ticks;
    }

    /** Sets the entity burning for the seconds, unless it already burns longer or fire does not hurt it. */
    public void setFire(int seconds) {
        this.burnTicks = this.immuneToFire ? 0 : Math.max(this.burnTicks, seconds * 20);
    }

    public void setState(int seconds) {
        this.setFire(seconds);
    }

    public void dealFireDamage(int amount) {
        this.attackEntityFrom(ItemConfig.defaultConfig, amount);
    }

    public int getAge() {
        return this.ticksExisted;
    }

    /** The light (0 to 1) at the entity's eyes, from its world. */
    public float getBrightness(float partialTicks) {
        if (this.world == null) {
            return 1.0F;
        }
        return this.world.getBrightness(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ));
    }

    /** The packed light (sky << 20 | block << 4) at its eyes it is drawn with; full light outside a loaded world. */
    public int getBrightnessForRender(float partialTicks) {
        BlockPos pos = new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ);
        return this.world != null && this.world.isBlockLoaded(pos) ? this.world.getLightLevel(pos, 0) : 0xF000F0;
    }

    public int getPriority(float partialTicks) {
        return 0;
    }

    public boolean isSolid() {
        return false;
    }

    public boolean isUnstable() {
        return false;
    }

    public boolean canDespawn() {
        return true;
    }

    public boolean canSpawnHere() {
        return true;
    }

    public boolean isAIEnabled() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }

    public boolean isInvulnerable() {
        return false;
    }

    /** Whether the damage passes it by. */
    public boolean isInvulnerable(ItemConfig source) {
        return this.isInvulnerable() || this.immuneToFire && source.isFireDamage();
    }

    public boolean isAttackable() {
        return true;
    }

    /** attackEntityFrom under the name the ocelot's melee hit calls it by. */
    public boolean isVisibleTo(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    /** The block the entity hangs on or rides in; none for a plain entity. */
    public Block getBlock() {
        return null;
    }

    public boolean isImmuneToExplosions() {
        return false;
    }

    public float getBlastResistance(Explosion explosion, World4 world, BlockPos pos, BlockState state) {
        return state.getBlock().getExplosionResistance(this);
    }

    public boolean shouldExplode(Explosion explosion, World4 world, BlockPos pos, BlockState state, float power) {
        return true;
    }

    /** The items it holds and wears; none for a plain entity. */
    public EffectInstance[] getEffects() {
        return null;
    }

    public EffectInstance[] getEnchantability() {
        return this.getEffects();
    }

    public Object getTarget() {
        return null;
    }

    public Direction getDirection() {
        return this.facing;
    }

    public Vector32 getPortalOffset() {
        return this.portalOffset;
    }

    public Direction getCurrentNode() {
        return this.portalFacing;
    }

    /**
     * Steps into the portal block at the position, unless it came through one a moment ago: it stands in the
     * portal, and keeps the way it faces and where across the block (along the portal, which runs across that
     * way) and up it it stood, for the placement at the other side.
     */
    public void setPortal(BlockPos pos) {
        if (this.portalCooldown > 0) {
            this.portalCooldown = this.getPortalCooldown();
            return;
        }
        this.inPortal = true;
        this.portalFacing = Direction.fromYaw(this.rotationYaw);
        // Where in the whole portal it stands, as the portal placer reads it back (PathNavigator.tryNavigate):
        // along the portal from its corner (getKey, the top row) and down from the top.
        CachedLookup portal = Blocks.PORTAL.lookup(this.world, new Vector3(pos));
        boolean alongZ = portal.getFirst().getState() == EntityState.ALTERNATE;
        double start = (alongZ ? portal.getKey().getZ() : portal.getKey().getX()) + (portal.getFirst().getSource().getKind() == PathStatus.OPEN ? 1.0D : 0.0D);
        double across = 1.0D - ((alongZ ? this.posZ : this.posX) - start) / (portal.getOriginX() * (double) portal.getFirst().getSource().getKind().getWeight());
        double up = (portal.getKey().getY() + 1 - this.posY) / portal.getSize();
        this.portalOffset = new Vector32(Math.min(1.0D, Math.max(0.0D, across)), Math.min(1.0D, Math.max(0.0D, up)), 0.0D);
    }

    /** Its box, as the plain entity renderer draws it. */
    public Object getPart() {
        return this.getEntityBoundingBox();
    }

    /** What commands it runs store their results by (the stats command sets them). */
    public SlotStringStore store = new SlotStringStore();

    public SlotStringStore getStore() {
        return this.store;
    }

    public void transferTo(int dimension) {
        this.setDead();
    }

    public void changeDimension(int dimension) {
        this.transferTo(dimension);
    }

    /** Ticks it must stand in a portal before it is moved through. */
    public int getMaxPortalTime() {
        return 1;
    }

    /** Ticks before it may use a portal again. */
    public int getPortalCooldown() {
        return 300;
    }

    public Random getRandom() {
        return this.rand;
    }

    public AxisAlignedBB getEntityBounds() {
        return this.boundingBox;
    }

    public void refresh() {
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    /** The entity's lines in a crash report: its name and its details. */
    public void addEntityCrashInfo(ExceptionReport report) {
        report.addDetail("Entity Name", new NameCallable4(this));
        report.addDetail("Entity's Details", new ToStringCallable2(this));
        report.addDetail("Entity's Block location", new FetchTask(new Vector3(this)));
    }

    // ---- hooks the subclasses override

    public void entityInit() {
    }

    public void initData() {
    }

    public void initDataWatcher() {
    }

    /** One game tick: keeps the previous position, under each name it is read by (an explosion pushes from motionXOrigin), and counts the ticks. */
    public void onUpdate() {
        this.prevX = this.prevPosX = this.lastTickPosX = this.lastX = this.originX = this.motionXOrigin = this.posX;
        this.prevY = this.prevPosY = this.lastTickPosY = this.lastY = this.originY = this.motionYOrigin = this.posY;
        this.prevZ = this.prevPosZ = this.lastTickPosZ = this.lastZ = this.originZ = this.motionZOrigin = this.posZ;
        this.x = this.posX;
        this.y = this.posY;
        this.z = this.posZ;
        this.prevYaw = this.rotationYaw;
        this.prevPitch = this.prevRotationPitch = this.rotationPitch;
        this.prevRotationYaw = this.rotationYaw;
        ++this.ticksExisted;
        if (this.world != null && !this.world.isRemote) {
            // In water (whose current pushes it) or lava, as the swim goal and the burning read it (the client player finds its own as it moves).
            this.inWater = this.world.isRegionInBox(this.getEntityBoundingBox().expand(0.0D, -0.4D, 0.0D).contract(0.001D, 0.001D, 0.001D), Material.WATER, this);
            this.inLava = this.world.isMaterialInBox(this.getEntityBoundingBox().expand(-0.1D, -0.4D, -0.1D), Material.LAVA);
            if (this.inWater) {
                // water breaks a fall
                this.fallDistance = 0.0F;
            }
        }
        this.updateTickTimers();
        if (this.posY < -64.0D) {
            this.killEntity();
        }
        this.updateAI();
    }

    /** Counts down the burning time; on the server a burning entity takes one point of fire damage a second (a mob set alight by the daylight burns). */
    public void updateTickTimers() {
        if (this.burnTicks > 0) {
            if (this.world != null && !this.world.isRemote && this.burnTicks % 20 == 0) {
                this.attackEntityFrom(ItemConfig.alphaConfig, 1.0F);
            }
            --this.burnTicks;
        }
    }

    /** After a move: each block its box stands in is told the entity is inside it. */
    public void tickAfterMove() {
        AxisAlignedBB box = this.getEntityBoundingBox();
        for (int bx = (int) Math.floor(box.minX + 0.001D); bx <= (int) Math.floor(box.maxX - 0.001D); ++bx) {
            for (int by = (int) Math.floor(box.minY + 0.001D); by <= (int) Math.floor(box.maxY - 0.001D); ++by) {
                for (int bz = (int) Math.floor(box.minZ + 0.001D); bz <= (int) Math.floor(box.maxZ - 0.001D); ++bz) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    BlockState state = this.world.getBlockState(pos);
                    state.getBlock().onEntityCollision(this.world, pos, state, this);
                }
            }
        }
    }

    public void tick() {
        this.onUpdate();
    }

    public void update() {
        this.onUpdate();
    }

    /** The kind's own step each tick, under the name the falling block (HerdAnimal) gives it; the crystal's (ActorEntity) is updateAnimation. */
    public void updateAI() {
        this.updateAnimation();
    }

    public void updateAnimation() {
    }

    public void reset() {
    }

    public void animateHurt() {
    }

    public boolean isSilent() {
        return this.silent;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    /** Plays a sound at the entity, through its world, unless it is silent. */
    public void playSound(String sound, float volume, float pitch) {
        if (this.world != null && sound != null && !this.silent) {
            this.world.playSoundAtEntity(this, sound, volume, pitch);
        }
    }

    /** Reacts to a status byte the server sent for this entity; the kinds override it. */
    public void handleStatus(byte status) {
        if (status == 2) {
            this.performHurtAnimation();
        }
    }

    public void handleStatusUpdate(byte status) {
        this.handleStatus(status);
    }

    public boolean isInvulnerableTo(ItemConfig source) {
        return this.isInvulnerable();
    }

    public boolean isEntityInvulnerable(ItemConfig source) {
        return this.isInvulnerableTo(source);
    }

    /** A list tag of the values, as positions and motions are saved. */
    public ListTag newDoubleNBTList(double... values) {
        ListTag list = new ListTag();
        for (double value : values) {
            list.add(new DoubleTag(value));
        }
        return list;
    }

    /** What a chat line shows when the pointer rests on the entity's name. */
    public NodePair getHoverEvent() {
        return new NodePair(Orientation.SHOW_ENTITY, new TextComponent(this.getName()));
    }

    /** Drops the stack into the world at the given height above the entity. */
    public Entity3 dropStack(EffectInstance stack, float height) {
        if (stack == null || stack.count <= 0 || this.world == null) {
            return null;
        }
        Entity3 dropped = new Entity3(this.world, this.posX, this.posY + height, this.posZ, stack);
        this.world.spawnEntity(dropped);
        return dropped;
    }

    public Entity3 dropItemStack(EffectInstance stack, float height) {
        return this.dropStack(stack, height);
    }

    public Entity3 dropItem(EffectInstance stack, float height) {
        return this.dropStack(stack, height);
    }

    public Entity3 dropItem(ActionBase item, int count) {
        return this.dropItem(item, count, 0.0F);
    }

    /** Drops an egg where it stands (what the slime's size update does now and then; nothing here says more). */
    public Entity3 dropEgg() {
        return this.dropItem(Items.EGG, 1);
    }

    public Entity3 dropItem(ActionBase item, int count, float height) {
        return this.dropStack(new EffectInstance(item, count, 0), height);
    }

    public void updateMovement() {
    }

    public void performHurtAnimation() {
    }

    public void dropLoot() {
    }

    public void emit(double motionX, double motionY, double motionZ, float speed, float spread) {
        double length = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
        if (length > 0.0D) {
            this.setVelocity(motionX / length * speed, motionY / length * speed, motionZ / length * speed);
        }
    }

    /** Hurts it: the crystal's (ActorEntity) hurt step is update. */
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        return this.update(source, amount);
    }

    public boolean attackFrom(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean attack(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean hurt(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean collide(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean update(ItemConfig source, float amount) {
        return !this.isInvulnerable(source);
    }

    public boolean attack(ItemConfig item, int amount) {
        return this.attackEntityFrom(item, amount);
    }

    public boolean applyDamage(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    /** Lands after falling the distance (the kinds hook in under setDamage): its rider falls with it. */
    public void fall(float distance, float damageMultiplier) {
        this.setDamage(distance, damageMultiplier);
    }

    public void setDamage(float distance, float damageMultiplier) {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.fall(distance, damageMultiplier);
        }
    }

    public boolean damage(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean playEffect(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean canApply(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public boolean sendPacket(ItemConfig source, int amount) {
        return this.attackEntityFrom(source, amount);
    }

    /** Drops the item, under the name the witch's death drops use. */
    public Entity3 spawnAction(ActionBase item, int count) {
        return this.dropItem(item, count);
    }

    /** Whether it burns, as the witch checks before it drinks against fire. */
    public boolean canChannel() {
        return this.isBurning();
    }

    /** Whether its eyes are in the material (water, for the witch's breathing potion). */
    public boolean canUse(Material material) {
        BlockState state = this.world.getBlockState(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ));
        return state != null && state.getBlock().getMaterial() == material;
    }

    /** playSound and mountEntity under the names the zombie calls them by. */
    public void emitSound(String sound, float volume, float pitch) {
        this.playSound(sound, volume, pitch);
    }

    public void setStack(Entity2 vehicle) {
        this.mountEntity(vehicle);
    }

    public void applyHitEffects(AnimatedEntity attacker, Entity2 target) {
        this.bindKey(attacker, target);
    }

    /** After a hit: the hit entity's enchantments answer the attacker, then the attacker's act on what it hit. */
    public void bindKey(AnimatedEntity attacker, Entity2 target) {
        if (target instanceof AnimatedEntity) {
            ParticleHelper.bindTarget((AnimatedEntity) target, attacker);
        }
        ParticleHelper.bindOwner(attacker, target);
    }

    public void applyEnchantments(AnimatedEntity attacker, Entity2 target) {
        this.bindKey(attacker, target);
    }

    public void attackEntity(Player2 player) {
    }

    public boolean interact(Player player) {
        return false;
    }

    public void onTouch(CompoundTag message) {
    }

    public void onHit(CompoundTag message) {
    }

    // ---- saving: writeNbt and readNbt save and read the whole entity (setLocation passes to readNbt);
    // what its kind keeps, the kinds write and read under one of the spellings below, and
    // the whole save asks each spelling once.

    public void readEntityFromNBT(CompoundTag tag) {
    }

    public void writeEntityToNBT(CompoundTag tag) {
    }

    public void writeEntityToNBT(ExceptionReport report) {
    }

    public void load(CompoundTag tag) {
    }

    public void save(CompoundTag tag) {
    }

    public void read(CompoundTag tag) {
    }

    public void write(CompoundTag tag) {
    }

    public void readAdditionalSaveData(CompoundTag tag) {
    }

    public void writeAdditionalSaveData(CompoundTag tag) {
    }

    public void readFromNbt(CompoundTag tag) {
    }

    public void writeToNbt(CompoundTag tag) {
    }

    public void readData(CompoundTag tag) {
    }

    public void writeData(CompoundTag tag) {
    }

    public void readAdditional(CompoundTag tag) {
    }

    public void writeAdditional(CompoundTag tag) {
    }

    public void loadNbt(CompoundTag tag) {
    }

    public void saveNbt(CompoundTag tag) {
    }

    public void writeToNBT(CompoundTag tag) {
    }

    /** Saves what every entity keeps (place, motion, facing, name), then what its kind keeps. */
    public void writeNbt(CompoundTag tag) {
        ListTag pos = new ListTag(), motion = new ListTag(), rotation = new ListTag();
        for (double value : new double[] {this.posX, this.posY, this.posZ}) {
            pos.add(new DoubleTag(value));
        }
        for (double value : new double[] {this.motionX, this.motionY, this.motionZ}) {
            motion.add(new DoubleTag(value));
        }
        rotation.add(new FloatValueHolder(this.rotationYaw));
        rotation.add(new FloatValueHolder(this.rotationPitch));
        tag.put("Pos", pos);
        tag.put("Motion", motion);
        tag.put("Rotation", rotation);
        if (this.hasCustomName()) {
            tag.putString("CustomName", this.getCustomName());
        }
        tag.putBoolean("CustomNameVisible", this.isNameAlwaysShown());
        // how long it still burns, and a living entity's health and potion effects
        tag.putShort("Fire", (short) this.burnTicks);
        this.store.writeTo(tag);
        if (this instanceof AnimatedEntity living) {
            tag.putFloat("Health", living.getHealth());
            ListTag effects = new ListTag();
            for (PotionEffect effect : living.getMembers()) {
                CompoundTag saved = new CompoundTag();
                saved.putByte("Id", (byte) effect.potionId);
                saved.putByte("Amplifier", (byte) effect.amplifier);
                saved.putInt("Duration", effect.duration);
                saved.putBoolean("Ambient", effect.ambient);
                saved.putBoolean("ShowParticles", effect.showParticles);
                effects.add(saved);
            }
            tag.putList("ActiveEffects", effects);
        }
        this.writeEntityToNBT(tag);
        this.save(tag);
        this.write(tag);
        this.writeAdditionalSaveData(tag);
        this.writeToNbt(tag);
        this.writeData(tag);
        this.writeAdditional(tag);
        this.saveNbt(tag);
        this.writeToNBT(tag);
    }

    public void setLocation(CompoundTag tag) {
        this.readNbt(tag);
    }

    /** Reads what every entity keeps (the keys writeNbt writes; a summon's data tag may give any of them), then what its kind keeps. */
    public void readNbt(CompoundTag tag) {
        if (tag.hasKey("Pos", 9)) {
            ListTag pos = tag.getList("Pos", 6);
            this.setPosition(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        }
        if (tag.hasKey("Motion", 9)) {
            ListTag motion = tag.getList("Motion", 6);
            this.motionX = motion.getDouble(0);
            this.motionY = motion.getDouble(1);
            this.motionZ = motion.getDouble(2);
        }
        if (tag.hasKey("Rotation", 9)) {
            ListTag rotation = tag.getList("Rotation", 5);
            this.setRotation(rotation.getFloat(0), rotation.getFloat(1));
        }
        if (tag.hasKey("CustomName", 8)) {
            this.setCustomName(tag.getString("CustomName"));
        }
        this.setNameAlwaysShown(tag.getBoolean("CustomNameVisible"));
        if (tag.hasKey("Fire")) {
            this.burnTicks = tag.getShort("Fire");
        }
        this.store.readFrom(tag);
        ListTag effects = tag.getList("ActiveEffects", 10);
        for (int i = 0; this instanceof AnimatedEntity living && i < effects.size(); ++i) {
            Requirement effect = Requirement.fromTag(effects.getCompound(i));
            if (effect != null) {
                living.addEffect(effect);
            }
        }
        this.readEntityFromNBT(tag);
        this.load(tag);
        this.read(tag);
        this.readAdditionalSaveData(tag);
        this.readFromNbt(tag);
        this.readData(tag);
        this.readAdditional(tag);
        this.loadNbt(tag);
        // after the kind's own data, which may raise its maximum (a tamed wolf's)
        if (tag.hasKey("Health") && this instanceof AnimatedEntity living) {
            living.setHealth(tag.getFloat("Health"));
        }
    }

    public void readData(TagCompound tag) {
    }

    public void writeData(TagCompound tag) {
    }

    public void update(CompoundTag input) {
        this.readEntityFromNBT(input);
    }

    public void render(CompoundTag tag) {
        this.writeEntityToNBT(tag);
    }
}
