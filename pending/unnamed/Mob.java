package unnamed;

public class Mob extends AnimatedEntity {
    public int age;
    public boolean pathingActive;
    public Object pathBehavior;  // chain getPathType,setMode

    public Mob(WorldAccess arg0) {
    }

    public Mob(WorldAccess arg0, BlockPos arg1) {
    }

    public Mob(World arg0, BlockPos arg1) {
    }

    public Mob(World arg0) {
    }

    public boolean isHostile(Mob arg0) {
        return false;
    }

    public Object getWorld() { // chain sendPosition
        return this.world;
    }

    public float getWidth() {
        return 0.0F;
    }

    public void notifyAttack() {

    }

    public boolean isPlayerModel() {
        return false;
    }

    public String getTextureName() {
        return null;
    }

    public double getIndexOffset() {
        return 0.0D;
    }

    public String getTextureKey() {
        return null;
    }

    public Object getNavigator() { // chain stop
        return null;
    }

    public Object getLookHelper() { // chain setLookAt
        return null;
    }

    public void setPathFlags(Mob arg0, int arg1) {

    }

    public void setTarget(Creature3 arg0) {

    }

    public Object getNavigation(Mob arg0) { // chain reset
        return null;
    }

    public boolean canSee(Creature3 arg0) {
        return false;
    }

    public Object getPathCooldown() {
        return null;
    }

    public boolean hasTarget() {
        return false;
    }

    public void readFrom(CompoundTag nbt) {

    }

    public void onBroken(Entity2 breaker) {

    }

    public void updateFacing(Direction direction) {

    }

    public int getSpawnX() {
        return 0;
    }

    public boolean isPushable(CompoundTag nbt) {
        return false;
    }

    public void onRemoved() {

    }

    public void writeTo(CompoundTag nbt) {

    }

    public boolean interact(Player2 player) {
        return false;
    }

    public int getTickRate() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public int getSlotOffset() {
        return 0;
    }

    public void handleEntity(Entity2 entity) {

    }

    public void setPosition(double newX, double newY, double newZ, float yaw, float pitch, int steps, boolean teleport) {

    }
}
