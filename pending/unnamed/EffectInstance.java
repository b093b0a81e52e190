package unnamed;

public class EffectInstance {
    public static Object NONE;
    public int amplifier;
    public int count;
    public double ticksLeft;
    public boolean canBePushed;
    public float amount;
    public int duration;
    public float depth;
    public double fallDistance;
    public int remainingTicks;
    public int stackSize;
    public int ticks;

    public EffectInstance(ActionBase arg0, int arg1, int arg2) {
    }

    public EffectInstance(AbstractEffect arg0) {
    }

    public EffectInstance(ItemRegistry4 arg0, int arg1, int arg2) {
    }

    public EffectInstance(Block arg0) {
    }

    public EffectInstance(ActionBase arg0) {
    }

    public EffectInstance(Block arg0, int arg1, int arg2) {
    }

    public EffectInstance(ItemRegistry4 arg0) {
    }

    public EffectInstance(AbstractEffect arg0, int arg1, int arg2) {
    }

    public EffectInstance(RandomLootFunction arg0) {
    }

    public String getItemKey() {
        return null;
    }

    public boolean getEffectFlag() {
        return false;
    }

    public void validate() {

    }

    public String getContext() {
        return null;
    }

    public boolean isSpecial() {
        return false;
    }

    public Object getTracker() {
        return null;
    }

    public EffectInstance copy() {
        return null;
    }

    public Object snapshot() {
        return null;
    }

    public Object write(CompoundTag arg0) {
        return null;
    }

    public float getScale() {
        return 0.0F;
    }

    public EntityTracker2 getEntity() {
        return null;
    }

    public Object getStack() {
        return null;
    }

    public void setLevel(int arg0) {

    }

    public int getLevel() {
        return 0;
    }

    public Object writeTo(CompoundTag arg0) {
        return null;
    }

    public Object getItem() { // chain getTag
        return null;
    }

    public boolean getType() {
        return false;
    }

    public int getEffectId() {
        return 0;
    }

    public float getAmount() {
        return this.amount;
    }

    public ItemRegistry4 getKey() {
        return null;
    }

    public EffectInstance reduce(int arg0) {
        return null;
    }

    public boolean canStackWith(EffectInstance arg0) {
        return false;
    }

    public boolean stacksWith(EffectInstance arg0, EffectInstance arg1) {
        return false;
    }

    public int getMaxStackSize() {
        return 0;
    }

    public boolean isEquivalent(EffectInstance arg0, EffectInstance arg1) {
        return false;
    }

    public void split(int arg0) {

    }

    public Object getData() { // chain getTag,putInt
        return null;
    }

    public boolean hasData() {
        return false;
    }

    public boolean isStackable() {
        return false;
    }

    public int getDamage() {
        return 0;
    }

    public Object getPathHost() {
        return null;
    }

    public void setFlags(int arg0) {

    }

    public void apply(int arg0, AnimatedEntity arg1) {

    }

    public EffectKind getKind() {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }

    public Object build() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public String getEffectInstanceName() {
        return null;
    }

    public void setTag(CompoundTag arg0) {

    }

    public boolean hasDuration() {
        return this.duration;
    }

    public int getDuration() {
        return this.duration;
    }

    public void damageItem(int arg0, Player2 arg1) {

    }

    public int getId() {
        return 0;
    }

    public TargetRegistry getRegistry() {
        return null;
    }

    public ActionBase getSource() {
        return null;
    }

    public Object getSpawnMode() {
        return null;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    public boolean hasNbt() {
        return false;
    }

    public CompoundTag getTag() {
        return null;
    }

    public boolean getEyeHeight() {
        return false;
    }

    public float getSpeed() {
        return 0.0F;
    }

    public boolean isSameItem(ItemStack arg0) {
        return false;
    }

    public int getMeta() {
        return 0;
    }

    public ActionBase item() {
        return null;
    }

    public int getCount() {
        return this.count;
    }

    public boolean hasProfile() {
        return false;
    }

    public void putEnchant(RegistryEntry arg0, int arg1) {

    }

    public TagList getTagList() {
        return null;
    }

    public void putTag(String arg0, TagList arg1) {

    }

    public Object getNbt() { // chain remove
        return null;
    }

    public Object getMetadata() {
        return null;
    }

    public Object getEffect() {
        return null;
    }

    public Object getHandler() {
        return null;
    }

    public boolean hasDelay() {
        return false;
    }

    public int getDelay() {
        return 0;
    }

    public void setLifetime(int arg0) {

    }

    public EffectInstance getNode() {
        return null;
    }

    public boolean hasTag() {
        return false;
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getDisplayName() {
        return null;
    }

    public boolean hasContext() {
        return false;
    }

    public Object getTier() {
        return null;
    }

    public int getSkinId() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public int getTypeId() {
        return 0;
    }

    public Object getState() {
        return null;
    }

    public void damage(int arg0, AnimatedEntity arg1) {

    }

    public boolean shouldUpdate() {
        return false;
    }

    public Object getShape() {
        return null;
    }

    public Object getVariant() {
        return null;
    }

    public EffectInstance getNext() {
        return null;
    }

    public Object getNames() {
        return null;
    }

    public int getValue() {
        return 0;
    }

    public int getIndex() {
        return 0;
    }

    public Object getRangeLimit2() {
        return null;
    }

    public void isBlocked(int arg0, Creature3 arg1) {

    }

    public boolean hasTagData() {
        return false;
    }

    public String getName() {
        return null;
    }

    public Object getEffectType() {
        return null;
    }

    public boolean isTicking() {
        return false;
    }

    public float getYaw() {
        return 0.0F;
    }

    public Object getTags() { // chain getTag,hasTag
        return null;
    }

    public EffectInstance getChild() {
        return null;
    }
}
