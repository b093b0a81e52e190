package unnamed;

/**
 * A mob that may also hang on a block face: it is created in a world (optionally at a block),
 * faces a direction, counts its age, and carries the AI state its tasks read (target, path
 * behaviour and cooldown).
 */
public class Mob extends TameableEntity {
    public int age;
    public BlockPos anchor;
    public Direction facingDirection;
    public boolean pathingActive;
    public int pathFlags;
    public int pathCooldown = 20;
    public Object pathBehavior;
    public AnimatedEntity target;
    public boolean hostile;
    public int tickRate = 1;

    public Mob(World4 world) {
        super(world);
    }

    public Mob(World4 world, BlockPos anchor) {
        this(world);
        this.anchor = anchor;
    }

    /**
     * The fleece colour of a dye colour as red, green and blue from 0 to 1 (sheep wool, dyed collars,
     * firework dyes): the dye's map colour. A new array each call, so callers may change it.
     */
    public static float[] getColors(Descriptors dye) {
        int rgb = dye.getTile().attribute;
        return new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
    }

    public static boolean isHostile(Mob mob) {
        return mob.hostile;
    }

    public static void setPathFlags(Mob mob, int flags) {
        mob.pathFlags = flags;
    }

    public static PathNavigator2 getNavigation(Mob mob) {
        return mob.getNavigator();
    }

    public World4 getWorld() {
        return this.world;
    }

    public float getWidth() {
        return this.width;
    }

    public void notifyAttack() {
        this.attacking = true;
    }

    @Override
    public AnimatedEntity getTarget() {
        return this.target;
    }

    public void setTarget(AnimatedEntity target) {
        this.target = target;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    public double getDistanceSq(Object target) {
        return target instanceof Entity2 entity ? this.getSortValue(entity) : Double.MAX_VALUE;
    }

    public boolean canSee(AnimatedEntity target) {
        return target != null;
    }

    public int getPathCooldown() {
        return this.pathCooldown;
    }

    public int getTickRate() {
        return this.tickRate;
    }

    /** One that hangs on a block (a painting, an item frame, a lead knot) stays where it hangs: it does not move or fall. */
    @Override
    public void onUpdate() {
        if (this.anchor == null) {
            super.onUpdate();
        } else {
            // its place a tick ago, under each name it is read by (as Entity2.onUpdate keeps it), is where it hangs
            this.prevX = this.prevPosX = this.lastTickPosX = this.lastX = this.originX = this.motionXOrigin = this.posX;
            this.prevY = this.prevPosY = this.lastTickPosY = this.lastY = this.originY = this.motionYOrigin = this.posY;
            this.prevZ = this.prevPosZ = this.lastTickPosZ = this.lastZ = this.originZ = this.motionZOrigin = this.posZ;
        }
        ++this.age;
    }

    // ---- hooks the subclasses override

    /** Hangs it from the face, turned to it (a quarter turn for each face, from south): one that hangs on a block lies flat on the wall behind that block (setPosition). */
    public void updateFacing(Direction direction) {
        this.facingDirection = direction;
        this.facing = direction;
        this.rotationYaw = direction.getHorizontalIndex() * 90.0F;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    /**
     * One that hangs on a block from a face stays where it hangs: against the wall behind the block,
     * 1/16 thick, as wide and high as getCount and getSlotOffset give in pixels; an even number of
     * blocks also takes the block beside (to the face's left turn) or above.
     */
    @Override
    public void setPosition(double x, double y, double z) {
        if (this.anchor == null || this.facingDirection == null) {
            super.setPosition(x, y, z);
            return;
        }
        Direction side = this.facingDirection.rotateYCCW();
        double across = this.getCount() / 32.0D - 0.03125D, high = this.getSlotOffset() / 32.0D - 0.03125D, shift = this.getCount() % 32 == 0 ? 0.5D : 0.0D;
        x = this.anchor.getX() + 0.5D - this.facingDirection.offsetX * 0.4375D + side.offsetX * shift;
        y = this.anchor.getY() + 0.5D + (this.getSlotOffset() % 32 == 0 ? 0.5D : 0.0D);
        z = this.anchor.getZ() + 0.5D - this.facingDirection.offsetZ * 0.4375D + side.offsetZ * shift;
        super.setPosition(x, y, z);
        double halfX = side.offsetX != 0 ? across : 0.03125D, halfZ = side.offsetZ != 0 ? across : 0.03125D;
        this.boundingBox = new AxisAlignedBB(x - halfX, y - high, z - halfZ, x + halfX, y + high, z + halfZ);
    }

    /** One that hangs on a block reads light at its middle (posY), where it hangs: its height stays the default 1.8, whose eyes lie about 1.5 blocks above it, in the roof over it. */
    @Override
    public float getEyeHeight() {
        return this.anchor == null || this.facingDirection == null ? super.getEyeHeight() : 0.0F;
    }

    /** One that hangs on a block fits where its wall is solid behind all of it, nothing solid stands in it and no other hanging one lies in its place. */
    @Override
    public boolean isValid() {
        if (this.anchor == null || this.facingDirection == null) {
            return super.isValid();
        }
        AxisAlignedBB wall = this.boundingBox.offset(-this.facingDirection.offsetX * 0.5D, 0.0D, -this.facingDirection.offsetZ * 0.5D);
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(wall.minX, wall.minY, wall.minZ), new BlockPos(wall.maxX, wall.maxY, wall.maxZ))) {
            if (!this.world.getBlockState(pos).getBlock().getMaterial().isSolid()) {
                return false;
            }
        }
        return super.isValid() && this.world.getCollisionBoxes(this, this.boundingBox).isEmpty()
                && this.world.<Mob>getEntitiesInBox(Mob.class, this.boundingBox).stream().noneMatch(other -> other != this && other.anchor != null);
    }

