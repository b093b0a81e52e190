package unnamed;

public class Entity2 {
    public float rotationYaw;
    public float width;
    public float height;
    public float depth;
    public float pitch;
    public float yaw;
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public boolean noPhysics;
    public Entity2 vehicle;
    public double posX;
    public double posZ;
    public double motionX;
    public double motionZ;
    public double posY;
    public float rotYaw;
    public double motionY;
    public float rotPitch;
    public Object details;
    public float prevYaw;
    public float prevPitch;
    public double prevX;
    public double x;
    public double prevY;
    public double y;
    public double prevZ;
    public double z;
    public float walkSpeed;
    public double originX;
    public double originY;
    public double originZ;
    public float limbSwing;
    public Object velocity;
    public Object fluidCollision;
    public Object blockCollision;
    public Entity2 riddenByEntity;
    public Entity2 ridingEntity;
    public float rotationPitch;
    public boolean onGround;
    public double knockback;
    public double motionXOrigin;
    public double motionYOrigin;
    public double motionZOrigin;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public Entity2 passenger;
    public float pathCost;
    public float heuristic;
    public float totalCost;
    public float stepCost;
    public Object label;

    public Entity2(World4 arg0) {
    }

    public Entity2(WorldAccess arg0) {
    }

    public Entity2(World arg0) {
    }

    public int readId() {
        return 0;
    }

    public int getTypeId() {
        return 0;
    }

    public boolean canBePushed() {
        return false;
    }

    public AxisAlignedBB getBoundingBox() {
        return null;
    }

    public void mountEntity(AbstractEntity2 arg0) {

    }

    public void addVelocity(double arg0, double arg1, double arg2) {

    }

    public void collideWith(AbstractEntity2 arg0) {

    }

    public Object getPortalOffset() { // chain x,y
        return null;
    }

    public Object getCurrentNode() { // chain getNodeType,getSource
        return null;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean isEntityEqual(AnimatedEntity arg0) {
        return false;
    }

    public boolean isSneaking() {
        return false;
    }

    public void setFireTicks(int arg0) {

    }

    public boolean isRemoved() {
        return false;
    }

    public Object getUuid() {
        return null;
    }

    public Vector32 getPosition(float arg0) {
        return null;
    }

    public Vector32 getEyePosition(float arg0) {
        return null;
    }

    public double getCoordinate(BlockPos arg0) {
        return 0.0D;
    }

    public Object getIdentifier() {
        return null;
    }

    public boolean isTracked() {
        return false;
    }

    public int getBlockX() {
        return 0;
    }

    public Object getPart() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public void attack(ItemConfig arg0, int arg1) {

    }

    public int getAge() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public Object getLabel() {
        return this.label;
    }

    public float getHeightOffset() {
        return 0.0F;
    }

    public boolean isAlive() {
        return false;
    }

    public Object computeVelocity() {
        return null;
    }

    public void setInside(BlockPos arg0) {

    }

    public void applyCollision(PathingMob arg0) {

    }

    public double getSortValue(Entity2 arg0) {
        return 0.0D;
    }

    public boolean isEntityAlive() {
        return false;
    }

    public void writeNbt(CompoundTag arg0) {

    }

    public String getDisplayName() {
        return null;
    }

    public void setLocation(CompoundTag arg0) {

    }

    public Object getTarget() {
        return null;
    }

    public boolean isSprinting() {
        return false;
    }

    public Object getEffects() {
        return null;
    }

    public int getEntityId() {
        return 0;
    }

    public void addEntityCrashInfo(ExceptionReport arg0) {

    }

    public Object getDirection() {
        return null;
    }

    public boolean isValid() {
        return false;
    }

    public float getHitboxSize() {
        return 0.0F;
    }

    public Object getPosition() { // chain offset
        return null;
    }

    public Object getBlastResistance(Explosion arg0, WorldAccess arg1, BlockPos arg2, BlockState arg3) {
        return null;
    }

    public boolean shouldExplode(Explosion arg0, WorldAccess arg1, BlockPos arg2, BlockState arg3, float arg4) {
        return false;
    }

    public boolean isImmuneToExplosions() {
        return false;
    }

    public double getDistance(double arg0, double arg1, double arg2) {
        return 0.0D;
    }

    public float getEyeHeight() {
        return 0.0F;
    }

    public float getHeight() {
        return this.height;
    }

    public boolean isHidden() {
        return false;
    }

    public Object getEnchantability() {
        return null;
    }

    public void resetFallDistance() {

    }

    public int getBrightness(float arg0) {
        return 0;
    }

    public boolean isGlowing() {
        return false;
    }

    public void refresh() {

    }

    public SlotStringStore getStore() {
        return null;
    }

    public Object getUniqueId() {
        return null;
    }

    public boolean isAccepted() {
        return false;
    }

    public boolean isInWater() {
        return false;
    }

    public void readNbt(CompoundTag arg0) {

    }

    public void setPosition(double arg0, double arg1, double arg2, float arg3, float arg4) {

    }

    public void transferTo(int arg0) {

    }

    public boolean isReady() {
        return false;
    }

    public boolean isPushable() {
        return false;
    }

    public Object getEntityBoundingBox() { // chain expand
        return null;
    }

    public void setVelocity(double x, double y, double z) {

    }

    public AABB getCollisionBox(Entity2 other) {
        return null;
    }

    public void writeToNbt(CompoundTag tag) {

    }

    public void collideWith(Entity2 other) {

    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) {

    }

    public boolean canTriggerWalking() {
        return false;
    }

    public boolean hasCustomName() {
        return false;
    }

    public AABB getCollisionBoundingBox() {
        return null;
    }

    public void entityInit() {

    }

    public double getFallSpeed() {
        return 0.0D;
    }

    public void animateHurt() {

    }

    public void setCustomName(String name) {

    }

    public TextComponent getDisplayText() {
        return null;
    }

    public String getCustomName() {
        return null;
    }

    public void setDead() {

    }

    public void setLocation(double x, double y, double z) {

    }

    public void onUpdate() {

    }

    public boolean attackFrom(DamageSource source, float amount) {
        return false;
    }

    public float getCollisionBorderSize() {
        return 0.0F;
    }

    public int getBrightnessForRender(float f) {
        return 0;
    }

    public boolean isInRangeToRenderDist(double d) {
        return false;
    }

    public void readEntityFromNBT(CompoundTag nbtTagCompound) {

    }

    public void writeEntityToNBT(CompoundTag nbtTagCompound) {

    }

    public boolean attackEntityFrom(DamageSource entityDamageSource, float f) {
        return false;
    }

    public void travel(float strafe, float forward) {

    }

    public boolean isUnstable() {
        return false;
    }

    public boolean canDespawn() {
        return false;
    }

    public void writeEntityToNBT(ExceptionReport report) {

    }

    public void updateAI() {

    }

    public void writeToNBT(CompoundTag tag) {

    }

    public void dropLoot() {

    }

    public boolean isAIEnabled() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }

