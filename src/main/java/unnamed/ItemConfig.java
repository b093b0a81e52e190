package unnamed;

/**
 * Named config whose setters flip one flag and return this, so the static presets below are built
 * by chaining. Subclasses supply the entity through getEntity.
 */
public class ItemConfig {
   public static ItemConfig defaultConfig = (new ItemConfig(BiomeConstants.strings[927])).createDefault();
   public static ItemConfig slotConfig = new ItemConfig(BiomeConstants.strings[928]);
   public static ItemConfig textConfig = new ItemConfig(BiomeConstants.strings[935]);
   public static ItemConfig textProviderConfig = new ItemConfig(FactorStrings.strings[96]).clear();
   public static ItemConfig resetConfig = (new ItemConfig(BiomeConstants.strings[931])).clear().reset();
   public static ItemConfig handleConfig = (new ItemConfig(BiomeConstants.strings[929])).clear();
   public static ItemConfig alphaConfig = (new ItemConfig(BiomeConstants.strings[921])).clear().createDefault();
   /**
    * Stays null until the static block at the end of the class runs, after every preset declared
    * above it.
    */
   public static ItemConfig selectableConfig;
   public static ItemConfig lockedConfig = new ItemConfig(BiomeConstants.strings[932]).clear();
   public static ItemConfig defaultInstance = new ItemConfig(StringTable2.strings[189]);
   public static ItemConfig emptyConfig = new ItemConfig(StringTable2.strings[259]);
   public static ItemConfig pushConfig = (new ItemConfig(BiomeConstants.strings[934])).clear().getEyeHeight();
   /**
    * Starts at about 0.3 (1.4833335 × 0.20224719). Only clear and reset change it, both to 0.
    */
   public float alpha = 1.4833335F * 0.20224719F;
   public String name;
   public boolean enabled;
   public boolean forced;
   public boolean locked;
   public boolean selectable;
   public ByteArrayTag extra;
   public boolean hidden;
   public boolean active;
   public boolean unlocked;
   public ChatPanel parent;
   public boolean expanded;
   public static ItemConfig canBePushedConfig = (new ItemConfig(BiomeConstants.strings[810])).clear();
   public static ItemConfig hostConfig = (new ItemConfig(StringTable5.strings[601])).createDefault();
   public static ItemConfig behaviourConfig = (new ItemConfig(BiomeConstants.strings[933])).clear().unlock();

   /**
    * Sets expanded, not anything height-related, and returns this for chaining.
    */
   public ItemConfig getEyeHeight() {
      this.expanded = true;
      return this;
   }

   public float getAlpha() {
      return this.alpha;
   }

   public boolean isForced() {
      return this.forced;
   }

   public Entity2 resolve() {
      return this.getEntity();
   }

   public static ItemConfig wrapPair(Entity2 first, Entity2 second) {
      return (new TypedMethodLookup(BiomeConstants.strings[922], first, second)).setLocked();
   }

   public static ItemConfig forEntity(AnimatedEntity entity) {
      return new NamedBinding(BiomeConstants.strings[920], entity);
   }

   /**
    * Sets hidden to true.
    */
   public ItemConfig unhide() {
      this.hidden = true;
      return this;
   }

   public ItemConfig createDefault() {
      this.enabled = true;
      return this;
   }

   public ItemConfig setLocked() {
      this.locked = true;
      return this;
   }

   public static ItemConfig fromHandle(Explosion explosion) {
      // A null explosion or null damaged blocks falls back to a plain config with its own name.
      // Both results are selectable and hidden.
      return explosion != null && explosion.getExplosionCreature() != null
            ? new NamedBinding(BiomeConstants.strings[924], explosion.getExplosionCreature()).setSelectable().unhide()
            : new ItemConfig(BiomeConstants.strings[925]).setSelectable().unhide();
   }

   public ItemConfig(String name) {
      this.name = name;
   }

   public boolean isLocked() {
      return this.locked;
   }

   /**
    * Zeroes alpha as well as setting forced, so any preset built with it reports alpha 0.
    */
   public ItemConfig clear() {
      this.forced = true;
      this.alpha = 0.0F;
      return this;
   }

   public String getName() {
      return this.name;
   }

   public ItemConfig reset() {
      this.active = true;
      this.alpha = 0.0F;
      return this;
   }