    /** Broken off its block (by what hit it, or null): what it drops falls (handleEntity, which the kinds override). */
    public void onBroken(Entity2 breaker) {
        this.handleEntity(breaker);
    }

    /** One that hangs on a block (a painting, a lead knot) breaks off at the first hit: it goes, and its drop falls. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (this.anchor == null) {
            return super.attackEntityFrom(source, amount);
        }
        if (!this.isDead && !this.world.isRemote) {
            this.setDead();
            this.onBroken(source.getTrueSource());
        }
        return true;
    }

    public void onRemoved() {
        this.setDead();
    }

    public boolean interact(Player2 player) {
        return false;
    }

    /** A player's use (the use-entity packet) reaches the use the hanging kinds hold under the name above (the lead knot's). */
    @Override
    public boolean interact(Player player) {
        return this.interact((Player2) player);
    }

    public void handleEntity(Entity2 entity) {
    }

    public boolean isPushable(CompoundTag nbt) {
        return false;
    }

    public void setPosition(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) {
        this.setPosition(x, y, z, yaw, pitch);
    }

    public int getSpawnX() {
        return this.anchor == null ? (int) Math.floor(this.posX) : this.anchor.getX();
    }

    /** The width and height in pixels of one that hangs on a block (a painting's are its motive's): one block, as an item frame's. */
    public int getCount() {
        return 16;
    }

    public int getSlotOffset() {
        return 16;
    }

    /** Reads the block it hangs on and the face it hangs from, where it hangs. */
    public void readFrom(CompoundTag tag) {
        if (tag.hasKey("TileX")) {
            this.anchor = new BlockPos(tag.getInteger("TileX"), tag.getInteger("TileY"), tag.getInteger("TileZ"));
            this.updateFacing(Direction.fromIndex(tag.getByte("Facing")));
        }
    }

    /** Saves the block it hangs on and the face it hangs from, where it hangs. */
    public void writeTo(CompoundTag tag) {
        if (this.anchor != null && this.facingDirection != null) {
            tag.setInteger("TileX", this.anchor.getX());
            tag.setInteger("TileY", this.anchor.getY());
            tag.setInteger("TileZ", this.anchor.getZ());
            tag.setByte("Facing", (byte) this.facingDirection.getIndex());
        }
    }

    /** The save's step for what its kind keeps (writeTo, readFrom). */
    @Override
    public void writeAdditional(CompoundTag tag) {
        this.writeTo(tag);
    }

    @Override
    public void readAdditional(CompoundTag tag) {
        this.readFrom(tag);
    }
}