    public void update(CompoundTag input) {

    }

    public boolean isSiblingOf(Entity2 playree) {
        return false;
    }

    public boolean collide(DamageSource source, float amount) {
        return false;
    }

    public void render(CompoundTag tag) {

    }

    public void reset() {

    }

    public void update() {

    }

    public boolean attack(DamageSource source, float amount) {
        return false;
    }

    public void setPositionAndRotationSmooth(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {

    }

    public void readData(TagCompound tag) {

    }

    public void updateFallState(double y, boolean onGround, Block block, BlockPos pos) {

    }

    public void writeData(TagCompound tag) {

    }

    public void performHurtAnimation() {

    }

    public double getMountedYOffset() {
        return 0.0D;
    }

    public boolean interact(Player player) {
        return false;
    }

    public void initData() {

    }

    public void updateRiderPosition() {

    }

    public void dealFireDamage(int i) {

    }

    public void onDeath() {

    }

    public void writeData(CompoundTag tag) {

    }

    public void readData(CompoundTag tag) {

    }

    public boolean canSpawnHere() {
        return false;
    }

    public void attackEntity(Request player) {

    }

    public void tick() {

    }

    public boolean hurt(DamageSource source, float f) {
        return false;
    }

    public void setPosition(double x, double y, double z) {

    }

    public void onTouch(CompoundTag message) {

    }

    public void onHit(CompoundTag message) {

    }

    public boolean isInRange(double maxDistance) {
        return false;
    }

    public float getScale(float ticks) {
        return 0.0F;
    }

    public boolean isSolid() {
        return false;
    }

    public int getPriority(float partialTicks) {
        return 0;
    }

    public boolean isMoving() {
        return false;
    }

    public boolean update(ItemConfig source, float amount) {
        return false;
    }

    public void updateAnimation() {

    }

    public boolean isCloseEnough(double d0) {
        return false;
    }

    public void emit(double motionX, double motionY, double motionZ, float speed, float denominator) {

    }

    public void readAdditionalSaveData(CompoundTag tag) {

    }

    public void initDataWatcher() {

    }

    public boolean isInvulnerable() {
        return false;
    }

    public boolean isAttackable() {
        return false;
    }

    public void writeAdditionalSaveData(CompoundTag tag) {

    }

    public void onCollideWith(Player2 player) {

    }
}
