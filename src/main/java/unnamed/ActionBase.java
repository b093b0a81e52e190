/*
 * Holds the base item kind and the static registries that map each item to a numeric id, a
 * resource key and, for block items, its block. registerAll fills these registries in two passes.
 * The first pass covers blocks, through createEntity and registerEntry, which give a block an
 * AbstractItemFormatter unless an item is passed. The second pass covers standalone items, through
 * registerItem, which files each one only under an id and a name in the shared BidirectionalMap.
 * Instance setters return this, so one registration expression can chain the title, tab, stack
 * limit, brewing key and parent. The overloads of shouldApply, filter, canMove and isAllowed
 * convert argument types and pass on, so a subclass can override whichever spelling it was written
 * for; a plain item ends in an overload that returns false or the stack unchanged.
 */
package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ActionBase {
    /**
     * Two-way registry of all items. registerKey files each item under a numeric id and a
     * ResourceLocation; fromId reads it by id, fromName by key, and getId goes from an item back
     * to its id. allActions and REGISTRY refer to this same object, so a change made through any
     * of the three names is seen through all of them.
     */
    public static BidirectionalMap helper = new BidirectionalMap();
    /** The same registry under the name the entry registry reads it by. */
    public static BidirectionalMap allActions = helper;
    public static BidirectionalMap REGISTRY = helper;
    /**
     * Map from block to item, with raw types: the keys are Block and the values ActionBase. Only
     * registerEntry writes it; forBlock, fromKey and getType read it. A block registered twice
     * keeps the later item, because HashMap.put replaces the value.
     */
    public static Map registry;
    public static UUID baseUuid;
    public ActionBase parent;
    public PathOwner owner;
    public NullRenderer stats;
    /**
     * The creative tab. setHandler, setCreativeTab and setCategory all write it, and getParent
     * returns it.
     */
    public DropTypes handler;
    /**
     * Returned by getLabel; hasLabel is true exactly when this is non-null.
     */
    public String label;
    /**
     * Set by setTitle and by getTemplate(String). buildKey and getFullName append it to a fixed
     * prefix to form the translation key. If it was never set, Java string concatenation puts the
     * text null at the end of that key.
     */
    public String suffix;
    /**
     * The two masks share only bit 0x40, so index and maxCount both start at 64. setIndex
     * overwrites both.
     */
    public int index = 0x8e0 & 0x648;
    /**
     * The most damage the item takes. setPriority and setMaxDamage write it, getPriority and
     * getWeight2 read it, and isActive treats any value above zero as damageable.
     */
    public int depth;
    /**
     * Set to true by markFlagged, which setHandheld calls; read by isFlagged().
     */
    public boolean flagged;
    /**
     * Written by setEnabled and by setHasVariants. While it is true, isActive and therefore
     * canBeDamaged answer false whatever depth holds.
     */
    public boolean enabled;
    public static Random random;
  public static UUID uuid;
  public static Map titleMap;
  public boolean hasVariants;
  /**
   * The stack limit. It is read by getIndex() and canBeUsedBy, and written by setIndex and
   * setMaxCount. A value of 1 together with a positive depth and no variants makes the kind a
   * tool.
   */
  public int maxCount = 0x8e0 & 0x648;
  public DropTypes category;
  public String title;
  public int fieldflags;
  /**
   * The brewing key. setKey sets it, and matchesStack is true exactly when it is non-null.
   */
  public String key;
    public PropertyStore properties;

    static {
        // Created in the static block, after the helper field initializers have run. Class
        // initialization therefore completes it before registerAll or any block lookup can touch
        // it.
        registry = Maps.newHashMap();
        // Parsed once from the string table. UUID.fromString throws IllegalArgumentException on
        // text that is not a UUID, and that exception would abort class initialization.
        baseUuid = UUID.fromString(CommandStrings.STRINGS[~0x5c02 & 0x13b5]);
        // A single Random shared by every item, created once when the class loads.
        random = new Random();
    }

    public boolean accepts(CompoundTag tag) {
        // 0x10 is not among the bits of 0x1c8, so a plain item accepts no tag.
        return (0x10 & 0x1c8) != 0;
    }

    public ActionBase getParent2() {
        // Gives the same value as getId() and getCode(): the parent item.
        return this.parent;
    }

    public void adjustCombatResult(EffectInstance stack, World4 world, Player2 player, int timeLeft) {
    }

    public String getName(EffectInstance stack) {
        // buildKey as written here always returns a non-null string, because it concatenates a
        // prefix and the suffix. The fallback string is therefore used only when an override of
        // buildKey returns null.
        String key = this.buildKey(stack);
        return key == null ? ClientStrings.STRINGS[0xc0d & 0x135] : TextUtil.translate(key);
    }

    public Tab getTab(EffectInstance stack) {
        return Tab.DEFAULT;
    }

    public static void registerKey(int id, ResourceLocation key, ActionBase item) {
        // Every registration path ends here. The id, the key and the item go into helper together,
        // which keeps the id, key and reverse lookups consistent with one another.
        ActionBase.helper.putAt(id, key, item);
    }

    public int getIndex() {
        // Returns maxCount, not the index field.
        return this.maxCount;
    }

    public String buildKey(EffectInstance stack) {
        // Joins a prefix from the string table with the suffix. getFullName builds the same shape
        // from a different table index, and getName translates this result.
        return CommandStrings.STRINGS[0x27d & 0x2eed] + this.suffix;
    }

    public boolean isExpired() {
        // The mask shares no bit, so a plain item never reports itself expired.
        return (0x2080 & 0xc75) != 0;
    }

    public static void registerEntry(Block block) {
        // A block given no item of its own is wrapped in a new AbstractItemFormatter and then goes
        // through the two-argument form.
        registerEntry(block, new AbstractItemFormatter(block));
    }

    public String getLabel(EffectInstance stack) {
        return this.label;
    }

    public int getPriority() {
        return this.depth;
    }

    public static void registerNamed(int id, String name, ActionBase item) {
        // Builds the ResourceLocation from the plain name; registerItem reaches registration
        // through this method.
        registerKey(id, new ResourceLocation(name), item);
    }

    public boolean hasLabel(EffectInstance stack) {
        // The first mask leaves bit 0x1 and the second leaves nothing, so the two branches are
        // true and false. The method is therefore true exactly when getLabel gives a non-null
        // label.
        return this.getLabel(stack) != null ? (~0x48ce & 0x40cb) != 0 : (~0x5efb & 0x4080) != 0;
    }

    public boolean isSilent() {
        // Bit 2 is set in 0x65ee, so the complement clears it and a plain item answers false.
        return (~0x65ee & 2) != 0;
    }

    public static void registerEntry(Block block, ActionBase item) {
        // Takes the block's own numeric id and its key from Block.REGISTRY, so the item and its
        // block share both. The same item also goes into the block map, which forBlock and getType
        // read.
        registerKey(Block.getId(block), (ResourceLocation) Block.REGISTRY.getKey(block), item);
        ActionBase.registry.put(block, item);
    }

    public boolean isVisible() {
        // Bit 0x1 survives the mask, so a plain item is visible.
        return (0x2011 & ~0x6ffc) != 0;
    }

    public static int getId(ActionBase item) {
        // A null item gets id 0, because the mask shares no bit, and the registry is not
        // consulted. Any other item is looked up with indexOf.
        return (item == null) ? (0x6364 & 0x100a) : ActionBase.helper.indexOf(item);
    }

    public String getFullName() {
        // Used by getTranslationKey, which describe translates. Like buildKey, it ends in the text
        // null when no title was set.
        return CommandStrings.STRINGS[0xe6d & ~0x7d92] + this.suffix;
    }

    public boolean hasParent() {
        // The masks work out to true and false, so this is simply parent != null.
        return this.parent != null ? (~0x773a & 0x31b) != 0 : (0x60a & 0x20) != 0;
    }

    public boolean canEnchant(EffectInstance stack) {
        // The compared mask is 1 and the branches are true and false, so this is the same test as
        // canBeUsedBy: maxCount is 1 and canBeDamaged holds. For example, maxCount 1 with depth
        // 250 and enabled false answers true, while the default maxCount of 64 answers false.
        return this.getIndex() == (~0x2ffa & 0x2a1b) && this.canBeDamaged() ? (0x62d & ~0x5e3e) != 0
                : (0x2008 & ~0x37be) != 0;
    }

    public ActionBase setParent(ActionBase parent) {
        // The parent is the item left behind in a crafting grid. registerAll gives the filled
        // buckets the one shared empty-bucket instance.
        this.parent = parent;
        return this;
    }

    public void preApply(EffectInstance stack, World4 world, Player2 player) {
    }

    public boolean onHit(EffectInstance stack, AnimatedEntity target, AnimatedEntity attacker) {
        // The mask clears bit 8, so a plain item's hit reports false.
        return (~0x7de8 & 8) != 0;
    }

    public boolean isActive2() {
        // 0x200 is not set in 0x6020, so this answers false.
        return (0x6020 & 0x200) != 0;
    }

    public boolean isCompatible(EffectInstance first, EffectInstance second) {
        // Every bit of 0x1231 is also in 0x7aff, so no two stacks of a plain item count as
        // compatible.
        return (0x1231 & ~0x7aff) != 0;
    }

    public boolean canMove(Block block) {
        // Every bit of 0x116 is also in 0x1d7e, so this answers false for any block.
        return (~0x1d7e & 0x116) != 0;
    }

    public boolean hasEffect(EffectInstance stack) {
        // A plain item shows the effect exactly when the stack reports itself enchanted.
        return stack.isEnchanted();
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    /**
     * The stack used on a block's face; true when it did something. Items override one of the
     * spellings below (shouldApply); each passes on to the next, and a plain item does nothing.
     * A creative player's stack is not used up: the count the item's own use lowered is put back
     * (on the server and on the client alike, so the held count does not drop and stay).
     */
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side,
            float hitX, float hitY, float hitZ) {
        int count = stack.count;
        // With these argument types the call resolves to the overload taking BlockPos and
        // Direction, which starts the conversion chain of shouldApply overloads further down.
        boolean used = this.shouldApply(stack, player, world, pos, side, hitX, hitY, hitZ);
        if (player.abilities.isCreativeMode) {
            stack.count = count;
        }
        return used;
    }

    public ActionBase setPriority(int depth) {
        this.depth = depth;
        return this;
    }

    public ActionBase setStats(NullRenderer stats) {
        this.stats = stats;
        return this;
    }

    public float getMiningSpeed(EffectInstance stack, Block block) {
        return 1.0F;
    }

    public boolean interactWith(EffectInstance stack, Player2 player, AnimatedEntity target) {
        // The masks share no bit, so interacting with an entity does nothing and reports false.
        return (0x6808 & 0x631) != 0;
    }

    public int getColor(EffectInstance stack, int layer) {
        // Masking 0xcffffff to its low 24 bits leaves 0xffffff, full white in RGB.
        return 0xcffffff & 0xffffff;
    }

    public Multimap getModifiers() {
        // Returns a new empty HashMultimap on each call, so a caller may fill it without affecting
        // anyone else; createMultimap behaves the same way.
        return HashMultimap.create();
    }

    public EffectInstance finishUsing(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }

    public EffectInstance onUse(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }

    public ActionBase markFlagged() {
        // Bit 0x1 survives the mask, so this sets flagged to true. setHandheld calls this method.
        this.flagged = (~0x37fa & 0x1103) != 0;
        return this;
    }

    public boolean onBlockBroken(EffectInstance stack, World4 world, Block block, BlockPos pos, AnimatedEntity user) {
        // Every bit of 0x5110 is also in 0x7b99, so breaking a block reports false.
        return (0x5110 & ~0x7b99) != 0;
    }

    // Casts a ray from the player's eyes along the direction they are looking.
    public HitResult rayTrace(World4 world, Player2 player, boolean liquids) {
        float pitch = player.pitch;
        float yaw = player.yaw;
        double x = player.posX;
        // Adds the eye height so that the ray starts at the player's eyes rather than at the feet.
        double y = player.posY + player.getEyeHeight();
        double z = player.posZ;
        Vector32 start = new Vector32(x, y, z);
        // The factor multiplies out to about 0.0174533 (pi over 180) and the offset to pi, so this
        // is cos(-yaw in radians - pi). The sine below uses the same angle: yaw 0 gives a cosine
        // of -1 and a sine of 0.
        float yawCos = MathUtil.cos(-yaw * (0.009142201F * 1.9090909F) - 0.7853982F * 4.0F);
        float yawSin = MathUtil.sin(-yaw * (0.10471975F * 0.16666667F) - 4.5260234F * 0.69411767F);
        // Both pitch factors again multiply out to pi over 180. The cosine is negated so that yaw
        // 0 and pitch 0 give the direction (0, 0, 1). Pitch 90 gives a pitch sine of -1, so the
        // ray points straight down.
        float pitchCos = -MathUtil.cos(-pitch * (0.6086956F * 0.028673267F));
        float pitchSin = MathUtil.sin(-pitch * (1.3561643F * 0.0128696F));
        // The horizontal parts are scaled by the pitch cosine so that the direction keeps unit
        // length: (yawSin² + yawCos²)·pitchCos² + pitchSin² = 1.
        float dirX = yawSin * pitchCos;
        float dirZ = yawCos * pitchCos;
        // 1.72 times 2.9069767 is 5.0, so the end point lies five blocks from the eyes along that
        // unit direction.
        double reach = 1.72 * 2.9069767441860463;
        // The flag after liquids works out to !liquids and the last flag to false; what they
        // select is decided inside world.rayTrace.
        return world.rayTrace(start, start.offset(dirX * reach, pitchSin * reach, dirZ * reach), liquids,
                !liquids ? (3 & 0x429) != 0 : (0x401 & 0x3900) != 0, (0x609 & 0x30a4) != 0);
    }

    public ActionBase setIndex(int index) {
        // Writes index and maxCount together, so getIndex() matches the index field after this
        // call.
        this.index = index;
        // The stack limit, which the stacks read as maxCount.
        this.maxCount = index;
        return this;
    }

    /** What using the item looks like; the items with a special use (drinking, eating, aiming) give theirs. */
    public Kind2 getKind(EffectInstance stack) {
        return this.getTemplate(stack);
    }

    // The use look under the other spellings the item kinds override it by; each passes on to the next.

    public Kind2 getTemplate(EffectInstance stack) {
        return this.isFlagged(stack);
    }

    /**
     * Shares its name with isFlagged() but has nothing to do with the flagged field. It is the
     * last step of the use-look chain and gives Kind2.DEFAULT.
     */
    public Kind2 isFlagged(EffectInstance stack) {
        return Kind2.DEFAULT;
    }

    /** How rare the kind shows itself; the enchanted book raises it while it holds enchantments. */
    public ItemGrade getGrade(EffectInstance stack) {
        return ItemGrade.COMMON;
    }

    /** Whether the kind is a tool: a damageable item that does not stack. */
    public boolean canBeUsedBy(EffectInstance stack) {
        // For example, maxCount 1 with depth 59 and enabled false gives true. The default of 64
        // gives false, as does any kind with setHasVariants(true).
        return this.maxCount == 1 && this.canBeDamaged();
    }

    /** Whether the kind is a map (the empty and the filled map say so). */
    public boolean isEmpty2() {
        return false;
    }

    /** The extra damage the kind deals when it strikes; a plain item adds none. */
    public float getWeight3() {
        return 0.0F;
    }

    /** The packet that brings a player's copy of the kind's data up to date; a plain item sends none. */
    public Codec createRenderer(EffectInstance stack, World4 world, Player2 player) {
        return null;
    }

    /** The stack was just made by a player (crafted or smelted). */
    public void onDetach(EffectInstance stack, World4 world, Player2 player) {
    }

    /** A tick of the stack in an entity's inventory (slot, whether held). */
    public void render(EffectInstance stack, World4 world, Entity2 holder, int slot, boolean selected) {
    }

    /** Whether the stack may go into a brewing stand: a kind with a brewing key is an ingredient. */
    public boolean matchesStack(EffectInstance stack) {
        return this.key != null;
    }

    /** The red sandstone kinds (the same kinds as sandstone's), as the recipes name them. */
    public static MeshMaterials DEFAULT = MeshMaterials.DEFAULT;
    public static MeshMaterials CHISELED = MeshMaterials.CHISELED;
    public static MeshMaterials SMOOTH = MeshMaterials.MATERIAL;

    /** The window, as the item filter panel clips its tiles to it. */
    public static DisplayHelper display = DisplayHelper.getInstance();

    public Mode kindOf(EffectInstance effect) {
        // Picks FLAGGED when the stack's effect flag is set and PLAIN otherwise. Unlike hasEffect,
        // it asks getEffectFlag rather than isEnchanted.
        return effect.getEffectFlag() ? Mode.FLAGGED : Mode.PLAIN;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static ActionBase fromKey(Block effect) {
        // A plain lookup in the block map, so a block never passed to registerEntry gives null.
        // forBlock, fromSide, of, getId(Block) and registryOf all give this same answer.
        return (ActionBase) ActionBase.registry.get(effect);
    }

    /** The material of the block this item stands for (AIR for an item of no block), as the enderman's renderer tests what it carries. */
    public Material getType() {
        // A linear scan that compares each value to this by identity, so its cost grows with the
        // number of block items. If one item were stored for several blocks, the block the HashMap
        // happens to yield first decides the material.
        for (Object entry : ActionBase.registry.entrySet()) {
            if (((Map.Entry) entry).getValue() == this) {
                return ((Block) ((Map.Entry) entry).getKey()).getMaterial();
            }
        }
        return Material.AIR;
    }

    public boolean isActive() {
        // The masks work out to true and false, so this is depth > 0 && !enabled. Depth 0, or a
        // kind with variants, answers false.
        return depth > 0 && !enabled ? (0x609 & 0x7101) != 0 : (~0x3f7b & 0x822) != 0;
    }

    public ActionBase setLabel(String value) {
        ActionBase effectInstance = this;
        effectInstance.label = value;
        return effectInstance;
    }

    /**
     * Writes suffix, not the title field; buildKey and getFullName read it.
     */
    public ActionBase setTitle(String title) {
        ActionBase effectInstance = this;
        effectInstance.suffix = title;
        return effectInstance;
    }

    public ActionBase setEnabled(boolean isEnabled) {
        ActionBase effectInstance = this;
        effectInstance.enabled = isEnabled;
        return effectInstance;
    }

    /** The item form of a block, under the name the registries and loot tables call it by. */
    public static ActionBase fromName(Block block) {
        return forBlock(block);
    }

    public static ActionBase fromId(int id) {
        // Reads helper by numeric id; fromName(String) falls back to this for numeric text.
        return (ActionBase) ActionBase.helper.getAt(id);
    }

    // Looks the name up as a key first, then falls back to reading it as a numeric id.
    public static ActionBase fromName(String name) {
        // Text that names a registered key returns that item. The text 256, if it is not a key, is
        // parsed and looked up as id 256. Text that is neither returns null, because actionBase is
        // still null inside the catch.
        ActionBase actionBase = (ActionBase) ActionBase.helper.getObject(new ResourceLocation(name));
        if (actionBase == null) {
            try {
                return fromId(Integer.parseInt(name));
            }
            catch (NumberFormatException e) {
                return actionBase;
            }
        }
        return actionBase;
    }

    public void addDefault(ActionBase token, DropTypes handler, List entries) {
        // The two constant arguments evaluate to 1 and 0. The entry is built for token, the item
        // passed in, not for this.
        entries.add(new EffectInstance(token, ~0x63DC & 0x81, 0x5345 & ~0x7F5F));
    }

    public String describe(EffectInstance effect) {
        // Translates the translation key with a suffix appended, puts a prefix in front of the
        // result, and then trims leading and trailing whitespace.
        String translated = TextHelper.translate(getTranslationKey(effect) + ClientStrings.STRINGS[0x41ea & ~0x6a35]);
        String formatted = ClientStrings.STRINGS[0x2825 & 0x4147] + translated;
        return formatted.trim();
    }

    public int getCost(EffectInstance effect) {
        // The mask shares no bit, so a plain item's use time is 0; getItemMeta reads it back.
        return ~0x7bef & 0x161;
    }

    /** How long the item is used for (getCost), under the name the player reads it by. */
    public int getItemMeta(EffectInstance stack) {
        return this.getCost(stack);
    }

    /** The most damage the item takes (depth), as the repair recipe reads it. */
    public int getWeight2() {
        return this.depth;
    }

    public DropTypes getParent() {
        // Returns the creative tab (handler), not the parent item; getParent2 and getId() give the
        // parent.
        return this.handler;
    }

    public int getIndex(int index) {
        // Ignores its argument and returns 0, since no bit is shared. It is unrelated to
        // getIndex() without arguments.
        return ~0x4ff7 & 0xb97;
    }

    public void collectDetailed(EffectInstance effect, World4 world, Entity2 type, int typeIdx, boolean mirrored) {
    }

    public void collectParts(EffectInstance effect, Player2 parts, List names, boolean length) {
    }

    public void collectInto(ActionBase token, DropTypes handler, List entries) {
        // The chain runs collectInto, then addVariants, then addDefault, so a plain item
        // contributes exactly one entry. A kind with several variants can override addVariants to
        // list more.
        this.addVariants(token, handler, entries);
    }

    public ActionBase setHandler(DropTypes handler) {
        this.handler = handler;
        return this;
    }

    /** The creative tab and the most damage under the names the tool items set them by. */
    public ActionBase setCreativeTab(DropTypes handler) {
        return this.setHandler(handler);
    }

    public ActionBase setMaxDamage(int depth) {
        return this.setPriority(depth);
    }

    /*
     * The item steps under the names and parameter types the item subclasses override them by;
     * each gives the plain item's behaviour: a use returns the stack unchanged, a use on a block
     * or an entity does nothing, tools mine at speed 1, no tint (white), no use time and no
     * enchantability.
     */

    /** The item used in the air, as the server calls it; items written for the world and player kinds (the glass bottle) take it there. */
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        // Pattern matching narrows both arguments. If the world is not a World or the player is
        // not a Player, the stack comes back unchanged. Otherwise the narrower overload runs, and
        // for a plain item it also returns the stack.
        return world instanceof World w && player instanceof Player p ? this.filter(stack, w, p) : stack;
    }

    public EffectInstance filter(EffectInstance stack, World world, Player player) {
        return stack;
    }

    public EffectInstance resolve(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }

    public EffectInstance render(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }

    /**
     * Converts the face by its ordinal into Facing, so BiomeFilter and Facing must list their
     * faces in the same order. An ordinal past the end of Facing.values() would throw
     * ArrayIndexOutOfBoundsException.
     */
    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, Vector3 pos, BiomeFilter side, float hitX, float hitY, float hitZ) {
        return this.shouldApply(stack, player, world, pos, Facing.values()[side.ordinal()], hitX, hitY, hitZ);
    }

    public boolean shouldApply(EffectInstance stack, Player player, World4 world, Vector3 pos, Direction side, float hitX, float hitY, float hitZ) {
        // This step moves the chain from World4 to World. A world of any other kind ends it with
        // false through the && short-circuit, before any override further on is reached.
        return world instanceof World level && this.shouldApply(stack, player, level, (BlockPos) pos, side, hitX, hitY, hitZ);
    }

    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, Vector3 pos, Direction side, float hitX, float hitY, float hitZ) {
        // Wraps the Direction in a BiomeFilter and calls the overload taking Vector3 and
        // BiomeFilter.
        return this.shouldApply(stack, player, world, pos, BiomeFilter.of(side), hitX, hitY, hitZ);
    }

    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ) {
        // Wraps the position in a new Vector3, turns the face back into a Direction, and calls the
        // overload taking Vector3 and Direction.
        return this.shouldApply(stack, player, world, new Vector3(pos), side.toDirection(), hitX, hitY, hitZ);
    }

    /**
     * This is the entry point from useOnBlock. The chain goes from BlockPos with Direction, to
     * BlockPos with BiomeFilter, to Vector3 with Direction, to Vector3 with BiomeFilter, to
     * Vector3 with Facing. Next comes Player with Vector3 and Direction, and last World with
     * BlockPos and Direction, which returns false. An override at any step intercepts every call
     * that reaches that step.
     */
    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return this.shouldApply(stack, player, world, pos, BiomeFilter.of(side), hitX, hitY, hitZ);
    }

    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, Vector3 pos, Facing side, float hitX, float hitY, float hitZ) {
        // Only a Player goes further; any other Player2 ends the chain with false.
        // Direction.VALUES is indexed by the Facing ordinal, so those two orders must match as
        // well.
        return player instanceof Player serverPlayer
                && this.shouldApply(stack, serverPlayer, world, pos, Direction.VALUES[side.ordinal()], hitX, hitY, hitZ);
    }

    public boolean shouldApply(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean shouldApply(EffectInstance stack, Player player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean shouldApply(EffectInstance stack, PlayerEntity player, World4 world, Vector3 pos, BiomeFilter side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean onItemUse(EffectInstance stack, PlayerEntity player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** The block was broken with the item (a tool wears): the sword's spelling, passing on to the tools' (isInside). */
    public boolean canMove(EffectInstance stack, World4 world, Block block, Vector3 pos, AnimatedEntity user) {
        return this.isInside(stack, world, block, pos, user);
    }

    public boolean isInside(EffectInstance stack, World4 world, Block block, BlockPos pos, AnimatedEntity user) {
        return false;
    }

    public boolean isBlocked(EffectInstance stack, AnimatedEntity target, AnimatedEntity attacker) {
        return false;
    }

    /** The stack used on a living entity (a dye on a sheep, a saddle on a pig); true when it did something. Items override it or its other spelling (useOnEntity). */
    public boolean isAllowed(EffectInstance stack, Player2 player, AnimatedEntity target) {
        return this.useOnEntity(stack, player, target);
    }

    public boolean canAttackTarget(EffectInstance stack, AnimatedEntity target, AnimatedEntity attacker) {
        return false;
    }

    public boolean useOnEntity(EffectInstance stack, Player2 player, AnimatedEntity target) {
        return false;
    }

    public boolean matches(EffectInstance stack) {
        return false;
    }

    public float getSpeed(EffectInstance stack, Block block) {
        return 1.0F;
    }

    public int flagsFor(EffectInstance stack) {
        return 0;
    }

    public int getCost(EffectInstance stack, int pass) {
        return 0xFFFFFF;
    }

    public int getWeight() {
        return 0;
    }

    public Multimap createMultimap() {
        return HashMultimap.create();
    }

    public void addVariants(ActionBase item, DropTypes group, List entries) {
        this.addDefault(item, group, entries);
    }

    /** The item form of a block, as registerEntry stored it; null for a block without one. */
    public static ActionBase forBlock(Block block) {
        return (ActionBase) ActionBase.registry.get(block);
    }

    public static ActionBase fromSide(Block block) {
        return forBlock(block);
    }

    /** Whether the damage value names a kind (not wear), which isEnabled and isActive read as enabled. */
    public ActionBase setHasVariants(boolean hasVariants) {
        // For example, both FishItem registrations pass true, so they count as not damageable
        // whatever their depth.
        this.enabled = hasVariants;
        return this;
    }

    public static ActionBase of(Block effect) {
        return fromKey(effect);
    }

    /** Whether the item leaves another behind in a crafting grid (its parent: the bucket of a filled bucket). */
    public boolean isRegistered() {
        return this.hasParent();
    }

    /** The item it leaves behind. */
    public ActionBase getId() {
        // Shares its name with the static getId methods, but this one is an instance method that
        // returns the parent item, or null when none was set.
        return this.parent;
    }

    /** The same two, under the names the other shaped recipe reads them by. */
    public boolean isPresent() {
        return this.isRegistered();
    }

    public ActionBase getCode() {
        return this.getId();
    }

    /** The item of a block, as the crafting result slot looks it up. */
    public static ActionBase getId(Block block) {
        return fromKey(block);
    }

    public static ActionBase registryOf(Block block) {
        return fromKey(block);
    }

    public static int getIdOf(ActionBase item) {
        return getId(item);
    }

    public String getTranslationKey(EffectInstance effect) {
        return this.getFullName();
    }

    public boolean canBeDamaged() {
        // Another name for isActive: depth above zero and no variants.
        return this.isActive();
    }

    public ActionBase setHandheld() {
        return this.markFlagged();
    }

    public ActionBase getTemplate(String title) {
        // Another name for setTitle, used by the block-item registrations. It shares its name with
        // getTemplate(EffectInstance), which belongs to the use-look chain.
        return this.setTitle(title);
    }

    public ActionBase setKey(String key) {
        this.key = key;
        return this;
    }

    public ActionBase setMaxCount(int maxCount) {
        // Changes only maxCount. The index field keeps its old value, so it and getIndex() can
        // differ after this call.
        this.maxCount = maxCount;
        return this;
    }

    /** The creative tab, which the tab reads back through getParent (handler). */
    public ActionBase setCategory(DropTypes category) {
        this.handler = category;
        return this;
    }

    public static void registerItem(int id, String name, ActionBase item) {
        // A thin alias of registerNamed. It puts nothing into the block map, so forBlock never
        // finds an item registered this way.
        registerNamed(id, name, item);
    }

    public static void createEntity(Block block) {
        // createEntity is registerEntry under another name, in both its forms.
        registerEntry(block);
    }

    public static void createEntity(Block block, ActionBase item) {
        registerEntry(block, item);
    }

  // Registers the item form of every block first, then the standalone items under their numeric ids.
  public static void registerAll() {
    // Each Accessor takes the block twice plus a source of names for its kinds.
    // getTemplate(String) is setTitle, so the chained call sets the translation suffix after
    // construction.
    createEntity(PrimaryBlocks.ANVIL,
        new Accessor(PrimaryBlocks.ANVIL, PrimaryBlocks.ANVIL, new AnvilNames())
            .getTemplate(ClientStrings.STRINGS[0x2aee & ~0x3931]));
    // This boolean evaluates to false, as for the climbing vine; the iron block passes true.
    createEntity(PrimaryBlocks.BEDROCK,
        new TintedBlockItem(PrimaryBlocks.BEDROCK, (0x6a & ~0x1eff) != 0));
    createEntity(PrimaryBlocks.CACTUS,
        new Accessor(PrimaryBlocks.CACTUS, PrimaryBlocks.CACTUS, new CactusNames())
            .getTemplate(ClientStrings.STRINGS[0x42cd & ~0x7132]));
    // Given no item argument, the cauldron gets the default AbstractItemFormatter from
    // registerEntry(Block).
    createEntity(PrimaryBlocks.CAULDRON);
    createEntity(PrimaryBlocks.CHEST,
        new Accessor(PrimaryBlocks.CHEST, PrimaryBlocks.CHEST, new ChestNames())
            .getTemplate(ClientStrings.STRINGS[~0x7c2e & 0xad0]));
    createEntity(PrimaryBlocks.CLAY,
        new Accessor(PrimaryBlocks.CLAY, PrimaryBlocks.CLAY, new ClayNames())
            .getTemplate(StringTable2.strings[0x58fa & 0x476]));
    createEntity(PrimaryBlocks.COAL_ORE);
    createEntity(PrimaryBlocks.COBBLESTONE,
        new Accessor(PrimaryBlocks.COBBLESTONE, PrimaryBlocks.COBBLESTONE, new CobblestoneNames())
            .getTemplate(ClientStrings.STRINGS[0x2ce & ~0x6519]));
    createEntity(PrimaryBlocks.COMPARATOR);
    createEntity(PrimaryBlocks.CRAFTING_TABLE);
    createEntity(PrimaryBlocks.DAYLIGHT_SENSOR);
    createEntity(PrimaryBlocks.DETECTOR_RAIL);
    createEntity(PrimaryBlocks.DIRT,
        new Accessor(PrimaryBlocks.DIRT, PrimaryBlocks.DIRT, new DirtNames())
            .getTemplate(StringTable2.strings[0x21f9 & ~0x6d84]));
    createEntity(PrimaryBlocks.DISPENSER,
        new Accessor(PrimaryBlocks.DISPENSER, PrimaryBlocks.DISPENSER, new DispenserNames())
            .getTemplate(StringTable2.strings[~0x7286 & 0xf9]));
    createEntity(PrimaryBlocks.DOUBLE_PLANT,
        new LeafBlockItem(PrimaryBlocks.DOUBLE_PLANT)
            .getTemplate(StringTable2.strings[0x457b & ~0x6f80]));
    createEntity(PrimaryBlocks.DRAGON_EGG,
        new LeafBlockItem(PrimaryBlocks.DRAGON_EGG)
            .getTemplate(StringTable2.strings[0x4fb & 0x7b]));
    createEntity(PrimaryBlocks.ENCHANTING_TABLE,
        new Accessor(PrimaryBlocks.ENCHANTING_TABLE, PrimaryBlocks.ENCHANTING_TABLE, new EnchantingTableNames())
            .getTemplate(StringTable2.strings[~0x7e82 & 0x227d]));
    createEntity(PrimaryBlocks.END_PORTAL_FRAME);
    createEntity(PrimaryBlocks.FARMLAND);
    createEntity(PrimaryBlocks.FENCE);
    createEntity(PrimaryBlocks.FIRE);
    createEntity(PrimaryBlocks.FLOWER_POT,
        new Accessor(PrimaryBlocks.FLOWER_POT, PrimaryBlocks.FLOWER_POT, new FlowerPotNames())
            .getTemplate(StringTable2.strings[0x6a6e & ~0x7890]));
    createEntity(PrimaryBlocks.GLASS);
    createEntity(PrimaryBlocks.GOLD_ORE);
    createEntity(PrimaryBlocks.GRASS);
    createEntity(PrimaryBlocks.HOPPER, new StackableItem(PrimaryBlocks.HOPPER));
    createEntity(PrimaryBlocks.ICE);
    Block ironBlock = PrimaryBlocks.IRON_BLOCK;
    // This mask keeps bit 0x1, so the flag is true here.
    TintedBlockItem ironBlockItem = new TintedBlockItem(PrimaryBlocks.IRON_BLOCK,
        (0x4043 & 0x2195) != 0);
    // The array length evaluates to 3, and the three stores go to indices 0, 1 and 2, one name per
    // kind. withNames hands the names to the item before it is registered.
    String[] ironBlockNames = new String[~0x6fdc & 0x2183];
    ironBlockNames[0x40 & 2] = StringTable2.strings[0x466f & 0xa6f];
    ironBlockNames[0x4869 & 0x407] = ClientStrings.STRINGS[0x43c5 & 0x6cd];
    ironBlockNames[0x2017 & ~0x6efd] = StringTable2.strings[~0x987 & 0x376];
    createEntity(ironBlock, ironBlockItem.withNames(ironBlockNames));
    createEntity(PrimaryBlocks.LADDER);
    createEntity(PrimaryBlocks.LAVA, new StackableItem(PrimaryBlocks.LAVA));
    createEntity(PrimaryBlocks.LEVER,
        new NamedEntry5(PrimaryBlocks.LEVER)
            .getTemplate(ClientStrings.STRINGS[0x2e7 & 0x53c7]));
    createEntity(PrimaryBlocks.LOG,
        new Accessor(PrimaryBlocks.LOG, PrimaryBlocks.LOG, new NameFunction2())
            .getTemplate(StringTable2.strings[0x6f1 & ~0x7c8c]));
    createEntity(PrimaryBlocks.MOSSY_COBBLESTONE,
        new Accessor(PrimaryBlocks.MOSSY_COBBLESTONE, PrimaryBlocks.MOSSY_COBBLESTONE, new MossyCobblestoneNames())
            .getTemplate(StringTable2.strings[0x5a7b & 0x372]));
    createEntity(PrimaryBlocks.MYCELIUM);
    createEntity(PrimaryBlocks.NETHERRACK);
    createEntity(PrimaryBlocks.NOTEBLOCK);
    createEntity(PrimaryBlocks.OBSIDIAN);
    createEntity(PrimaryBlocks.PISTON,
        new SlabBlockItem(PrimaryBlocks.PISTON, PrimaryBlocks.PISTON, PrimaryBlocks.PISTON_HEAD)
            .getTemplate(StringTable2.strings[~0x7d08 & 0x273]));
    createEntity(PrimaryBlocks.PORTAL);
    createEntity(PrimaryBlocks.POWERED_RAIL);
    createEntity(PrimaryBlocks.PUMPKIN);
    createEntity(PrimaryBlocks.QUARTZ_ORE);
    createEntity(PrimaryBlocks.RAIL);
    createEntity(PrimaryBlocks.REDSTONE_ORE);
    createEntity(PrimaryBlocks.REDSTONE_WIRE);
    createEntity(PrimaryBlocks.SAND);
    createEntity(PrimaryBlocks.SAPLING);
    // SlabBlockItem takes the single slab twice and the double slab third. The wooden and red
    // sandstone slabs follow the same pattern.
    createEntity(PrimaryBlocks.SLAB, new SlabBlockItem(PrimaryBlocks.SLAB, PrimaryBlocks.SLAB, Blocks.DOUBLE_STONE_SLAB));
    createEntity(PrimaryBlocks.SNOW);
    createEntity(PrimaryBlocks.SOUL_SAND);
    createEntity(Blocks.SPONGE);
    createEntity(PrimaryBlocks.STAIRS);
    createEntity(PrimaryBlocks.STONE);
    createEntity(PrimaryBlocks.TALL_GRASS);
    createEntity(PrimaryBlocks.TNT);
    createEntity(PrimaryBlocks.TORCH);
    createEntity(PrimaryBlocks.TRAPDOOR);
    createEntity(PrimaryBlocks.VINE);
    createEntity(PrimaryBlocks.WATER);
    createEntity(PrimaryBlocks.WEB);
    createEntity(PrimaryBlocks.WHEAT);
    createEntity(PrimaryBlocks.WITHER_ROSE, new Accessor(PrimaryBlocks.WITHER_ROSE, PrimaryBlocks.WITHER_ROSE, new EntityNameFunction()));
    createEntity(PrimaryBlocks.WOOL, new LayerBlockItem(PrimaryBlocks.WOOL));
    createEntity(PrimaryBlocks.ICE_BLOCK);
    createEntity(PrimaryBlocks.SNOW_BLOCK);
    createEntity(PrimaryBlocks.CACTUS_PLANT);
    createEntity(PrimaryBlocks.CLAY_BLOCK);
    createEntity(PrimaryBlocks.JUKEBOX);
    createEntity(PrimaryBlocks.OAK_FENCE);
    createEntity(PrimaryBlocks.SPRUCE_FENCE);
    createEntity(PrimaryBlocks.BIRCH_FENCE);
    createEntity(PrimaryBlocks.JUNGLE_FENCE);
    createEntity(PrimaryBlocks.DARK_OAK_FENCE);
    createEntity(PrimaryBlocks.ACACIA_FENCE);
    createEntity(PrimaryBlocks.PUMPKIN_BLOCK);
    createEntity(PrimaryBlocks.NETHER_ROCK);
    createEntity(PrimaryBlocks.SOUL_SOIL);
    createEntity(PrimaryBlocks.GLOWSTONE);
    createEntity(PrimaryBlocks.JACK_O_LANTERN);
    createEntity(PrimaryBlocks.WOODEN_TRAPDOOR);
    createEntity(PrimaryBlocks.MONSTER_EGG,
        new Accessor(PrimaryBlocks.MONSTER_EGG, PrimaryBlocks.MONSTER_EGG, new NameExtractor4())
            .getTemplate(StringTable2.strings[0x62f4 & ~0x7d8b]));
    createEntity(PrimaryBlocks.STONE_BRICK,
        new Accessor(PrimaryBlocks.STONE_BRICK, PrimaryBlocks.STONE_BRICK, new StoneBrickNames())
            .getTemplate(StringTable2.strings[0xafd & 0x6277]));
    createEntity(PrimaryBlocks.BROWN_MUSHROOM_BLOCK);
    createEntity(PrimaryBlocks.RED_MUSHROOM_BLOCK);
    createEntity(PrimaryBlocks.IRON_BARS);
    createEntity(PrimaryBlocks.GLASS_PANE);
    createEntity(PrimaryBlocks.MELON_BLOCK);
    // The mask keeps no bit, so the flag is false, as for bedrock.
    createEntity(PrimaryBlocks.CLIMBING_VINE,
        new TintedBlockItem(PrimaryBlocks.CLIMBING_VINE, (0xe4 & ~0x5eff) != 0));
    createEntity(PrimaryBlocks.OAK_FENCE_GATE);
    createEntity(PrimaryBlocks.SPRUCE_FENCE_GATE);
    createEntity(PrimaryBlocks.BIRCH_FENCE_GATE);
    createEntity(PrimaryBlocks.JUNGLE_FENCE_GATE);
    createEntity(PrimaryBlocks.DARK_OAK_FENCE_GATE);
    createEntity(PrimaryBlocks.ACACIA_FENCE_GATE);
    createEntity(PrimaryBlocks.BRICK_STAIRS);
    createEntity(PrimaryBlocks.STONE_BRICK_STAIRS);
    createEntity(PrimaryBlocks.MYCELIUM_BLOCK);
    createEntity(PrimaryBlocks.LILY_PAD, new PistonBlockBehavior(PrimaryBlocks.LILY_PAD));
    createEntity(PrimaryBlocks.NETHER_BRICK);
    createEntity(PrimaryBlocks.NETHER_BRICK_FENCE);
    createEntity(PrimaryBlocks.NETHER_BRICK_STAIRS);
    createEntity(PrimaryBlocks.ENCHANTMENT_TABLE);
    createEntity(PrimaryBlocks.END_FRAME);
    createEntity(PrimaryBlocks.END_STONE);
    createEntity(PrimaryBlocks.DRAGON_EGG_BLOCK);
    createEntity(PrimaryBlocks.REDSTONE_LAMP);
    createEntity(PrimaryBlocks.WOODEN_SLAB,
        new SlabBlockItem(PrimaryBlocks.WOODEN_SLAB, PrimaryBlocks.WOODEN_SLAB, PrimaryBlocks.DOUBLE_WOODEN_SLAB)
            .getTemplate(StringTable2.strings[0x276 & ~0x5d09]));
    createEntity(PrimaryBlocks.SANDSTONE_STAIRS);
    createEntity(PrimaryBlocks.EMERALD_ORE);
    createEntity(PrimaryBlocks.ENDER_CHEST);
    createEntity(PrimaryBlocks.TRIPWIRE_HOOK);
    createEntity(PrimaryBlocks.EMERALD_BLOCK);
    createEntity(PrimaryBlocks.SPRUCE_STAIRS);
    createEntity(PrimaryBlocks.BIRCH_STAIRS);
    createEntity(PrimaryBlocks.JUNGLE_STAIRS);
    createEntity(PrimaryBlocks.COMMAND_BLOCK);
    createEntity(PrimaryBlocks.BEACON);
    createEntity(PrimaryBlocks.COBBLESTONE_WALL,
        new Accessor(PrimaryBlocks.COBBLESTONE_WALL, PrimaryBlocks.COBBLESTONE_WALL, new CobblestoneWallNames())
            .getTemplate(StringTable2.strings[0x4277 & 0x167f]));
    createEntity(PrimaryBlocks.WOODEN_BUTTON);
    createEntity(PrimaryBlocks.ANVIL_BLOCK,
        new BufferRenderer(PrimaryBlocks.ANVIL_BLOCK)
            .getTemplate(StringTable2.strings[0x4b83 & 0x57b]));
    createEntity(PrimaryBlocks.TRAPPED_CHEST);
    createEntity(PrimaryBlocks.LIGHT_PRESSURE_PLATE);
    createEntity(PrimaryBlocks.HEAVY_PRESSURE_PLATE);
    createEntity(PrimaryBlocks.DAYLIGHT_DETECTOR);
    createEntity(PrimaryBlocks.REDSTONE_BLOCK);
    createEntity(PrimaryBlocks.NETHER_QUARTZ_ORE);
    createEntity(PrimaryBlocks.HOPPER_BLOCK);
    // The three variables hold the same block: one is the registered block and the other two are
    // the Accessor's block arguments. The name array again has length 3, filled at indices 0, 1
    // and 2.
    Block quartzBlock = PrimaryBlocks.QUARTZ_BLOCK;
    Block quartzSource = PrimaryBlocks.QUARTZ_BLOCK;
    Block quartzVariant = PrimaryBlocks.QUARTZ_BLOCK;
    String[] quartzNames = new String[~0x73ec & 3];
    quartzNames[0x41c3 & 0x614] = ClientStrings.STRINGS[0x7de & ~0x2c21];
    quartzNames[~0x66fe & 0xd5] = ExtraStrings.strings[0x29c & 0x43d5];
    quartzNames[0x3096 & 0x80a] = StringTable2.strings[0x279 & 0x56fc];
    createEntity(quartzBlock,
        new Accessor(quartzSource, quartzVariant, quartzNames)
            .getTemplate(StringTable2.strings[0x66fd & 0xa79]));
    createEntity(PrimaryBlocks.QUARTZ_STAIRS);
    createEntity(PrimaryBlocks.ACTIVATOR_RAIL);
    createEntity(PrimaryBlocks.DROPPER);
    createEntity(PrimaryBlocks.STAINED_HARDENED_CLAY,
        new NamedEntry5(PrimaryBlocks.STAINED_HARDENED_CLAY)
            .getTemplate(StringTable2.strings[0x3fe & 0x227a]));
    createEntity(PrimaryBlocks.BARRIER);
    createEntity(PrimaryBlocks.IRON_TRAPDOOR);
    createEntity(PrimaryBlocks.HAY_BALE);
    createEntity(PrimaryBlocks.CARPET,
        new NamedEntry5(PrimaryBlocks.CARPET)
            .getTemplate(StringTable2.strings[0x2ff & 0x537b]));
    createEntity(PrimaryBlocks.HARDENED_CLAY);
    createEntity(PrimaryBlocks.COAL_BLOCK);
    createEntity(PrimaryBlocks.PACKED_ICE);
    createEntity(PrimaryBlocks.ACACIA_STAIRS);
    createEntity(PrimaryBlocks.DARK_OAK_STAIRS);
    createEntity(PrimaryBlocks.SLIME_BLOCK);
    createEntity(PrimaryBlocks.LARGE_FLOWER,
        new FilteredEvaluator(PrimaryBlocks.LARGE_FLOWER, PrimaryBlocks.LARGE_FLOWER, new ItemNameFunction())
            .getTemplate(ClientStrings.STRINGS[0x5d5 & 0x9d1]));
    createEntity(PrimaryBlocks.STAINED_GLASS,
        new NamedEntry5(PrimaryBlocks.STAINED_GLASS)
            .getTemplate(StringTable2.strings[0x237c & ~0x7d03]));
    createEntity(PrimaryBlocks.STAINED_GLASS_PANE,
        new NamedEntry5(PrimaryBlocks.STAINED_GLASS_PANE)
            .getTemplate(StringTable2.strings[0x477f & 0xafd]));
    createEntity(PrimaryBlocks.PRISMARINE,
        new Accessor(PrimaryBlocks.PRISMARINE, PrimaryBlocks.PRISMARINE, new PrismarineNames())
            .getTemplate(StringTable2.strings[0x111e & 0x6d1f]));
    createEntity(PrimaryBlocks.SEA_LANTERN);
    createEntity(PrimaryBlocks.RED_SANDSTONE,
        new Accessor(PrimaryBlocks.RED_SANDSTONE, PrimaryBlocks.RED_SANDSTONE, new RedSandstoneNames())
            .getTemplate(StringTable2.strings[0x227f & ~0x3d81]));
    createEntity(PrimaryBlocks.RED_SANDSTONE_STAIRS);
    createEntity(PrimaryBlocks.RED_SANDSTONE_SLAB,
        new SlabBlockItem(PrimaryBlocks.RED_SANDSTONE_SLAB, PrimaryBlocks.RED_SANDSTONE_SLAB,
            PrimaryBlocks.DOUBLE_RED_SANDSTONE_SLAB)
            .getTemplate(StringTable2.strings[0x4a7f & ~0x7d00]));
    // The item forms of the blocks the list above leaves out; kinds by damage value where the block has kinds.
    createEntity(Blocks.PLANKS, new Accessor(Blocks.PLANKS, Blocks.PLANKS, new NameFunction2()));
    createEntity(Blocks.LEAVES, new Accessor(Blocks.LEAVES, Blocks.LEAVES, new NameFunction2()));
    // The second leaves block and the second log block take two names straight from the Location
    // enum, in the order acacia, dark oak.
    createEntity(Blocks.LEAVES2, new Accessor(Blocks.LEAVES2, Blocks.LEAVES2,
        new String[] {Location.ACACIA.getName(), Location.DARK_OAK.getName()}));
    createEntity(Blocks.LOG2, new Accessor(Blocks.LOG2, Blocks.LOG2,
        new String[] {Location.ACACIA.getName(), Location.DARK_OAK.getName()}));
    // Literal kind names for sandstone, in the order default, chiseled, smooth.
    createEntity(Blocks.SANDSTONE, new Accessor(Blocks.SANDSTONE, Blocks.SANDSTONE,
        new String[] {"default", "chiseled", "smooth"}));
    // Blocks without a special item: the loop gives each one the default AbstractItemFormatter
    // through createEntity.
    Block[] plainBlocks = {Blocks.GRAVEL, Blocks.IRON_ORE, Blocks.LAPIS_ORE, Blocks.LAPIS_BLOCK, Blocks.STICKY_PISTON,
        Blocks.DEADBUSH, Blocks.YELLOW_FLOWER, Blocks.BROWN_MUSHROOM, Blocks.RED_MUSHROOM, Blocks.GOLD_BLOCK,
        Blocks.BRICK_BLOCK, Blocks.BOOKSHELF, Blocks.MOB_SPAWNER, Blocks.DIAMOND_ORE, Blocks.DIAMOND_BLOCK,
        Blocks.FURNACE, Blocks.STONE_STAIRS, Blocks.STONE_PRESSURE_PLATE, Blocks.WOODEN_PRESSURE_PLATE,
        Blocks.REDSTONE_TORCH, Blocks.STONE_BUTTON, Blocks.SNOW_LAYER};
    for (Block block : plainBlocks) {
      createEntity(block);
    }
    // From here on, items are tied to no block. registerItem files each one under an id and a name
    // only.
    registerItem(~0x5aff & 0x4101, StringTable2.strings[0x6d0 & 0x4a8a],
        new ShovelItem(ToolTier.IRON)
            .setTitle(StringTable2.strings[~0x7d3e & 0x1291]));
    registerItem(0x6b01 & ~0x7efe, StringTable2.strings[0xec2 & 0x12aa],
        new BlockPathEvaluator(ToolTier.IRON)
            .setTitle(StringTable2.strings[~0x7c78 & 0x2aa3]));
    registerItem(0x512f & 0x7c2, StringTable2.strings[0x179c & 0xac4],
        new NodeCostFunction(ToolTier.IRON)
            .setTitle(StringTable2.strings[0x3aa5 & ~0x3d7a]));
    registerItem(0x903 & 0x158b, StringTable2.strings[0x2a7 & 0x2ce],
        new ParticleSpawnGoal()
            .setTitle(StringTable2.strings[~0x7978 & 0x7acf]));
    registerItem(0x526 & 0x1104, StringTable2.strings[0x4e8c & 0x288],
        new FoodItem(0x1604 & 0x2187, 0.0375F * 8.0F, (0x1084 & ~0x59dd) != 0)
            .setTitle(StringTable2.strings[0x53a8 & 0x2ac9]));
    registerItem(0x105 & ~0x7e92, ExtraStrings.strings[0xe7f & ~0x3e5a],
        new HoverAnimationHandler()
            .setTitle(ExtraStrings.strings[0x41ed & ~0x7fca]));
    // A plain ActionBase needs only a title and a tab. It keeps the default stack limit of 64 and
    // a depth of 0, so it is not a tool.
    registerItem(~0x6ed9 & 0x397, StringTable2.strings[0xaad & 0x2d9],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x7c66 & 0x26ed])
            .setCategory(ItemCategory.COMBAT));
    registerItem(~0x7e98 & 0x197, StringTable2.strings[0x738e & 0xa9a],
        new ShopTradeProvider()
            .setTitle(StringTable2.strings[0x528a & ~0x7d61]));
    registerItem(0x290a & 0x1588, ClientStrings.STRINGS[0xad3 & 0x2db],
        new ActionBase()
            .setTitle(ClientStrings.STRINGS[0x13d7 & 0xedb])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x311f & 0x509, StringTable2.strings[~0x5530 & 0x12bb],
        new ActionBase()
            .setTitle(StringTable2.strings[0x7aac & 0x38c])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x191e & ~0x1ed5,
        ClientStrings.STRINGS[0x5568 & ~0x7e00],
        new ActionBase()
            .setTitle(StringTable2.strings[0x22cf & 0x438d])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(~0x1ed0 & 0x59b,
        StringTable2.strings[~0x3530 & 0x138e],
        new ItemWrapper(ToolTier.IRON)
            .setTitle(StringTable2.strings[~0x6c00 & 0x2a8f]));
    registerItem(0x292c & 0x110e, StringTable2.strings[0x290 & ~0x544f],
        new ItemWrapper(ToolTier.WOOD)
            .setTitle(StringTable2.strings[0x295 & ~0x7c0e]));
    registerItem(0x438d & 0x17d, StringTable2.strings[0x22b2 & ~0x2d6d],
        new ShovelItem(ToolTier.WOOD)
            .setTitle(StringTable2.strings[0x42d7 & ~0x5d64]));
    registerItem(0x410e & ~0x7e91,
        StringTable2.strings[~0x7563 & 0x2f4],
        new BlockPathEvaluator(ToolTier.WOOD)
            .setTitle(StringTable2.strings[0x3397 & 0x42b5]));
    registerItem(0x230f & 0x155f, StringTable2.strings[0xa9e & 0x72d7],
        new NodeCostFunction(ToolTier.WOOD)
            .setTitle(StringTable2.strings[0x697 & 0x43f7]));
    registerItem(0x512 & ~0x140a,
        StringTable2.strings[0x4e9c & ~0x5d07],
        new ItemWrapper(ToolTier.STONE)
            .setTitle(StringTable2.strings[0x32d9 & ~0x7d62]));
    registerItem(0x41b5 & 0x2311, StringTable2.strings[0xe9e & 0x22fb],
        new ShovelItem(ToolTier.STONE)
            .setTitle(StringTable2.strings[0xbdb & 0x22bf]));
    registerItem(0x135b & 0x21b2,
        StringTable2.strings[~0x3863 & 0x22dc],
        new BlockPathEvaluator(ToolTier.STONE)
            .setTitle(StringTable2.strings[~0x4d60 & 0x43bd]));
    registerItem(0x71b & ~0x3eec, StringTable2.strings[0x539e & 0x29f],
        new NodeCostFunction(ToolTier.STONE)
            .setTitle(StringTable2.strings[0x6bf & ~0x5d20]));
    registerItem(0x159d & 0x176, StringTable2.strings[0x22a1 & ~0x3817],
        new ItemWrapper(ToolTier.DIAMOND)
            .setTitle(StringTable2.strings[~0x7c04 & 0xea1]));
    registerItem(0x1155 & 0x239d, StringTable2.strings[0x22b6 & 0x12e3],
        new ShovelItem(ToolTier.DIAMOND)
            .setTitle(StringTable2.strings[~0x7d54 & 0x4ee3]));
    registerItem(0x196 & 0x4316, StringTable2.strings[~0x695a & 0x22a4],
        new BlockPathEvaluator(ToolTier.DIAMOND)
            .setTitle(StringTable2.strings[0x6b5 & 0x12e5]));
    registerItem(0x157 & 0x7517, StringTable2.strings[0x16a7 & 0x2a6],
        new NodeCostFunction(ToolTier.DIAMOND)
            .setTitle(StringTable2.strings[0x3ab7 & 0x3a7]));
    // setHandheld can come before setTitle and setCategory because each of these setters returns
    // ActionBase, so their order within the chain does not matter.
    registerItem(0x613a & 0x118, StringTable2.strings[0x42fe & ~0x5c57],
        new ActionBase().setHandheld()
            .setTitle(StringTable2.strings[~0x3d56 & 0xafa])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x21d9 & 0x119, StringTable2.strings[~0x2956 & 0x2aa9],
        new ActionBase()
            .setTitle(StringTable2.strings[0x62ad & 0x6b9])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x659a & 0x11b, StringTable2.strings[0x2aa & 0x42ae],
        new SubPanel(~0x4d59 & 0x906)
            .setTitle(StringTable2.strings[0x33eb & ~0x7544]));
    registerItem(0x415b & ~0x6860, StringTable2.strings[0x26ac & 0xbac],
        new ItemWrapper(ToolTier.GOLD)
            .setTitle(StringTable2.strings[0x43ef & ~0x5d52]));
    registerItem(0x311c & ~0x3a83,
        StringTable2.strings[0x26ae & ~0x3d41],
        new ShovelItem(ToolTier.GOLD)
            .setTitle(StringTable2.strings[0x22ff & 0x4eaf]));
    registerItem(~0x7e20 & 0x291d,
        StringTable2.strings[0x56b0 & ~0x7c0e],
        new BlockPathEvaluator(ToolTier.GOLD)
            .setTitle(StringTable2.strings[0x26bd & 0x52f1]));
    registerItem(~0x7e61 & 0x6d1e,
        StringTable2.strings[~0x7d05 & 0x43b2],
        new NodeCostFunction(ToolTier.GOLD)
            .setTitle(StringTable2.strings[0x2b3 & 0x57b3]));
    registerItem(0x411f & ~0x70c0,
        StringTable2.strings[~0x7c4b & 0x6b4],
        new MovementAction(PrimaryBlocks.TRIPWIRE)
            .setTitle(StringTable2.strings[~0x6549 & 0x22b4])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x1b8 & 0x1f61, StringTable2.strings[0x26b7 & ~0x6d4a],
        new ActionBase()
            .setTitle(StringTable2.strings[0x62b7 & 0x1afd])
            .setCategory(ItemCategory.MATERIALS));
    // setKey makes matchesStack true, which lets this item into a brewing stand.
    registerItem(~0x7ed6 & 0x3137,
        StringTable2.strings[0x6b6 & ~0x5d41],
        new ActionBase()
            .setTitle(StringTable2.strings[0x2af7 & 0x2b7])
            .setKey(StringTable2.strings[0xeba & 0x3bc])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x1172 & 0x522, StringTable2.strings[0x3b9 & 0x1abb],
        new MoveToTarget(ToolTier.WOOD)
            .setTitle(StringTable2.strings[0x3ba & ~0x4905]));
    registerItem(0xb23 & 0x6523, StringTable2.strings[0x3bb & 0xebb],
        new MoveToTarget(ToolTier.STONE)
            .setTitle(StringTable2.strings[0x32bc & 0x46fe]));
    registerItem(0x377 & 0x1124, StringTable2.strings[~0x7d02 & 0x2bf],
        new MoveToTarget(ToolTier.IRON)
            .setTitle(StringTable2.strings[0x23be & 0x2be]));
    registerItem(0x1325 & 0x975, StringTable2.strings[0x32bf & 0x7ff],
        new MoveToTarget(ToolTier.DIAMOND)
            .setTitle(StringTable2.strings[0x46f1 & 0x2c8]));
    registerItem(~0x6ed8 & 0x2de6,
        StringTable2.strings[~0x3d3c & 0xbf1],
        new MoveToTarget(ToolTier.GOLD)
            .setTitle(StringTable2.strings[0x52e2 & ~0x5539]));
    registerItem(0x11a7 & ~0x7cd8,
        StringTable2.strings[0x2ac3 & 0x13eb],
        new CollisionRule(PrimaryBlocks.CROPS,
            PrimaryBlocks.SPONGE)
            .setTitle(StringTable2.strings[~0x7519 & 0x3d4]));
    registerItem(0x2128 & 0x5128,
        StringTable2.strings[~0x7452 & 0x14a6],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x6f4b & 0x4e6])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(~0x7646 & 0x129, StringTable2.strings[0x4ec5 & 0x22fd],
        new FoodItem(0x3025 & 0x157, 6.0F * 0.1F, (0x102b & 0x2800) != 0)
            .setTitle(StringTable2.strings[~0x7532 & 0x42d5]));
    registerItem(~0x2ed5 & 0x292a,
        StringTable2.strings[0x12f6 & ~0x3531],
        new ArmorItem(ArmorMaterial.LEATHER, 0x485 & ~0x4fff,
            ~0x5eff & 0x74)
            .setTitle(StringTable2.strings[0x3c7 & 0x52df]));
    registerItem(0x352b & 0x16b, StringTable2.strings[0x3de & ~0x6937],
        new ArmorItem(ArmorMaterial.LEATHER, 0x4244 & 0x2521,
            0x2005 & 0x1783)
            .setTitle(StringTable2.strings[~0x7532 & 0x66d9]));
    registerItem(~0x56c3 & 0x41ac, StringTable2.strings[0x2eb & 0x6ada],
        new ArmorItem(ArmorMaterial.LEATHER, 0x4128 & ~0x51ee,
            0x1026 & 0x4803)
            .setTitle(StringTable2.strings[0x13db & 0x22cb]));
    registerItem(~0x74d2 & 0x16d, StringTable2.strings[0x16dc & 0x2ee],
        new ArmorItem(ArmorMaterial.LEATHER, 0x1345 & ~0x3bcd,
            0x483 & ~0x1dc4)
            .setTitle(StringTable2.strings[~0x7d32 & 0x37cd]));
    registerItem(0x49be & 0x212f, StringTable2.strings[0x6ce & 0x2cf],
        new ArmorItem(ArmorMaterial.CHAIN, 0x5025 & ~0x7f7e,
            ~0x1f7f & 0x448)
            .setTitle(StringTable2.strings[~0x6d10 & 0x62cf]));
    registerItem(0x3f2f & 0x13f, StringTable2.strings[0x3dc & ~0x7d2f],
        new ArmorItem(ArmorMaterial.CHAIN, 0x2365 & 0x803,
            0x7687 & 0x49)
            .setTitle(StringTable2.strings[~0x2d2a & 0x2d3]));
    registerItem(~0x7ec6 & 0x5376,
        StringTable2.strings[0xada & ~0x5829],
        new ArmorItem(ArmorMaterial.CHAIN, 0x2901 & ~0x3f82,
            0x4a83 & 0x156a)
            .setTitle(StringTable2.strings[0x2db & ~0x6928]));
    registerItem(0x531 & 0x61b5, StringTable2.strings[~0x1d2b & 0x1ad4],
        new ArmorItem(ArmorMaterial.CHAIN, 0x201 & ~0x7a62,
            0x13 & 0x827)
            .setTitle(StringTable2.strings[0x42d7 & 0x26dd]));
    registerItem(0x13a & 0x2333, StringTable2.strings[~0x7d28 & 0x47de],
        new ArmorItem(ArmorMaterial.IRON, 0x7442 & 3,
            0x4040 & 0x504)
            .setTitle(StringTable2.strings[0x12d7 & 0x22ff]));
    registerItem(0x2333 & 0x1177, StringTable2.strings[~0x6907 & 0x2d9],
        new ArmorItem(ArmorMaterial.IRON, 0x4103 & 0x1802,
            0x221 & 0xd55)
            .setTitle(StringTable2.strings[0x22d9 & ~0x7826]));
    registerItem(0x11bc & 0x6934, StringTable2.strings[0x3da & 0x6fa],
        new ArmorItem(ArmorMaterial.IRON, 0x847 & ~0x1ffd,
            ~0xd5d & 2)
            .setTitle(StringTable2.strings[0x26fb & 0x4adb]));
    registerItem(~0x6e82 & 0x6f35, StringTable2.strings[0x3dc & 0x2de],
        new ArmorItem(ArmorMaterial.IRON, 0x43a & 0x207,
            ~0x7dac & 0x2083)
            .setTitle(StringTable2.strings[0x2dd & 0x42dd]));
    registerItem(0x47b7 & 0x3136,
        StringTable2.strings[~0x3d21 & 0x27df],
        new ArmorItem(ArmorMaterial.DIAMOND, ~0x5fec & 0x4243,
            0x22d1 & ~0x23f3)
            .setTitle(StringTable2.strings[0x37df & 0x4adf]));
    registerItem(~0x76c8 & 0x337, StringTable2.strings[0xae8 & 0x22e5],
        new ArmorItem(ArmorMaterial.DIAMOND, 0x2b63 & 0x8b,
            0x2225 & 0x541)
            .setTitle(StringTable2.strings[~0x650e & 0x2e1]));
    registerItem(0x1978 & 0x213a,
        StringTable2.strings[~0x7c1c & 0x22e6],
        new ArmorItem(ArmorMaterial.DIAMOND, 0x2803 & 0x4027,
            0x43a6 & 0xc5b)
            .setTitle(StringTable2.strings[0x33f3 & 0x2e7]));
    registerItem(~0x7ec6 & 0x939, StringTable2.strings[0x32ef & 0x46f4],
        new ArmorItem(ArmorMaterial.DIAMOND, 0x611b & 0x227,
            0xca7 & ~0x7cec)
            .setTitle(StringTable2.strings[0x7e7 & 0x42e5]));
    registerItem(0x73a & 0x93a, StringTable2.strings[~0x6918 & 0x4ae6],
        new ArmorItem(ArmorMaterial.GOLD, 0x6b8d & ~0x6ffb,
            0x40 & 0x6112)
            .setTitle(StringTable2.strings[~0x7918 & 0x6ae7]));
    registerItem(~0x2884 & 0x13f, StringTable2.strings[0x12eb & 0xafc],
        new ArmorItem(ArmorMaterial.GOLD, 0x514 & ~0x6f79,
            3 & 0x6e5)
            .setTitle(StringTable2.strings[0x52e9 & 0x2ef]));
    registerItem(0x697f & ~0x7cc3,
        StringTable2.strings[0xafe & ~0x5d15],
        new ArmorItem(ArmorMaterial.GOLD, 0xc6c & 0x3107,
            0x5a13 & 0x406)
            .setTitle(StringTable2.strings[0x2eb & 0x3eb]));
    registerItem(0x593d & ~0x7cc2, StringTable2.strings[0x2ec & 0x42ec],
        new ArmorItem(ArmorMaterial.GOLD, ~0x3fbb & 0x102c,
            ~0x2db4 & 0x827)
            .setTitle(StringTable2.strings[~0x7d02 & 0x2ed]));
    registerItem(0x6d7e & 0x33e, StringTable2.strings[0x1aee & 0x2ee],
        new ActionBase()
            .setTitle(StringTable2.strings[0x2ee & 0x2ff])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x113f & 0x53f, StringTable2.strings[0x2ef & 0x2bef],
        new FoodItem(0x523 & 0x228b, 0.28F * 1.0714287F, (0x2201 & 0x4055) != 0)
            .setTitle(StringTable2.strings[0x4bf0 & ~0x4d09]));
    registerItem(0x541 & 0x168, StringTable2.strings[0x3f9 & ~0x4d0e],
        new FoodItem(0x408 & 0x30ba, 0.1882353F * 4.25F, (0x44c3 & 0x125) != 0)
            .setTitle(StringTable2.strings[0x6f2 & ~0x6509]));
    registerItem(0x2141 & 0x1b73, StringTable2.strings[0x12f3 & 0x43f3],
        new HangingItem(EntryReader.class)
            .setTitle(StringTable2.strings[~0x790c & 0x42f3]));
    // setAlwaysEdible and setEffect must come first, because they are not ActionBase methods.
    // After setTitle the chain's static type is ActionBase and they could no longer be called.
    registerItem(0x142 & 0x67e3, ClientStrings.STRINGS[~0x3684 & 0x76b],
        new StackableEntity(0x404 & 0x4026, 1.077551F * 1.1136364F, (0x800 & 0x93) != 0)
            .setAlwaysEdible()
            .setEffect(Potion.regeneration.id,
                0x625 & ~0x3f7a, ~0x7fba & 0x1eb9, 1.0F)
            .setTitle(StringTable2.strings[0x4af4 & ~0x580b]));
    registerItem(0x147 & 0x61d3, StringTable2.strings[0x4ef5 & 0x22f5],
        new MobMovementGoal()
            .setTitle(StringTable2.strings[0x23f7 & 0x42fd]));
    registerItem(~0x769a & 0x3cc, StringTable2.strings[0x25ab & 0x40ad],
        new DoorItem(PrimaryBlocks.OAK_DOOR)
            .setTitle(StringTable2.strings[~0x7908 & 0x3af6]));
    // The empty bucket is kept in a variable so the filled buckets can point at this exact
    // instance through setParent. Its stack limit evaluates to 16, since only bit 0x10 survives
    // the mask.
    ActionBase bucket = new BucketItem(PrimaryBlocks.AIR)
        .setTitle(StringTable2.strings[0x16ff & 0x42f7])
        .setMaxCount(0x833 & ~0x7def);
    registerItem(0x155 & 0x1e5, StringTable2.strings[~0x7d08 & 0xbf7],
        bucket);
    // For this filled bucket, hasParent and isRegistered answer true, and getId() returns the
    // empty bucket above.
    registerItem(0x6357 & ~0x7a99,
        StringTable2.strings[~0x3505 & 0x3f9],
        new BucketItem(PrimaryBlocks.FLOWING_WATER)
            .setTitle(StringTable2.strings[~0x5d06 & 0x46fb])
            .setParent(bucket));
    registerItem(0x2167 & ~0x76a8,
        StringTable2.strings[0x2fa & ~0x7905],
        new BucketItem(PrimaryBlocks.FLOWING_LAVA)
            .setTitle(StringTable2.strings[0xafb & ~0x4804])
            .setParent(bucket));
    registerItem(0x1348 & 0x21ca, StringTable2.strings[~0x3903 & 0xafc],
        new MinecartItem(MinecartType.RIDEABLE)
            .setTitle(StringTable2.strings[0x42fc & ~0x7500]));
    registerItem(0x23c9 & 0x1179, StringTable2.strings[0x2fd & 0x3ff],
        new DroppedItemEntity()
            .setTitle(StringTable2.strings[~0x3d00 & 0x17fd]));
    registerItem(0x414a & ~0x7e31,
        StringTable2.strings[~0x7d42 & 0x20b5],
        new DoorItem(PrimaryBlocks.IRON_DOOR)
            .setTitle(StringTable2.strings[0x46fe & 0x13ff]));
    registerItem(0x1ef & ~0x1eb4, StringTable2.strings[0x6ff & ~0x3c00],
        new Navigator2()
            .setTitle(StringTable2.strings[0x6aff & ~0x7d00])
            .setKey(StringTable2.strings[0x13c4 & 0x2308]));
    registerItem(0x15c & ~0x6ab3,
        StringTable2.strings[~0x40ea & 0x4383],
        new PathingGoal()
            .setTitle(StringTable2.strings[0x321 & 0x307]));
    registerItem(0x696d & 0x14d, StringTable2.strings[0x78b & 0x7b12],
        new MotionUpdater()
            .setTitle(StringTable2.strings[0x3a2 & 0x5b53]));
    registerItem(0x415e & ~0x7eb1, ItemStrings.strings[0x173 & 0x3be],
        new ActionBase()
            .setTitle(ItemStrings.strings[0x6db3 & 0x132])
            .setCategory(ItemCategory.MATERIALS));
    // Third bucket linked to the same empty-bucket parent, although it is the milk bucket DefaultNode
    // rather than a BucketItem.
    registerItem(0x214f & ~0x7c30, StringTable2.strings[0x3b83 & 0x307],
        new DefaultNode()
            .setTitle(StringTable2.strings[0x1714 & 0x4345])
            .setParent(bucket));
    registerItem(0x4158 & ~0x500f,
        StringTable2.strings[0xf07 & ~0x6cea],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x58c2 & 0x4b07])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x551 & 0x21fb, StringTable2.strings[0xb5e & 0x306],
        new ActionBase()
            .setTitle(ClientStrings.STRINGS[0x2cc & 0x2bfc])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x152 & 0x69da, StringTable2.strings[0xbe & 0x3be],
        new MovementAction(PrimaryBlocks.SUGAR_CANE)
            .setTitle(StringTable2.strings[0xfe & 0x53bf])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0xf53 & ~0x1e0c, StringTable2.strings[0x347 & 0x531f],
        new ActionBase()
            .setTitle(StringTable2.strings[0xbb7 & 0x34f])
            .setCategory(ItemCategory.MISC));
    registerItem(~0x74ab & 0x117c,
        StringTable2.strings[0x13cb & 0x2318],
        new BookItem()
            .setTitle(StringTable2.strings[0x75a & 0xb88])
            .setCategory(ItemCategory.MISC));
    registerItem(0x41d5 & ~0x7aaa, StringTable2.strings[0x349 & 0x71b],
        new ActionBase()
            .setTitle(StringTable2.strings[0x30e & 0x63ab])
            .setCategory(ItemCategory.MISC));
    registerItem(~0x7e21 & 0x7356,
        StringTable2.strings[~0x78b4 & 0x5b3f],
        new MinecartItem(MinecartType.CHEST)
            .setTitle(StringTable2.strings[0x231e & ~0x6cd2]));
    registerItem(0x5d7 & ~0x4e88, StringTable2.strings[0x35d & 0x37ad],
        new MinecartItem(MinecartType.FURNACE)
            .setTitle(StringTable2.strings[0x34f & 0x2f1e]));
    registerItem(0x3378 & 0x15f, StringTable2.strings[0x332f & ~0x78f0],
        new EggItem()
            .setTitle(StringTable2.strings[0x234f & 0x4b2f]));
    registerItem(0x1d9 & 0x117d, StringTable2.strings[0x2310 & 0xb5a],
        new ActionBase()
            .setTitle(StringTable2.strings[0x750 & 0x1b17])
            .setCategory(ItemCategory.TOOLS));
    registerItem(0x515a & ~0x52a5, StringTable2.strings[0x711 & 0x2b75],
        new FishingRodItem()
            .setTitle(StringTable2.strings[0x3352 & ~0x74e8]));
    registerItem(0x55f & 0x515b, StringTable2.strings[0x313 & ~0x5cec],
        new ActionBase()
            .setTitle(StringTable2.strings[0x337 & 0x353])
            .setCategory(ItemCategory.TOOLS));
    registerItem(0x635d & 0x117c,
        StringTable2.strings[0x13bd & ~0x78eb],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x6ca8 & 0x335])
            .setKey(StringTable2.strings[~0x7c69 & 0x131f])
            .setCategory(ItemCategory.MATERIALS));
    // The constructor flag evaluates to false and the setHasVariants argument to true. Because
    // enabled is set, isActive and canBeDamaged answer false.
    registerItem(~0x3ea2 & 0x25fd,
        StringTable2.strings[~0x74e0 & 0x4397],
        new FishItem((0x4000 & 0x8ec) != 0)
            .setTitle(StringTable2.strings[0x333f & 0x7d7])
            .setHasVariants((~0x4bfe & 0x4111) != 0));
    // The same as the fish entry above, except that the constructor flag evaluates to true.
    registerItem(0x69de & 0x15e, StringTable2.strings[0x5338 & 0x79c],
        new FishItem((0x889 & ~0x2fd8) != 0)
            .setTitle(StringTable2.strings[0x1317 & 0x231f])
            .setHasVariants((~0x7cf0 & 0x3411) != 0));
    registerItem(~0x6c20 & 0x6d7f,
        StringTable2.strings[0x137f & ~0x7c66],
        new DyeItem()
            .setTitle(StringTable2.strings[0x2b1b & ~0x6cc1]));
    // setHandheld comes after setTitle, and flagged still ends up true, because every setter
    // returns the same object.
    registerItem(0x51e4 & 0x2362,
        ClientStrings.STRINGS[0x766d & ~0x7c48],
        new ActionBase()
            .setTitle(ClientStrings.STRINGS[~0x7d92 & 0x3327])
            .setHandheld()
            .setCategory(ItemCategory.MISC));
    registerItem(0x361 & 0x5165, StringTable2.strings[0x39b & ~0x74e4],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x28c0 & 0x2b1b])
            .setKey(StringTable2.strings[0x2f5c & ~0x7ce2])
            .setCategory(ItemCategory.MATERIALS));
    // The stack limit evaluates to 1, so this item does not stack; the setters after it return the
    // same object.
    registerItem(~0x3a1c & 0x296a,
        StringTable2.strings[0x2bca & ~0x2f30],
        new MovementAction(PrimaryBlocks.CAKE)
            .setMaxCount(0x2021 & 0x1283)
            .setTitle(StringTable2.strings[0xccb & ~0x5f25])
            .setCategory(ItemCategory.FOOD));
    // This stack limit also evaluates to 1.
    registerItem(0x177 & ~0x361c, StringTable2.strings[0x21c7 & 0x84],
        new PathEvaluator().setMaxCount(0x1005 & ~0x7f9e)
            .setTitle(StringTable2.strings[0x709f & 0x884]));
    registerItem(0x1164 & 0x5e4, StringTable2.strings[0x439d & 0x1f3d],
        new MovementAction(PrimaryBlocks.REPEATER)
            .setTitle(StringTable2.strings[0x31f & 0x437e])
            .setCategory(ItemCategory.REDSTONE));
    registerItem(0x1575 & 0x16d, StringTable2.strings[0x31f & 0x7bdf],
        new FoodItem(~0x7dcc & 0x4046, 4.45F * 0.022471912F, (0x881 & 0x1000) != 0)
            .setTitle(StringTable2.strings[~0x7c80 & 0x131f]));
    registerItem(0x166 & 0x71f6, ClientStrings.STRINGS[0x135f & ~0x3ca0],
        new MapItem()
            .setTitle(StringTable2.strings[~0x349f & 0x738]));
    registerItem(0xde7 & 0x537f, StringTable2.strings[0x6b21 & 0x771],
        new ShearsItem()
            .setTitle(StringTable2.strings[~0x6cda & 0x2769]));
    registerItem(0x9e8 & 0x1178, StringTable2.strings[0x736 & ~0x4c9c],
        new FoodItem(0x60a3 & ~0x72fd, 0.08888889F * 3.375F, (~0x7d7e & 0x1108) != 0)
            .setTitle(StringTable2.strings[0x322 & 0x573a]));
    registerItem(~0x7686 & 0x25eb,
        StringTable2.strings[~0x3c9c & 0x7a3],
        new CollisionRule(PrimaryBlocks.PUMPKIN_STEM,
            PrimaryBlocks.SPONGE)
            .setTitle(StringTable2.strings[0x3a4 & 0x2366]));
    registerItem(0x16a & ~0x1e80, StringTable2.strings[0x725 & ~0xc8a],
        new CollisionRule(PrimaryBlocks.MELON_STEM,
            PrimaryBlocks.SPONGE)
            .setTitle(StringTable2.strings[0x326 & ~0x7cd9]));
    registerItem(0xbeb & 0x16b, StringTable2.strings[0x4ba7 & ~0x7898],
        new FoodItem(~0x3958 & 0x1843, 6.5384617F * 0.045882355F, (0x2581 & 0x6d) != 0)
            .setTitle(StringTable2.strings[0xbb8 & 0x6729]));
    registerItem(0x116c & 0x49ec,
        StringTable2.strings[~0x2cd6 & 0x2f6b],
        new FoodItem(0x2109 & 0x41e, 0.79047614F * 1.0120482F, (0x101 & 9) != 0)
            .setTitle(StringTable2.strings[0x32e & ~0x6444]));
    // setEffect is not an ActionBase method, so it has to come before setTitle for the chain to
    // compile.
    registerItem(0x16d & 0x1f6f, ExtraStrings.strings[0x50a7 & 0x227f],
        new FoodItem(0x11c2 & 0x80b, 1.1666666F * 0.25714287F, (0x3311 & ~0x7b7a) != 0)
            .setEffect(Potion.hunger.id,
                0x221e & ~0x3f01, 0x1080 & ~0x1d8e, 0.62500006F * 0.48F)
            .setTitle(StringTable2.strings[~0x5cd4 & 0x77b]));
    registerItem(0x136e & ~0x3690,
        StringTable2.strings[~0x6cd3 & 0xf6c],
        new FoodItem(0x1086 & 0x2d47, 4.8461537F * 0.12380953F, (0x7b9 & 0x805) != 0)
            .setTitle(StringTable2.strings[0x76d & 0x13ad]));
    registerItem(0x96f & 0x656f, StringTable2.strings[0xb3f & 0x43ee],
        new FoodItem(0x94d & 0x294, 0.00754717F * 13.25F, (0x4b45 & 1) != 0)
            .setEffect(Potion.hunger.id,
                ~0x5fe1 & 0x459f, 0x2036 & 0x4081, 1.6428572F * 0.4869565F)
            .setTitle(StringTable2.strings[0x437f & 0x72f]));
    registerItem(0x378 & 0x21f0, StringTable2.strings[0xb30 & 0x738],
        new PearlItem()
            .setTitle(StringTable2.strings[0x339 & 0x371]));
    registerItem(~0x788e & 0x1173, StringTable2.strings[0x3b2 & 0x537a],
        new ActionBase()
            .setTitle(StringTable2.strings[0xfbb & 0x1333])
            .setCategory(ItemCategory.MATERIALS)
            .setHandheld());
    registerItem(0x172 & ~0x748d,
        StringTable2.strings[0x2336 & ~0x7ccb],
        new ActionBase()
            .setTitle(StringTable2.strings[0x1777 & 0x4b3d])
            .setKey(StringTable2.strings[0x13fe & 0x336])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x41fb & 0x3573, ClientStrings.STRINGS[0x16b & ~0x7e92],
        new ActionBase()
            .setTitle(StringTable2.strings[0x4b3f & 0x377])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0xd74 & ~0x5c80, StringTable2.strings[0x20ed & 0x40e5],
        new CollisionRule(PrimaryBlocks.NETHER_WART,
            PrimaryBlocks.SOUL_SOIL)
            .setTitle(StringTable2.strings[~0x7443 & 0x533a])
            .setKey(StringTable2.strings[~0x6c44 & 0x2779]));
    registerItem(~0x7a8a & 0x1ff, StringTable2.strings[~0x3cc5 & 0x3ba],
        new PotionItem()
            .setTitle(StringTable2.strings[0x277e & ~0x7cc5]));
    registerItem(~0x7a09 & 0x217e, StringTable2.strings[0x7bb & 0x4b7f],
        new DurabilityDispenseBehavior()
            .setTitle(StringTable2.strings[0x233d & 0x3bc]));
    // setKey after setTitle works because setKey is an ActionBase method, so this food item is
    // also a brewing ingredient.
    registerItem(0x6ff7 & 0x17f, StringTable2.strings[0x633d & ~0x6040],
        new FoodItem(0x60a & ~0x3e4d, 0.6808511F * 1.175F, (~0x3d7a & 0x20) != 0)
            .setEffect(Potion.poison.id,
                ~0x743a & 0x407, 0xa2 & 0x804, 1.0F)
            .setTitle(StringTable2.strings[~0x58c1 & 0x4b3f])
            .setKey(StringTable2.strings[~0x7cc0 & 0xbbf]));
    registerItem(0x2179 & ~0x6e81, StringTable2.strings[0x358 & 0x1762],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x6cba & 0x763])
            .setKey(StringTable2.strings[~0x8bd & 0x37a])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x21ff & ~0x7486,
        StringTable2.strings[0x343 & ~0x7c9c],
        new ActionBase()
            .setTitle(StringTable2.strings[0x1354 & ~0x78b9])
            .setKey(StringTable2.strings[0xb75 & 0x63c5])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x37b & 0x397e, StringTable2.strings[~0x78b9 & 0x6376],
        new ActionBase()
            .setTitle(StringTable2.strings[0x347 & 0x1f67])
            .setKey(StringTable2.strings[0x635c & 0x3ea])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x437b & 0x117f, StringTable2.strings[0x62ef & 0x5e7],
        new MovementAction(PrimaryBlocks.BREWING_STAND)
            .setTitle(StringTable2.strings[0x13dd & ~0x1cb6])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x337c & 0x17e, StringTable2.strings[~0x2f17 & 0xce8],
        new MovementAction(PrimaryBlocks.CAULDRON_BLOCK)
            .setTitle(StringTable2.strings[0x1ee & 0x18f8])
            .setCategory(ItemCategory.BREWING));
    registerItem(~0x6602 & 0x417d,
        StringTable2.strings[~0x2c81 & 0x23ca],
        new EnderEyeItem()
            .setTitle(StringTable2.strings[0x534b & 0x234b]));
    registerItem(0x17e & 0x3fe, StringTable2.strings[0xb4c & ~0x6812],
        new ActionBase()
            .setTitle(StringTable2.strings[0x176d & 0x34d])
            .setKey(StringTable2.strings[0x17ee & 0x634f])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x21ff & 0x457f, StringTable2.strings[0xb4f & ~0x7c10],
        new ModifierEffect()
            .setTitle(StringTable2.strings[0x770 & 0x635b]));
    registerItem(0x388 & 0x69a7, StringTable2.strings[~0x688a & 0x3d9],
        new WanderGoal3()
            .setTitle(StringTable2.strings[0x1f73 & ~0x1c21]));
    registerItem(0x9e1 & ~0x6e6e, StringTable2.strings[0x3353 & 0x4357],
        new ParticleSpawner2()
            .setTitle(StringTable2.strings[0x4374 & 0x2754]));
    registerItem(0x5182 & 0x192, StringTable2.strings[~0x7caa & 0xfd5],
        new NbtStringListValidator()
            .setTitle(StringTable2.strings[0x7d6 & 0x5376])
            .setCategory(ItemCategory.MISC));
    // The stack limit evaluates to 16.
    registerItem(0x19b & 0x6983, StringTable2.strings[0x35f & ~0x54a8],
        new WrittenBookItem()
            .setTitle(StringTable2.strings[0x359 & 0x17d8])
            .setMaxCount(0x1259 & 0x4010));
    registerItem(0x194 & ~0x5871, ClientStrings.STRINGS[0xbfd & 0x32d5],
        new ActionBase()
            .setTitle(ClientStrings.STRINGS[0x26d5 & 0x1bd7])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x985 & 0x41c7, StringTable2.strings[0x675d & 0x13f9],
        new HangingItem(ItemFrame.class)
            .setTitle(StringTable2.strings[0xfda & 0x737b]));
    registerItem(0x458f & 0x11c6, StringTable2.strings[0x52fe & 0xfe],
        new MovementAction(PrimaryBlocks.FLOWER_POT_BLOCK)
            .setTitle(StringTable2.strings[0x75b & 0x3df])
            .setCategory(ItemCategory.DECORATIONS));
    registerItem(~0x3e78 & 0x1c7, StringTable2.strings[0xbdf & 0x435c],
        new SeedFoodItem(0x203 & 0x2b, 1.5428572F * 0.3888889F,
            PrimaryBlocks.CARROTS,
            PrimaryBlocks.SPONGE)
            .setTitle(StringTable2.strings[~0x2f00 & 0xaff]));
    registerItem(0x418c & ~0x7667, StringTable2.strings[0x3dd & 0x435f],
        new SeedFoodItem(0xc11 & ~0x1e56, 1.3941177F * 0.21518987F,
            PrimaryBlocks.POTATOES,
            PrimaryBlocks.SPONGE)
            .setTitle(StringTable2.strings[~0x7422 & 0x377f]));
    registerItem(0x3c9 & 0xd8b, StringTable2.strings[0x735e & 0xb5e],
        new FoodItem(~0x7fe8 & 0x4305, 0.352F * 1.7045455F, (0x100 & 0x32a8) != 0)
            .setTitle(StringTable2.strings[0x235f & 0x75f]));
    registerItem(0x419a & ~0x4c75, StringTable2.strings[0x370 & 0x369],
        new FoodItem(0x1622 & ~0x56bc, 1.7407408F * 0.17234042F, (0x2008 & ~0x3aed) != 0)
            .setEffect(Potion.poison.id,
                ~0x2ed8 & 0x895, 0x408 & 0x2b4, 0.8470589F * 0.7083333F)
            .setTitle(StringTable2.strings[~0x781e & 0x371]));
    registerItem(~0x5e74 & 0x9bb, StringTable2.strings[0x372 & 0x1f20],
        new ChatMessageHandler()
            .setTitle(StringTable2.strings[0x773 & 0x43e6]));
    registerItem(0x6ddd & 0x18c, StringTable2.strings[0x2363 & ~0x7490],
        new FoodItem(0x1b06 & 0x408f, 1.2923077F * 0.9285714F, (~0x567f & 0x59) != 0)
            .setTitle(StringTable2.strings[~0x6c12 & 0x4366])
            .setKey(StringTable2.strings[0x76d & ~0x4c9a])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x6d9d & 0x18f, StringTable2.strings[~0x7afc & 0x2902],
        new SkullItem()
            .setTitle(StringTable2.strings[0x907 & ~0x7e7d]));
    registerItem(0x118e & ~0x7661, StringTable2.strings[0x5bf7 & 0x366],
        new CarrotStickItem()
            .setTitle(StringTable2.strings[0x5377 & 0x3ef]));
    registerItem(0x71cf & ~0x7e40,
        StringTable2.strings[0x1b79 & ~0x7c97],
        new AcceptAllFilter()
            .setTitle(StringTable2.strings[0x1f7f & 0x4369])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x1d1 & ~0x2847, StringTable2.strings[0x436e & 0x36b],
        new FoodItem(0x2208 & 0x4a, 0.08421053F * 3.5625F, (~0x7def & 0x1801) != 0)
            .setTitle(StringTable2.strings[0x4b6b & ~0x7c04])
            .setCategory(ItemCategory.FOOD));
    registerItem(0xd91 & 0x4391, StringTable2.strings[0x4b6c & 0x76d],
        new LoreTooltipAppender()
            .setTitle(StringTable2.strings[0x3ec & ~0x7491]));
    registerItem(0x4992 & 0x193, StringTable2.strings[0x7ed & 0x36f],
        new ListDataReader()
            .setTitle(StringTable2.strings[0x1b6e & ~0x7c80])
            .setCategory(ItemCategory.MISC));
    registerItem(0x3d3 & 0x259b, StringTable2.strings[0x36f & 0x137f],
        new RandomLootFunction().setMaxCount(~0x5fd8 & 0x4201)
            .setTitle(StringTable2.strings[0x373 & ~0x3c8b]));
    registerItem(~0x5e6b & 0x396,
        StringTable2.strings[~0x7806 & 0x6b71],
        new MovementAction(PrimaryBlocks.REDSTONE_COMPARATOR)
            .setTitle(StringTable2.strings[0x4375 & ~0x488c])
            .setCategory(ItemCategory.REDSTONE));
    registerItem(0x2995 & 0x5dd, StringTable2.strings[~0x6489 & 0x6373],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x388c & 0x376])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x4196 & 0x15b7,
        ClientStrings.STRINGS[~0x7d20 & 0x16d1],
        new ActionBase()
            .setTitle(StringTable2.strings[0x13fb & 0x4b73])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x1b7 & 0x79f, StringTable2.strings[~0x708b & 0x2375],
        new MinecartItem(MinecartType.TNT)
            .setTitle(StringTable2.strings[~0x7c82 & 0x2375]));
    registerItem(0x59d & 0x73fa, StringTable2.strings[0x4376 & ~0x7c08],
        new MinecartItem(MinecartType.HOPPER)
            .setTitle(StringTable2.strings[0x3f7 & ~0x6c88]));
    registerItem(0x499d & 0x199, StringTable2.strings[0x379 & ~0x1805],
        new ActionBase()
            .setTitle(StringTable2.strings[0x1379 & 0x237d])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x219a & 0x5fe, StringTable2.strings[0x5b7b & 0x3fa],
        new ActionBase()
            .setTitle(StringTable2.strings[0x377b & ~0x7c84])
            .setCategory(ItemCategory.MATERIALS));
    registerItem(0x499b & 0x159b, StringTable2.strings[0x43fd & 0x237e],
        new FoodItem(~0x75dc & 0x93, 0.6384616F * 0.4698795F, (0x4081 & 0x2743) != 0)
            .setTitle(StringTable2.strings[~0x3082 & 0x3fd]));
    registerItem(0x9bd & 0x19e, StringTable2.strings[0x137e & 0x7fe],
        new FoodItem(0x1f & 0x565, 1.8631579F * 0.3220339F, (0x2b01 & 0x5067) != 0)
            .setTitle(StringTable2.strings[0x177f & ~0x7480]));
    registerItem(0x1bbf & 0x19d, StringTable2.strings[0x3380 & 0x38b],
        new SubPanel(0x11a & 0x502a)
            .setTitle(StringTable2.strings[0x7a1 & 0x7391]));
    registerItem(0x4d9e & 0x219e, StringTable2.strings[0x13a2 & 0x386],
        new ActionBase()
            .setTitle(StringTable2.strings[0xbc3 & 0x3383])
            .setKey(StringTable2.strings[0x2794 & ~0x7c7b])
            .setCategory(ItemCategory.BREWING));
    registerItem(0x39f & 0x45ff, StringTable2.strings[0x4b85 & ~0x5c78],
        new ActionBase()
            .setTitle(StringTable2.strings[~0x2078 & 0x3ce])
            .setCategory(ItemCategory.MATERIALS));
    // The stack limit evaluates to 16 here as well.
    registerItem(0x11f8 & 0x1a0, StringTable2.strings[~0x3c68 & 0x387],
        new ArmorStandItem()
            .setTitle(StringTable2.strings[~0x4c76 & 0x79c])
            .setMaxCount(0x2d3 & 0x2938));
    // This plain item and the next two each get a stack limit of 1, since each mask leaves only
    // bit 0x1.
    registerItem(0x3e5 & 0x15a1, StringTable2.strings[0x43ab & ~0x6c66],
        new ActionBase()
            .setTitle(StringTable2.strings[0xb9b & ~0x2875])
            .setMaxCount(~0x70ba & 0xa9)
            .setCategory(ItemCategory.MISC));
    registerItem(0x5fa & 0x1a3, StringTable2.strings[~0x6074 & 0x38b],
        new ActionBase()
            .setTitle(StringTable2.strings[0x2bbf & 0x3cc])
            .setMaxCount(0x2143 & ~0x7fe2)
            .setCategory(ItemCategory.MISC));
    registerItem(0x43a3 & 0x35f3,
        StringTable2.strings[0x43cd & ~0x7872],
        new ActionBase()
            .setTitle(StringTable2.strings[0xbef & ~0x7c71])
            .setMaxCount(0x6ac3 & 1)
            .setCategory(ItemCategory.MISC));
    registerItem(~0x6a5b & 0x4bb5,
        StringTable2.strings[~0x7c30 & 0x13bf],
        new ResultSlotHolder()
            .setTitle(StringTable2.strings[0x33d0 & ~0x3c6e]));
    registerItem(0x1bd & 0x77a5, StringTable2.strings[0x791 & 0x6397],
        new NameTagItem()
            .setTitle(StringTable2.strings[~0x4c0d & 0xb9e]));
    // An explicit null tab is stored in handler, so getParent returns null for this minecart.
    registerItem(~0x7e49 & 0x21a6, StringTable2.strings[0x5793 & 0x3b3],
        new MinecartItem(MinecartType.COMMAND_BLOCK)
            .setTitle(StringTable2.strings[0x13f4 & ~0x186b])
            .setCategory((ItemCategory) null));
    registerItem(0x17a7 & 0x41ef,
        StringTable2.strings[~0x7c22 & 0x4fb5],
        new FoodItem(0x2182 & ~0x6b85, 0.3151899F * 0.9518072F, (0x109 & 0x1c83) != 0)
            .setTitle(StringTable2.strings[~0x3c68 & 0x2bbe]));
    registerItem(0x1a8 & 0x73fb, StringTable2.strings[0x37df & 0x4397],
        new FoodItem(0xe06 & ~0x6fc9, 0.26229507F * 3.0500002F, (0x4485 & ~0x55b6) != 0)
            .setTitle(StringTable2.strings[0x3bc & ~0x7c67]));
    // The banner is named through getTemplate(String), which is setTitle.
    registerItem(0x13af & 0x5b9, ItemStrings.strings[0x3b7 & 0x2bb7],
        new BannerItem()
            .getTemplate(ItemStrings.strings[0x43b7 & 0x3b7]));
    registerItem(~0x6a40 & 0x21ab,
        StringTable2.strings[~0x7841 & 0x18aa],
        new DoorItem(PrimaryBlocks.SPRUCE_DOOR)
            .setTitle(StringTable2.strings[~0x3c64 & 0x1799]));
    registerItem(0x1ac & ~0x3452,
        StringTable2.strings[0x62bf & ~0x7b54],
        new DoorItem(PrimaryBlocks.BIRCH_DOOR)
            .setTitle(StringTable2.strings[~0x7465 & 0x33be]));
    registerItem(0x3fd & ~0x1a50,
        StringTable2.strings[0x51ac & ~0x5953],
        new DoorItem(PrimaryBlocks.JUNGLE_DOOR)
            .setTitle(StringTable2.strings[0x39b & ~0x6c40]));
    registerItem(0x4fae & 0x1ae, StringTable2.strings[0x22af & 0x14bd],
        new DoorItem(PrimaryBlocks.ACACIA_DOOR)
            .setTitle(StringTable2.strings[~0x5440 & 0x439c]));
    registerItem(0x5daf & ~0x5c50,
        StringTable2.strings[0x11ae & ~0x3f50],
        new DoorItem(PrimaryBlocks.DARK_OAK_DOOR)
            .setTitle(StringTable2.strings[0x279d & 0x13dd]));
    // The record entries take ids from ~0x6724 & 0x2ff0 = 0x8d0 = 2256 here up to 0x2adb & ~0x3324
    // = 0x8db = 2267 for the last one, giving twelve entries in that range. Each NamedEntry7 also
    // takes its own string argument, separate from its title.
    registerItem(~0x6724 & 0x2ff0,
        StringTable2.strings[0x3bf & ~0x4421],
        new NamedEntry7(StringTable2.strings[0x13bf & ~0x7860])
            .setTitle(StringTable2.strings[0x7a1 & ~0x7c4b]));
    registerItem(~0x62a & 0x8d1, StringTable2.strings[~0x7c52 & 0x23a3],
        new NamedEntry7(StringTable2.strings[~0x781d & 0xba2])
            .setTitle(StringTable2.strings[0x4fa0 & 0x3f0]));
    // This entry and the one two further on take their own string from ItemStrings; the other ten
    // draw theirs from StringTable2.
    registerItem(0xad2 & 0x8f3, StringTable2.strings[0x3a3 & 0x73a3],
        new NamedEntry7(ItemStrings.strings[0x3d6 & 0x53d2])
            .setTitle(StringTable2.strings[~0x641c & 0x47b0]));
    registerItem(0x1dd3 & ~0x5724,
        StringTable2.strings[0x13a4 & 0x6fa5],
        new NamedEntry7(StringTable2.strings[0xba7 & ~0x3c5a])
            .setTitle(StringTable2.strings[0x13b0 & 0x3a5]));
    registerItem(0x19d5 & 0x48d4, StringTable2.strings[0xba6 & ~0x4c59],
        new NamedEntry7(ItemStrings.strings[0x1385 & ~0x5cb2])
            .setTitle(StringTable2.strings[~0x7c4f & 0x4ba6]));
    registerItem(~0x5300 & 0x8d5,
        StringTable2.strings[~0x5850 & 0x13e7],
        new NamedEntry7(StringTable2.strings[~0x7c14 & 0x4ba8])
            .setTitle(StringTable2.strings[0x3ea & 0x13b1]));
    registerItem(0x68f6 & 0x18d6, StringTable2.strings[~0x2c54 & 0xfa9],
        new NamedEntry7(StringTable2.strings[0x7ae & ~0x7444])
            .setTitle(StringTable2.strings[0x3ba4 & 0x3f0]));
    registerItem(0xad7 & 0x18d7, StringTable2.strings[0x27ab & 0x1bab],
        new NamedEntry7(StringTable2.strings[0x3ae & 0x4bac])
            .setTitle(StringTable2.strings[0x3f3 & ~0x7c53]));
    registerItem(0x49d8 & 0x1cfa, StringTable2.strings[~0x1452 & 0x3bd],
        new NamedEntry7(StringTable2.strings[~0x3c51 & 0x13ee])
            .setTitle(StringTable2.strings[~0x6c5e & 0x47a8]));
    registerItem(0x4cdb & 0x28dd, StringTable2.strings[0x7af & 0x43af],
        new NamedEntry7(StringTable2.strings[0x13f0 & ~0x5c48])
            .setTitle(StringTable2.strings[0x3a2 & ~0x6c42]));
    registerItem(0xcfa & 0x4bda, StringTable2.strings[~0x4c0e & 0x3bf],
        new NamedEntry7(StringTable2.strings[0xbf6 & 0x23b2])
            .setTitle(StringTable2.strings[~0x7456 & 0x7b0]));
    // This is the last registration; after it, every item above can be reached by id and by name
    // through helper.
    registerItem(0x2adb & ~0x3324,
        StringTable2.strings[~0x7c4c & 0x3b7],
        new NamedEntry7(StringTable2.strings[0x13b4 & ~0x7c4b])
            .setTitle(StringTable2.strings[0x3ec & 0x3fa0]));
  }
}
