package unnamed;

public class Player2 extends AnimatedEntity {
    public Object heldStack;  // chain getItemKey
    public Object entity;  // chain getAttributes,getPhase
    public Object abilities;  // chain allowAttack,allowQuickMove,canFly,creative,creativeMode,flying,invulnerable,isAlive,isCreative,isCreativeMode,isFlagged,locked,spawnAllowed
    public float experience;
    public Object source;  // chain getValue,setState,state
    public EntityView view;
    public int value;
    public int limitValue;
    public float eyeHeight;
    public Object nativeWorld;
    public EntityView inventory;
    public int hurtTime;
    public double distance;
    public float angle;
    public boolean visible;
    public float movementSpeed;
    public Object location;
    public Object locationInfo;
    public int seed;
    public float turnSpeed;
    public float prevTurnSpeed;
    public float turnRate;
    public boolean canMove;
    public Object rules;  // chain addEntity,paused
    public double Posy;
    public Object effects;  // chain contains,getCurrent,head,set
    public Object lastHit;
    public Object capabilities;  // chain creativeMode
    public Object settings;  // chain enabled
    public Object checker;  // chain canUse
    public Object soundPlayer;  // chain playSound
    public Object handlerFactory;  // chain refresh
    public int flags;

    public Player2(World4 arg0, GameProfile arg1) {
    }

    public Player2(World4 arg0) {
    }

    public double getPosY() {
        return this.Posy;
    }

    public ElementChain getOwner() {
        return null;
    }

    public PieceFactory getEntityData() {
        return null;
    }

    public boolean canSwing() {
        return false;
    }

    public void setSwingProgress(float arg0) {

    }

    public float getSwingSpeed() {
        return 0.0F;
    }

    public void faceDirection(Direction arg0) {

    }

    public String getTitle() {
        return null;
    }

    public double getDistance(Creeper arg0) {
        return 0.0D;
    }

    public int getUuid(GameProfile arg0) {
        return 0;
    }

    public void updateSlot(EffectInstance arg0, boolean arg1) {

    }

    public void clearEffects() {

    }

    public void startUsing(EffectInstance arg0, int arg1) {

    }

    public ItemStack getHeldItem() {
        return null;
    }

    public ItemStack getOwnerItem() {
        return null;
    }

    public double distanceSquared(double arg0, double arg1, double arg2) {
        return 0.0D;
    }

    public boolean isSpectator() {
        return false;
    }

    public void setPitch(float arg0) {
        this.pitch = arg0;
    }

    public Object getSpawn() { // chain y
        return null;
    }

    public void setSpeed(float arg0) {

    }

    public Object getAudio() { // chain play
        return null;
    }

    public Entity2 getCurrentTarget() {
        return null;
    }

    public Object getNetwork() {
        return null;
    }

    public int getPlayerId() {
        return 0;
    }

    public double getDistanceSquared(Entity2 arg0) {
        return 0.0D;
    }

    public void add(int arg0) {

    }

    public void set(int arg0) {

    }

    public void openScreen(ChunkData arg0) {

    }

    public void setCurrentEntry(IndexElement arg0) {

    }

    public double distanceSquared(AnimatedEntity arg0) {
        return 0.0D;
    }

    public void setTarget(AnimatedEntity arg0) {

    }

    public Object computeOfflineId(GameProfile arg0) {
        return null;
    }

    public Object getWorld() { // chain moveEntity
        return this.world;
    }

    public boolean isInLava() {
        return false;
    }

    public void dropItem(ItemStack arg0, boolean arg1) {

    }

    public Object getSlot(int arg0) {
        return null;
    }

    public Object getNavigator() { // chain clearPath,noPath,tryMoveTo
        return null;
    }

    public Object getSenses() {
        return null;
    }

    public Object getLookHelper() { // chain lookAt,setLookAt
        return null;
    }

    public Object getNavigation() {
        return null;
    }

    public boolean isSleeping() {
        return false;
    }

    public boolean isBeingRidden() {
        return false;
    }

    public Object getPathing() { // chain startWander
        return null;
    }

    public boolean canPlace(Vector3 arg0, Direction arg1, EffectInstance arg2) {
        return false;
    }

    public WorldAccess getOrigin() {
        return null;
    }

    public Vector32 getInterpolatedPos(float arg0) {
        return null;
    }

    public void setHeld(IndexElement arg0) {

    }

    public Object getPathTarget() {
        return null;
    }

    public double getDistanceTo(AnimatedEntity arg0) {
        return 0.0D;
    }

    public Object getLocation() {
        return this.location;
    }

    public void setForwardMotion(float arg0) {

    }

    public void setForward(float arg0) {

    }

    public void sendChunk(ChunkData arg0) {

    }

    public void sendStack(EffectInstance arg0, boolean arg1) {

    }

    public boolean canEnter(Vector3 arg0, Direction arg1, EffectInstance arg2) {
        return false;
    }

    public void sendEntry(IndexElement arg0) {

    }

    public void sendMessage(FormattedMessage arg0) {

    }

    public IconState getIcon(ItemStack arg0, boolean arg1) {
        return null;
    }

    public double distanceSqTo(AnimatedEntity arg0) {
        return 0.0D;
    }

    public void attackEntity(AnimatedEntity arg0) {

    }

    public boolean isFlying() {
        return false;
    }

    public void applyEffect(IndexElement arg0) {

    }

    public boolean tryMove(Vector3 arg0, BiomeFilter arg1, EffectInstance arg2) {
        return false;
    }

    public Object getHeldStack() { // chain getItem
        return this.heldStack;
    }

    public void attackEntity(Projectile3 arg0, int arg1) {

    }

    public boolean isAttached() {
        return false;
    }

    public Object getHolder() {
        return null;
    }

    public void setHolder(TargetSeekingEntity arg0, boolean arg1) {

    }

    public void addStat(IndexElement arg0) {

    }

    public void addExhaustion(float arg0) {

    }

    public boolean isOpaque() {
        return false;
    }

    public boolean canRender(Request radius) {
        return false;
    }
}