   public ItemConfig unlock() {
      this.unlocked = true;
      return this;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   static {
      selectableConfig = (new ItemConfig(BiomeConstants.strings[930])).clear();
   }

   // The presets under the names their users read: a cactus's prick, getting wet, a hot biome,
   // the fall that feather falling softens, the void, starving and magic.
   public static ItemConfig SOUND = textConfig;
   public static ItemConfig SOUND_ONE = selectableConfig;
   public static ItemConfig SOUND_TWO = alphaConfig;
   public static ItemConfig SPECIAL_CONFIG = lockedConfig;
   public static ItemConfig FlagComponent = behaviourConfig;
   public static ItemConfig unlock = resetConfig;
   public static ItemConfig magic = pushConfig;

   /**
    * The base getEntity returns null, so this is false unless a subclass supplies a Request.
    */
   public boolean hasChildren() {
      Entity2 source = this.getEntity();
      return source instanceof Player2 && ((Player2)source).ordinalMaps.kindOrdinals;
   }

   public ItemConfig setSelectable() {
      this.selectable = true;
      return this;
   }

   public static ItemConfig fromItem(Entity2 entity) {
      return (new NamedBinding(FactorStrings.strings[888], entity)).enable().getEyeHeight();
   }

   public boolean isSelectable() {
      return this.selectable;
   }

   public static ItemConfig fromHolder(Player2 request) {
      return new NamedBinding(LangStrings.strings[73], request);
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isUnlocked() {
      return this.unlocked;
   }

   public static ItemConfig fromPair(Entity2 first, Entity2 second) {
      return (new TypedMethodLookup(BiomeConstants.strings[923], first, second)).clear().getEyeHeight();
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   /**
    * entity must not be null. The two-argument key with the source suffix is used only when the
    * entity has a source and that key is translatable. Otherwise the one-argument key is used.
    */
   public ElementChain format(AnimatedEntity entity) {
      AnimatedEntity source = entity.getEntity();
      String key = FactorStrings.strings[621] + this.name;
      String keyWithSource = key + BiomeConstants.strings[926];
      ErrorDetail message;
      if (source != null && TextUtil.isTranslatable(keyWithSource)) {
         Object[] args = new Object[2];
         args[0] = entity.getName();
         args[1] = source.getName();
         message = new ErrorDetail(keyWithSource, args);
      } else {
         Object[] args = new Object[1];
         args[0] = entity.getName();
         message = new ErrorDetail(key, args);
      }

      return message;
   }

   public static ItemConfig fromSource(Entity2 source, Entity2 entity) {
      return (new TypedMethodLookup(StringTable2.strings[649], source, entity)).setLocked();
   }

   /**
    * Base configs carry no entity. resolve and hasChildren depend on overrides of this.
    */
   public Entity2 getEntity() {
      return this.getTarget();
   }

   /** The entity that dealt the blow (the arrow rather than the archer); none for the presets. */
   public Entity2 getTarget() {
      return null;
   }

   /** The entity behind the damage, under the name the combat log reads. */
   public Entity2 hidden() {
      return this.getEntity();
   }

   /** Whether a projectile dealt it (the flag setLocked sets). */
   public boolean isEnchantable() {
      return this.locked;
   }

   /** Whether it hurts even in creative mode (the flag unlock sets), so no protection counts. */
   public boolean isVisible() {
      return this.unlocked;
   }

   /** The entity that dealt the blow, under the names the entities' hurt code reads. */
   public Entity2 getSource() {
      return this.getTarget();
   }

   public Entity2 getSourceEntity() {
      return this.getTarget();
   }

   /** The entity behind the blow, under the names the entities' hurt code reads. */
   public Entity2 getTrueSource() {
      return this.getEntity();
   }

   public Entity2 getAttacker() {
      return this.getEntity();
   }

   public String getDamageType() {
      return this.name;
   }

   /** Whether it burns (the flag createDefault sets; NamedBinding's isEnabled reads its own flag). */
   public boolean isFireDamage() {
      return this.enabled;
   }

   public boolean isProjectile() {
      return this.isEnchantable();
   }

   /** Whether an explosion dealt it (the flag fromHandle sets), so no living attacker stands behind it. */
   public boolean isDead() {
      return this.hidden;
   }

   /** A thrown entity's hit, dealt by its thrower. */
   public static ItemConfig fromEntity(Entity2 thrown, Entity2 thrower) {
      return wrapPair(thrown, thrower);
   }

   // Without an owner, the linked entity stands in as its own owner
   public static ItemConfig fromOptional(BaseEntity linked, Entity2 owner) {
      // The null-owner branch uses the same name index as alphaConfig.
      return owner == null
            ? (new TypedMethodLookup(BiomeConstants.strings[921], linked, linked)).createDefault().setLocked()
            : (new TypedMethodLookup(StringTable2.strings[852], linked, owner)).createDefault().setLocked();
   }
}
