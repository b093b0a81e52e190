package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ActionBase {
    public static BidirectionalMap helper = new BidirectionalMap();
    public static Map registry;
    public static UUID baseUuid;
    public ActionBase parent;
    public PathOwner owner;
    public NullRenderer stats;
    public EffectConstants handler;
    public String label;
    public String suffix;
    /**
     * 0x8e0 & 0x648 is 0x40, so every instance starts at index 64.
     */
    public int index = 0x8e0 & 0x648;
    public int depth;
    public boolean flagged;
    public boolean enabled;
    public static Random random;

    static {
        registry = Maps.newHashMap();
        baseUuid = UUID.fromString(CommandStrings.STRINGS[~0x5c02 & 0x13b5]);
        random = new Random();
    }

    public boolean accepts(CompoundTag tag) {
        return (0x10 & 0x1c8) != 0;
    }

    public ActionBase getParent2() {
        return this.parent;
    }

    public void adjustCombatResult(ItemStack stack, WorldAccess world, Request player, int timeLeft) {
    }

    public String getName(ItemStack stack) {
        String key = this.buildKey(stack);
        // Only an override of buildKey can return null here, because this class's version always
        // concatenates.
        return key == null ? ClientStrings.STRINGS[0xc0d & 0x135] : TextUtil.translate(key);
    }

    public Tab getTab(ItemStack stack) {
        return Tab.DEFAULT;
    }

    public static void registerKey(int id, ResourceLocation key, ActionBase item) {
        ActionBase.helper.putAt(id, key, item);
    }

    public int getIndex() {
        return this.index;
    }

    public String buildKey(ItemStack stack) {
        // A null suffix is appended as the text "null".
        return CommandStrings.STRINGS[0x27d & 0x2eed] + this.suffix;
    }

    public boolean isExpired() {
        return (0x2080 & 0xc75) != 0;
    }

    public static void registerEntry(Block block) {
        registerEntry(block, new AbstractItemFormatter(block));
    }

    public String getLabel(ItemStack stack) {
        return this.label;
    }

    public int getPriority() {
        return this.depth;
    }

    public static void registerNamed(int id, String name, ActionBase item) {
        registerKey(id, new ResourceLocation(name), item);
    }

    public boolean hasLabel(ItemStack stack) {
        // Both constants are fixed, so this is true exactly when getLabel returns non-null.
        return this.getLabel(stack) != null ? (~0x48ce & 0x40cb) != 0 : (~0x5efb & 0x4080) != 0;
    }

    public boolean isSilent() {
        return (~0x65ee & 2) != 0;
    }

    public static void registerEntry(Block block, ActionBase item) {
        // The item goes into the id/key helper first, then into the block map, so both lookups
        // resolve the same item.
        registerKey(Block.getId(block), (ResourceLocation) Block.REGISTRY.getKey(block), item);
        ActionBase.registry.put(block, item);
    }

    public boolean isVisible() {
        return (0x2011 & ~0x6ffc) != 0;
    }

    public static int getId(ActionBase item) {
        // A null item maps to id 0 and never reaches the helper lookup.
        return (item == null) ? (0x6364 & 0x100a) : ActionBase.helper.indexOf(item);
    }

    public String getFullName() {
        return CommandStrings.STRINGS[0xe6d & ~0x7d92] + this.suffix;
    }

    public boolean hasParent() {
        // True exactly when a parent is set.
        return this.parent != null ? (~0x773a & 0x31b) != 0 : (0x60a & 0x20) != 0;
    }

    public boolean canEnchant(ItemStack stack) {
        // Both branch constants are fixed, so this is true only when the index is 1 and
        // canBeDamaged() holds.
        return this.getIndex() == (~0x2ffa & 0x2a1b) && this.canBeDamaged() ? (0x62d & ~0x5e3e) != 0
                : (0x2008 & ~0x37be) != 0;
    }

    public ActionBase setParent(ActionBase parent) {
        this.parent = parent;
        return this;
    }

    public void preApply(ItemStack stack, WorldAccess world, Request player) {
    }

    public boolean onHit(ItemStack stack, Creature3 target, Creature3 attacker) {
        return (~0x7de8 & 8) != 0;
    }

    public boolean isActive2() {
        return (0x6020 & 0x200) != 0;
    }

    public boolean isCompatible(ItemStack first, ItemStack second) {
        return (0x1231 & ~0x7aff) != 0;
    }

    public boolean canMove(Block block) {
        return (~0x1d7e & 0x116) != 0;
    }

    public boolean hasEffect(ItemStack stack) {
        return stack.isEnchanted();
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean useOnBlock(ItemStack stack, Request player, WorldAccess world, BlockPos pos, Direction side,
            float hitX, float hitY, float hitZ) {
        return (~0x7ddd & 0xc8) != 0;
    }

    public ActionBase setPriority(int depth) {
        this.depth = depth;
        return this;
    }

    public ActionBase setStats(NullRenderer stats) {
        this.stats = stats;
        return this;
    }

    public float getMiningSpeed(ItemStack stack, Block block) {
        return 1.0F;
    }

    public boolean interactWith(ItemStack stack, Request player, Creature3 target) {
        return (0x6808 & 0x631) != 0;
    }

    public int getColor(ItemStack stack, int layer) {
        // The mask drops the top byte and leaves 0xffffff, plain white with no tint.
        return 0xcffffff & 0xffffff;
    }

    public Multimap getModifiers() {
        return HashMultimap.create();
    }

    public ItemStack finishUsing(ItemStack stack, WorldAccess world, Request player) {
        return stack;
    }

    public ItemStack onUse(ItemStack stack, WorldAccess world, Request player) {
        return stack;
    }

    public ActionBase markFlagged() {
        // The expression is fixed at true, so flagged is always set.
        this.flagged = (~0x37fa & 0x1103) != 0;
        return this;
    }

    public boolean onBlockBroken(ItemStack stack, WorldAccess world, Block block, BlockPos pos, Creature3 user) {
        return (0x5110 & ~0x7b99) != 0;
    }

    // Casts a ray from the player's eyes along the direction they are looking.
    public HitResult rayTrace(WorldAccess world, Request player, boolean liquids) {
        float pitch = player.pitch;
        float yaw = player.yaw;
        double x = player.posX;
        double y = player.posY + player.getEyeHeight();
        double z = player.posZ;
        Vec3 start = new Vec3(x, y, z);
        // Both angles are in degrees; each product is about 0.0174533 (degrees to radians) and
        // each offset is about pi, so yaw 0 gives a direction of (0, 0, 1) when pitch is 0.
        float yawCos = MathUtil.cos(-yaw * (0.009142201F * 1.9090909F) - 0.7853982F * 4.0F);
        float yawSin = MathUtil.sin(-yaw * (0.10471975F * 0.16666667F) - 4.5260234F * 0.69411767F);
        float pitchCos = -MathUtil.cos(-pitch * (0.6086956F * 0.028673267F));
        float pitchSin = MathUtil.sin(-pitch * (1.3561643F * 0.0128696F));
        float dirX = yawSin * pitchCos;
        float dirZ = yawCos * pitchCos;
        // 1.72 * 2.9069767 is 5.0, so the ray ends five blocks from the eyes.
        double reach = 1.72 * 2.9069767441860463;
        return world.rayTrace(start, start.add(dirX * reach, pitchSin * reach, dirZ * reach), liquids,
                !liquids ? (3 & 0x429) != 0 : (0x401 & 0x3900) != 0, (0x609 & 0x30a4) != 0);
    }

    public ActionBase setIndex(int index) {
        this.index = index;
        return this;
    }
}
